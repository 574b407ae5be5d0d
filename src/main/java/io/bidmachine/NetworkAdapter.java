package io.bidmachine;

/**
 * An ad network's adapter, known by its key.
 */
public class NetworkAdapter {
    private final String key;

    public NetworkAdapter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
