/*
 * Drives FaceBookUtil's login, switch, share, invite, friend and key flows under Robolectric,
 * answering each dialog through the shadow activity and serving Graph requests from a local HTTP
 * server. EngineRecorder collects what FaceBookUtil tells the engine, and each test asserts the
 * exact call list, awaiting it where a network reply comes on another thread and reading it
 * directly where the result is reported before the call returns.
 */
package com.syvitia.clash_of_lords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FaceBookUtilTest {
    private static final String PROFILE = "{\"id\":\"42\",\"name\":\"Ann\"}";
    /**
     * getInstance gives one shared object, so the link, invite ids and message set in one call
     * stay for the next.
     */
    private final FaceBookUtil facebook = FaceBookUtil.getInstance();
    private col activity;
    private EngineRecorder engine;
    private HttpServer graph;
    private String graphUrl;
    /**
     * Volatile because the server's handler thread reads meBody and writes meQuery while the test
     * thread does the opposite.
     */
    private volatile String meBody = PROFILE;
    private volatile String meQuery;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(col.class).setup().get();
        engine = EngineRecorder.install();
        // The current token is static; clearing it starts each test logged out.
        AccessToken.setCurrentAccessToken(null);
        graph = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        graphUrl = "http://127.0.0.1:" + graph.getAddress().getPort();
        serve("/me", null);
        graph.start();
        // The property points the Graph calls at this server; the login test confirms it by the
        // query seen at /me.
        System.setProperty("facebook.graph.url", graphUrl);
    }

    @After
    public void tearDown() {
        graph.stop(0);
    }

    /** Serves body at path; a null body serves meBody, with status 400 when it holds a Graph error. */
    private void serve(String path, String body) {
        graph.createContext(path, exchange -> {
            meQuery = exchange.getRequestURI().getQuery();
            String text = body != null ? body : meBody;
            byte[] bytes = text.getBytes(UTF_8);
            // A body holding an "error" key is sent with status 400 so it reads as a Graph error.
            exchange.sendResponseHeaders(text.contains("\"error\"") ? 400 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    /** Answers the dialog that the flow started, as the user would. */
    private Intent answer(int resultCode, Intent data) {
        // Takes the next activity started for a result, feeds the given result back to it, and
        // returns the request so its extras can be checked.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    private static Intent loginResult(String token) {
        return new Intent().putExtra("access_token", token).putExtra("expires_in", 3600L);
    }

    @Test
    public void loginFetchesTheProfileWithTheNewToken() throws Exception {
        facebook.onClickLogin(activity);
        answer(Activity.RESULT_OK, loginResult("tok1"));
        // The profile is fetched from /me with the new token, then token and profile JSON reach
        // facebookLogin together.
        assertEquals("[facebookLogin(tok1, " + PROFILE + ")]", engine.await(1).toString());
        assertEquals("access_token=tok1", meQuery);
    }

    @Test
    public void loginFailuresAndACurrentToken() throws Exception {
        facebook.onClickLogin(activity);
        // An error extra in an OK result is a failed login, code 1.
        answer(Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        // Logged out (a switch) before the profile comes back.
        facebook.onClickLogin(activity);
        answer(Activity.RESULT_OK, loginResult("tok2"));
        facebook.onClickSwitch(activity);
        // Code 3 is the profile arriving after the switch logged out; the switch's own call comes
        // first because it is reported before onClickSwitch returns.
        assertEquals("[facebookLoginFail(1), facebookSwitch(), facebookLoginFail(3)]", engine.await(3).toString());

        engine.calls.clear();
        meBody = "{\"error\":{\"message\":\"Invalid token\"}}";
        facebook.onClickLogin(activity);
        answer(Activity.RESULT_OK, loginResult("bad"));
        // A Graph error on /me gives code 2.
        assertEquals("[facebookLoginFail(2)]", engine.await(1).toString());

        meBody = PROFILE;
        // An unexpired current token skips the dialog; an expired one opens it.
        engine.calls.clear();
        AccessToken.setCurrentAccessToken(new AccessToken("tok3", new Date(new Date().getTime() + 60000)));
        facebook.onClickLogin(activity);
        // No dialog was started: the live token went straight to the profile fetch.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("[facebookLogin(tok3, " + PROFILE + ")]", engine.await(1).toString());
        // An expiry one millisecond in the past counts as expired, so the login dialog opens
        // again.
        AccessToken.setCurrentAccessToken(new AccessToken("old", new Date(new Date().getTime() - 1)));
        facebook.onClickLogin(activity);
        assertEquals("com.facebook.stub.LOGIN", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void switchLogsOutAndTellsTheEngine() {
        AccessToken.setCurrentAccessToken(new AccessToken("tok", new Date(new Date().getTime() + 60000)));
        facebook.onClickSwitch(activity);
        assertNull(AccessToken.getCurrentAccessToken());
        // The switch logs out and tells the engine before returning, so no await is needed.
        assertEquals("[facebookSwitch()]", engine.calls.toString());
    }

    @Test
    public void shareReportsSuccessAndErrorButNotCancel() {
        facebook.setStrLink("https://example.com/castle");
        facebook.shareToFacebook();
        // The link goes to the share dialog as its "link" extra; success reports shareCallback(0,
        // 1).
        assertEquals("https://example.com/castle", answer(Activity.RESULT_OK, null).getStringExtra("link"));
        facebook.shareToFacebook();
        // A cancel reports nothing to the engine.
        answer(Activity.RESULT_CANCELED, null);
        facebook.shareToFacebook();
        // An error extra reports shareCallback(0, 0).
        answer(Activity.RESULT_OK, new Intent().putExtra("error", "network"));
        // A link the dialog can't show fails at once.
        facebook.setStrLink("castle");
        facebook.shareToFacebook();
        assertEquals("[shareCallback(0, 1), shareCallback(0, 0), shareCallback(0, 0)]", engine.calls.toString());
    }

    @Test
    public void inviteSendsTheIdsAndReportsTheResult() {
        facebook.setInvateIds("id1,id2");
        facebook.setInvateMsg("Join my castle");
        facebook.inviteFbFriends();
        Intent request = answer(Activity.RESULT_OK, new Intent());
        // The ids go as one comma-joined string under "to", the text under "message"; success
        // reports 1 and an error 2.
        assertEquals("id1,id2", request.getStringExtra("to"));
        assertEquals("Join my castle", request.getStringExtra("message"));
        facebook.inviteFbFriends();
        answer(Activity.RESULT_OK, new Intent().putExtra("error", "blocked"));
        assertEquals("[inviteFbFriendsCallBack(1), inviteFbFriendsCallBack(2)]", engine.calls.toString());
    }

    @Test
    public void friendsCallsFailAtOnce() {
        facebook.getfriends();
        facebook.getPlayerFriends();
        facebook.getFriendList();
        // Each of the three calls reports fbPlayerFriendsFail at once, not its own failure
        // callback.
        assertEquals("[fbPlayerFriendsFail(), fbPlayerFriendsFail(), fbPlayerFriendsFail()]", engine.calls.toString());
    }

    @Test
    public void friendListFollowsThePagesToTheLast() throws Exception {
        String page1 = "{\"data\":[{\"id\":\"1\"}],\"paging\":{\"next\":\"" + graphUrl + "/page2\"}}";
        String page2 = "{\"data\":[{\"id\":\"2\"}],\"paging\":{\"next\":\"" + graphUrl + "/page3\"}}";
        String page3 = "{\"data\":[{\"id\":\"3\"}],\"paging\":{}}";
        serve("/page1", page1);
        serve("/page2", page2);
        serve("/page3", page3);
        facebook.executeHttpGet(graphUrl + "/page1");
        // Each page is passed on whole with finished false until a page with no next link, which
        // is reported with true.
        assertEquals("[getfbFriendList(" + page1 + ", false), getfbFriendList(" + page2 + ", false), getfbFriendList("
                + page3 + ", true)]", engine.await(3).toString());

        engine.calls.clear();
        graph.stop(0);
        // With the server stopped, the fetch reports an empty list marked finished, before the
        // call returns.
        facebook.executeHttpGet(graphUrl + "/page1");
        assertEquals("[getfbFriendList(, true)]", engine.calls.toString());
    }

    @Test
    public void graphCallbacksReportPagesAndErrors() throws Exception {
        JSONObject page = new JSONObject("{\"data\":[{\"id\":\"7\"}]}");
        GraphResponse ok = new GraphResponse(null, page, null);
        GraphResponse failed = new GraphResponse(null, null, new FacebookRequestError("expired"));
        new GetFriendListCallback(facebook).onCompleted(ok);
        new GetFriendListCallback(facebook).onCompleted(failed);
        new GetFriendsCallback(facebook).onCompleted(ok);
        new GetFriendsCallback(facebook).onCompleted(failed);
        // This callback gets the data array as well, but the expected call carries the whole
        // response object.
        new GetPlayerFriendsCallback(facebook).onCompleted(page.getJSONArray("data"), ok);
        new GetPlayerFriendsCallback(facebook).onCompleted(null, failed);
        // A failed GetFriendsCallback adds no call: the list goes straight from facebookFriends to
        // fbPlayerFriends.
        assertEquals("[getfbFriendList(" + page + ", true), getfbFriendListFail(), facebookFriends(" + page
                + "), fbPlayerFriends(" + page + "), fbPlayerFriendsFail()]", engine.calls.toString());
    }

    @Test
    public void createKeyLogsTheSigningCertificateHash() throws Exception {
        byte[] certificate = { 1, 2, 3, 4 };
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[] { new Signature(certificate) };
        ShadowLog.clear();
        facebook.createKey(activity);
        // SHA is SHA-1; Base64.DEFAULT ends the text with a newline, which the logged message
        // keeps.
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(certificate), Base64.DEFAULT);
        // createKey logs the hash under the tag col2_facebook as its first message.
        assertEquals("hash key: " + hash, ShadowLog.getLogsForTag("col2_facebook").get(0).msg);
    }
}
