package com.syvitia.sdk.payment;

/**
 * Stand-in for the billing SDK's payment: there is no store here, so payment is never available.
 */
public class IGGPayment {
    private final IabHelper iabHelper = new IabHelper();

    public boolean isAvailable() {
        return false;
    }

    public IabHelper getIABHelper() {
        return iabHelper;
    }
}
