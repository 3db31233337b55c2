package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's share dialog: an activity started for result with the link in
 * the extra "link". It can show a link to a web page.
 */
public class ShareDialog {
    public static final String ACTION_SHARE = "com.facebook.stub.SHARE";
    private static final int REQUEST_CODE = 0xFB02;
    private final Activity activity;
    private final int requestCode;

    public ShareDialog(Activity activity) {
        this(activity, REQUEST_CODE);
    }

    ShareDialog(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(requestCode, callback, data -> new Sharer.Result());
    }

    public boolean canShow(ShareLinkContent content) {
        String scheme = content.getContentUrl().getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    public void show(ShareLinkContent content) {
        activity.startActivityForResult(new Intent(ACTION_SHARE).putExtra("link", content.getContentUrl().toString()), requestCode);
    }
}
