package com.facebook;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph response: the connection, the JSON body and an error.
 */
public class GraphResponse {
    private final HttpURLConnection connection;
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(HttpURLConnection connection, JSONObject jsonObject, FacebookRequestError error) {
        this.connection = connection;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
