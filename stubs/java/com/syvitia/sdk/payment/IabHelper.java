package com.syvitia.sdk.payment;

import android.content.Intent;

/**
 * Stand-in for the billing SDK's in-app billing helper: with no store, it claims no activity result.
 */
public class IabHelper {
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
