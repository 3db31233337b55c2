package com.syvitia.clash_of_lords;

import android.content.Intent;
import android.os.Bundle;

import com.syvitia.sdk.payment.IGGPayment;
import com.syvitia.sdk.payment.IGGPaymentActivityBase;

/**
 * The launcher activity: loads the native engine and sets up the parts that the engine calls.
 */
public class col extends IGGPaymentActivityBase {
    static {
        System.loadLibrary("col");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = new IGGPayment();
        CommonUtility.init(this);
        FaceBookUtil.getInstance().onCreate(this, new jniCallback());
        // Sends the dumps that an earlier crash left behind.
        UncaughtExceptionHandler crashHandler = new UncaughtExceptionHandler();
        crashHandler.setContext(this);
        crashHandler.autoSendLog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FaceBookUtil.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
