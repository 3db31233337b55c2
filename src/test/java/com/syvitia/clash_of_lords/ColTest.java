/*
 * Launches col under Robolectric and checks what its setup wires up: CommonUtility reports version
 * "1.0", and a cancelled Facebook login dialog reaches the engine as facebookLoginFail(1).
 */
package com.syvitia.clash_of_lords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ColTest {
    @Test
    public void launchLoadsTheEngineAndSetsUpItsParts() {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        assertEquals("1.0", new String(CommonUtility.getVersion(), UTF_8));
        // Logged out, the switch reaches the engine stand-in's facebookSwitch (it prints the call).
        FaceBookUtil.getInstance().onClickSwitch(activity);

        // Installed after the switch, so the recorder holds only the login outcome.
        EngineRecorder engine = EngineRecorder.install();
        FaceBookUtil.getInstance().onClickLogin(activity);
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel is reported at once, so the calls are read without await.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals("[facebookLoginFail(1)]", engine.calls.toString());
    }
}
