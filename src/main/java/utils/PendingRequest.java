package utils;

/**
 * A request that waits for its endpoint's answer.
 */
public final class PendingRequest {
    public final String endpoint;

    public PendingRequest(String endpoint) {
        this.endpoint = endpoint;
    }
}
