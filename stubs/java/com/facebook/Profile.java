package com.facebook;

/**
 * Stand-in for the Facebook SDK's profile: the stand-in keeps no profile.
 */
public class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
