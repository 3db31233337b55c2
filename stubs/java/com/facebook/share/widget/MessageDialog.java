package com.facebook.share.widget;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK's message dialog: a share dialog with a request code of its own.
 */
public class MessageDialog extends ShareDialog {
    private static final int REQUEST_CODE = 0xFB03;

    public MessageDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }
}
