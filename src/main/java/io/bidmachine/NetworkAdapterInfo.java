package io.bidmachine;

/**
 * Where an ad network's adapter is found: the class name of its network configuration.
 */
public final class NetworkAdapterInfo {
    public final String className;

    public NetworkAdapterInfo(String className) {
        this.className = className;
    }
}
