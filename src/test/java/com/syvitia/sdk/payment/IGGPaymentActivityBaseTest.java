/*
 * Checks how col's payment base routes an activity result: with no available payment it takes the
 * default handling, which logs under onActivityResult, and with an available payment whose helper
 * claims the request code the result stops at the helper.
 */
package com.syvitia.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvitia.clash_of_lords.col;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IGGPaymentActivityBaseTest {
    /** A store that is there: its helper claims the purchase request. */
    private static class AvailablePayment extends IGGPayment {
        final List<String> handled = new ArrayList<>();

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public IabHelper getIABHelper() {
            return new IabHelper() {
                @Override
                public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
                    handled.add(requestCode + ":" + resultCode + ":" + data.getStringExtra("order"));
                    // Returning true claims the result; the test then expects no default log.
                    return requestCode == 1001;
                }
            };
        }
    }

    private static void purchase(col activity) {
        Intent request = new Intent("com.example.BUY");
        // The request goes out with code 1001 and is answered OK with order o1, passing through
        // the activity's onActivityResult.
        activity.startActivityForResult(request, 1001);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("order", "o1"));
    }

    @Test
    public void resultTakesTheDefaultHandlingWithoutPaymentAndStopsAtTheHelperWithIt() {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        ShadowLog.clear();
        purchase(activity);
        assertEquals(1, ShadowLog.getLogsForTag("onActivityResult").size());

        AvailablePayment payment = new AvailablePayment();
        // payment is a field the base reads on each result, so swapping it takes effect at once.
        activity.payment = payment;
        ShadowLog.clear();
        purchase(activity);
        // -1 is RESULT_OK.
        assertEquals("[1001:-1:o1]", payment.handled.toString());
        assertTrue(ShadowLog.getLogsForTag("onActivityResult").isEmpty());
    }
}
