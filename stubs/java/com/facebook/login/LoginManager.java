package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Date;

/**
 * Stand-in for the Facebook SDK's login manager. The login dialog is an activity started for
 * result; a successful result carries the token in the extras access_token and expires_in
 * (seconds), and that token becomes the current one.
 */
public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.stub.LOGIN";
    private static final int REQUEST_CODE = 0xFB01;
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback, data -> {
            Date expires = new Date(new Date().getTime() + 1000 * data.getLongExtra("expires_in", 0));
            AccessToken accessToken = new AccessToken(data.getStringExtra("access_token"), expires);
            AccessToken.setCurrentAccessToken(accessToken);
            return new LoginResult(accessToken);
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putExtra("permissions", String.join(",", permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
