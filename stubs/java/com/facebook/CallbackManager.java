package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager. Login and each dialog register their callback
 * under their own request code; a result is routed by that code: an "error" extra to onError,
 * RESULT_OK to onSuccess, anything else to onCancel.
 */
public class CallbackManager {
    /** Turns a successful result's data into the value that onSuccess gets. */
    public interface ResultReader<RESULT> {
        RESULT read(Intent data);
    }

    private interface Route {
        void deliver(int resultCode, Intent data);
    }

    private final Map<Integer, Route> routes = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public <RESULT> void registerCallback(int requestCode, FacebookCallback<RESULT> callback, ResultReader<RESULT> reader) {
        routes.put(requestCode, (resultCode, data) -> {
            String error = data == null ? null : data.getStringExtra("error");
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(reader.read(data));
            } else {
                callback.onCancel();
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Route route = routes.get(requestCode);
        if (route == null) {
            return false;
        }
        route.deliver(resultCode, data);
        return true;
    }
}
