package io.bidmachine;

/**
 * The form a won creative takes.
 */
public enum CreativeFormat {
    Banner,
    Native,
    Video
}
