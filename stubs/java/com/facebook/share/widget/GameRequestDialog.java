package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

/**
 * Stand-in for the Facebook SDK's game request dialog: an activity started for result with the
 * extras "to" (the recipients, comma-separated) and "message".
 */
public class GameRequestDialog {
    public static final String ACTION_GAME_REQUEST = "com.facebook.stub.GAME_REQUEST";
    private static final int REQUEST_CODE = 0xFB04;

    /**
     * Empty here, while the SDK's result gives the request id and its recipients.
     */
    public static class Result {
    }

    /**
     * The activity is ignored.
     */
    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback, data -> new Result());
    }

    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, GameRequestContent content) {
        Intent intent = new Intent(ACTION_GAME_REQUEST)
                .putExtra("to", String.join(",", content.getRecipients()))
                .putExtra("message", content.getMessage());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
