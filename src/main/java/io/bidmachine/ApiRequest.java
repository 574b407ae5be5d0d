package io.bidmachine;

/**
 * A call to the SDK's server API.
 */
public final class ApiRequest {
    /** Builds an API call. */
    public static final class Builder {
    }
}
