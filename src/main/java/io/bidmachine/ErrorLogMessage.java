package io.bidmachine;

/**
 * A log message about a network that failed; kind 10: an unknown ad format, 11: a config that
 * can't be read, 12: a config class that can't be made.
 */
public final class ErrorLogMessage {
    public final String network;
    public final int kind;

    public ErrorLogMessage(String network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "Unknown ad format in the config of network " + network;
            case 11:
                return "Failed to read the config of network " + network;
            default:
                return "Failed to create the config of network " + network;
        }
    }
}
