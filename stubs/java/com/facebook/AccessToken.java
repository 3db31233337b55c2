package com.facebook;

import java.util.Date;

/**
 * Stand-in for the Facebook SDK's access token: the token text, its expiry, and the current token.
 */
public class AccessToken {
    private static AccessToken currentAccessToken;
    private final String token;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return !new Date().before(expires);
    }
}
