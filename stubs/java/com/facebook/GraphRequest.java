package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph request: a GET of a Graph path at the address that the
 * system property facebook.graph.url gives.
 */
public class GraphRequest {
    public static final String GRAPH_URL_PROPERTY = "facebook.graph.url";

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "/me", response -> callback.onCompleted(response.getJSONObject(), response));
    }

    /**
     * Fetches on a thread of its own; the callback runs on the main thread.
     */
    public void executeAsync() {
        // This executeAsync returns nothing, while the SDK's executeAsync returns a
        // GraphRequestAsyncTask.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            GraphResponse response = execute();
            mainHandler.post(() -> callback.onCompleted(response));
        }).start();
    }

    private GraphResponse execute() {
        HttpURLConnection connection = null;
        try {
            String graphUrl = System.getProperty(GRAPH_URL_PROPERTY, "https://graph.facebook.com");
            // No Graph API version goes into the path, unlike the SDK, which puts its default
            // version in front of the path.
            URL url = new URL(graphUrl + graphPath + "?access_token=" + URLEncoder.encode(accessToken.getToken(), "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            JSONObject json = new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject error = json.optJSONObject("error");
            return new GraphResponse(connection, json, error == null ? null : new FacebookRequestError(error.optString("message")));
        } catch (Exception e) {
            return new GraphResponse(connection, null, new FacebookRequestError(e.toString()));
        }
    }
}
