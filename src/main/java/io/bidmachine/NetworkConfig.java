package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

/**
 * An ad network's configuration: its own parameters and one mediation configuration per ad format.
 * Each network's adapter names its subclass, which has a public constructor taking the parameters.
 */
public abstract class NetworkConfig {
    public final Map<String, Object> networkParams;
    public final Map<AdsFormat, Map<String, Object>> mediationConfigs = new EnumMap<>(AdsFormat.class);

    protected NetworkConfig(Map<String, Object> networkParams) {
        this.networkParams = networkParams;
    }

    public NetworkConfig withMediationConfig(AdsFormat format, Map<String, Object> params) {
        mediationConfigs.put(format, params);
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + networkParams + " " + mediationConfigs;
    }
}
