package io.bidmachine;

/**
 * A log message about a network configuration; kind 4: the configuration was loaded.
 */
public final class ConfigLogMessage {
    public final Object config;
    public final int kind;

    public ConfigLogMessage(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Network config loaded: " + config;
    }
}
