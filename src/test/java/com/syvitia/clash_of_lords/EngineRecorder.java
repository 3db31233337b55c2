/*
 * Records each engine callback as readable text, e.g. "facebookLoginFail(1)", so tests compare the
 * whole list by its toString. install points FaceBookUtil at the recorder, and await idles the
 * main looper until enough calls arrive.
 */
package com.syvitia.clash_of_lords;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plays the engine: records each jniCallback call that the Java layer makes. */
class EngineRecorder extends jniCallback {
    /**
     * Synchronized so adds from other threads and the test's reads don't interleave.
     */
    final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    static EngineRecorder install() {
        EngineRecorder recorder = new EngineRecorder();
        // Only this static field is swapped, so the recorder sees calls made after install and
        // none before.
        FaceBookUtil.s_jniCallback = recorder;
        return recorder;
    }

    /** Waits, running the main looper, until count calls have come. */
    List<String> await(int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds plus the idling, each running queued
        // main-looper work so callbacks posted there can land.
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the failure message lists the calls that did come.
        if (calls.size() < count) {
            fail("engine calls: " + calls);
        }
        return calls;
    }

    @Override public void facebookFriends(String friends) { calls.add("facebookFriends(" + friends + ")"); }
    @Override public void facebookLogin(String token, String profile) { calls.add("facebookLogin(" + token + ", " + profile + ")"); }
    @Override public void facebookLoginFail(int errorCode) { calls.add("facebookLoginFail(" + errorCode + ")"); }
    @Override public void facebookSwitch() { calls.add("facebookSwitch()"); }
    @Override public void fbPlayerFriends(String friends) { calls.add("fbPlayerFriends(" + friends + ")"); }
    @Override public void fbPlayerFriendsFail() { calls.add("fbPlayerFriendsFail()"); }
    @Override public void getfbFriendList(String friends, boolean finished) { calls.add("getfbFriendList(" + friends + ", " + finished + ")"); }
    @Override public void getfbFriendListFail() { calls.add("getfbFriendListFail()"); }
    @Override public void inviteFbFriendsCallBack(int result) { calls.add("inviteFbFriendsCallBack(" + result + ")"); }
    @Override public void shareCallback(int type, int result) { calls.add("shareCallback(" + type + ", " + result + ")"); }
}
