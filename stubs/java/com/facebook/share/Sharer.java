package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's sharer: only its result type.
 */
public interface Sharer {
    class Result {
    }
}
