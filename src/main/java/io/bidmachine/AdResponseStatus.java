package io.bidmachine;

/**
 * Whether a cached ad response is free for a request or in use by one.
 */
public enum AdResponseStatus {
    Idle,
    Busy
}
