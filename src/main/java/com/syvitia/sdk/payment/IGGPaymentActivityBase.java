/*
 * Activity base that offers activity results to the payment helper first when payment is
 * available, and falls back to default handling when the helper returns false or payment is
 * unavailable.
 */
package com.syvitia.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class IGGPaymentActivityBase extends Activity{
	/**
	 * Subclasses must assign this before any result arrives, since onActivityResult dereferences
	 * it without a null check.
	 */
	protected IGGPayment payment;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(payment.isAvailable()){
			if (!payment.getIABHelper().handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}else{
			Log.d("onActivityResult", "onActivityResult");
			super.onActivityResult(requestCode,resultCode,data);
		}
	}
}
