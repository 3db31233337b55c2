/*
 * Runs CommonUtility's helpers under Robolectric against shadowed system services, a temporary
 * folder and a local HTTP server. setUp launches col before each test, and its onCreate passes the
 * activity to CommonUtility.init, so context-bound getters such as operator, Wi-Fi address and
 * version can answer. Tests that change JVM-wide defaults (locale, time zone) put them back in
 * finally. The HTTP test stops its server before probing the failure path.
 */
package com.syvitia.clash_of_lords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private col activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(col.class).setup().get();
    }

    /**
     * Several getters return byte arrays; this decodes them as UTF-8 text.
     */
    private static String text(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    @Test
    public void filesAreMadeReadSplitAndDeleted() throws Exception {
        String dir = folder.getRoot() + "/a/b";
        // mkDir returns false when it had to create the folder, here along with its missing parent
        // a, and true when the folder already exists.
        assertFalse(CommonUtility.mkDir(dir));
        assertTrue(new File(dir).isDirectory());
        assertTrue(CommonUtility.mkDir(dir));

        File file = new File(dir, "lines.txt");
        Files.write(file.toPath(), "one,1\ntwo,2\nthree,3\n".getBytes(UTF_8));
        String separator = System.getProperty("line.separator");
        // getFileText joins the lines with the platform separator and drops the final newline, so
        // three lines give two separators.
        assertEquals("one,1" + separator + "two,2" + separator + "three,3", CommonUtility.getFileText(file));
        // The pattern splits on whitespace or a comma, so both the newlines and the commas break
        // tokens: three lines give six parts.
        assertArrayEquals(new String[] { "one", "1", "two", "2", "three", "3" },
                CommonUtility.getFileBySplit(file.getPath(), "\\s+|,"));
        // A missing file gives null from both readers rather than an exception.
        assertNull(CommonUtility.getFileText(dir + "/missing.txt"));
        assertNull(CommonUtility.getFileBySplit(dir + "/missing.txt", ","));

        assertTrue(CommonUtility.delFile(file.getPath()));
        assertFalse(file.exists());
    }

    @Test
    public void deviceAndLocale() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        // The defaults are global to the JVM, so finally restores them for later tests.
        try {
            Locale.setDefault(new Locale("fr", "CA"));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            ShadowBuild.setModel("Pixel 9");
            ShadowBuild.setManufacturer("Maker");
            ShadowBuild.setVersionRelease("15");
            // Kolkata is five and a half hours ahead of UTC, and the expected "5" shows the offset
            // is given in whole hours.
            assertEquals("5", CommonUtility.getTimeZone());
            assertEquals("fr", CommonUtility.getLanguage());
            assertEquals("CA", CommonUtility.getCountry());
            assertEquals("Pixel 9", CommonUtility.getDeviceModel());
            assertEquals("Maker", CommonUtility.getFacturer());
            assertEquals("15", CommonUtility.getDeciveVersion());
            // The serial is matched against Build.SERIAL itself, whatever value Robolectric gives
            // it.
            assertEquals(android.os.Build.SERIAL, CommonUtility.getSerialNumber());
            long before = new Date().getTime();
            // getPhoneTime is the current epoch millisecond count as decimal text, so it must fall
            // between two Date readings taken around it.
            long phoneTime = Long.parseLong(text(CommonUtility.getPhoneTime()));
            assertTrue(before <= phoneTime && phoneTime <= new Date().getTime());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void networkAndOperatorAfterInit() throws Exception {
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperator("310260");
        shadowOf(telephony).setSimOperatorName("Carrier");
        // The MAC is set on the application context's WifiManager, whose connection info
        // getWifiAddress is expected to read.
        WifiManager wifi = activity.getApplicationContext().getSystemService(WifiManager.class);
        shadowOf(wifi.getConnectionInfo()).setMacAddress("02:11:22:33:44:55");
        assertEquals("310260", CommonUtility.getOperCode());
        assertEquals("Carrier", CommonUtility.getOperName());
        assertEquals("02:11:22:33:44:55", CommonUtility.getWifiAddress());
        assertEquals("1.0", text(CommonUtility.getVersion()));

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        setNetwork(connectivity, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(connectivity, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        // Wi-Fi down and mobile up gives "mobile".
        assertEquals("mobile", text(CommonUtility.getConnectState()));
        setNetwork(connectivity, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING);
        // Wi-Fi only connecting, with mobile still connected, already gives "wifi": a connecting
        // Wi-Fi counts and wins over mobile.
        assertEquals("wifi", text(CommonUtility.getConnectState()));
        setNetwork(connectivity, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(connectivity, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertEquals("not connect", text(CommonUtility.getConnectState()));
        // A missing NetworkInfo for mobile, with Wi-Fi down, is treated like a disconnected one.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals("not connect", text(CommonUtility.getConnectState()));
    }

    private static void setNetwork(ConnectivityManager connectivity, int type, NetworkInfo.State state) {
        // Only DISCONNECTED maps to a disconnected detailed state; CONNECTING is paired with a
        // CONNECTED detailed state, so the coarse state argument is what sets it apart.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.DISCONNECTED
                ? NetworkInfo.DetailedState.DISCONNECTED : NetworkInfo.DetailedState.CONNECTED;
        // The arguments are detailed state, type, subtype 0, available, and coarse state.
        shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
    }

    @Test
    public void notificationShowsTheCustomLayoutAndOpensCol() {
        // Id 7 with message, qid "42" and line "3"; the two strings are expected back as extras on
        // the tap intent.
        CommonUtility.putNotification2(activity, 7, "Your troops are ready", "42", "3");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("COL1EN", notification.getChannelId());
        // The notification posts on channel COL1EN, which exists at high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("COL1EN").getImportance());
        // Flags equal auto-cancel alone, so tapping dismisses it and no other flag is set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);

        // The custom RemoteViews is inflated into a real view so its text and image can be read.
        View content = notification.contentView.apply(activity, new FrameLayout(activity));
        // The title is "Game" whatever the message.
        assertEquals("Game", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("Your troops are ready", ((TextView) content.findViewById(R.id.text)).getText().toString());
        // The time field shows only today's date as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) content.findViewById(R.id.time)).getText().toString());
        assertEquals(R.drawable.icon, shadowOf(((ImageView) content.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping reopens col, carrying qid and line as the string extras m_qid and m_line.
        assertEquals(new ComponentName(activity, col.class), tap.getComponent());
        assertEquals("42", tap.getStringExtra("m_qid"));
        assertEquals("3", tap.getStringExtra("m_line"));

        // putNotification takes no qid or line; its tap intent carries "1" and "0" in their place.
        CommonUtility.putNotification(activity, 8, "Harvest done");
        tap = shadowOf(shadowOf(manager).getNotification(8).contentIntent).getSavedIntent();
        assertEquals("1", tap.getStringExtra("m_qid"));
        assertEquals("0", tap.getStringExtra("m_line"));
    }

    @Test
    public void httpPostSendsTheEntityAndReturnsTheResponse() throws Exception {
        // Port 0 lets the system pick a free port; the handler echoes the body back prefixed with
        // "got ".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/post", exchange -> {
            byte[] reply = ("got " + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/post";
        try {
            HttpResponse response = CommonUtility.httpPostDo(url, new StringEntity("hello", "UTF-8"));
            assertEquals("got hello", EntityUtils.toString(response.getEntity()));
        } finally {
            server.stop(0);
        }
        // With the server stopped the connection fails, and httpPostDo returns null instead of
        // throwing.
        assertNull(CommonUtility.httpPostDo(url, new StringEntity("hello", "UTF-8")));
    }

    @Test
    public void topActivityIsThisPackagesOnly() {
        ActivityManager manager = activity.getSystemService(ActivityManager.class);
        // Before any task is set the check is false.
        assertFalse(CommonUtility.isTopActivity(activity));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(activity, col.class);
        shadowOf(manager).setTasks(Collections.singletonList(task));
        // A top task whose activity is in this app's package makes it true.
        assertTrue(CommonUtility.isTopActivity(activity));
        // The same task object, already in the list, is pointed at another package, and the check
        // turns false.
        task.topActivity = new ComponentName("com.example.other", "Main");
        assertFalse(CommonUtility.isTopActivity(activity));
    }
}
