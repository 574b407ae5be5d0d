package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad networks the SDK works with, by name, each with its loaded configuration.
 */
public final class NetworkRegistry {
    public static final Map<String, NetworkConfig> networkConfigs = new ConcurrentHashMap<>();

    /** Whether the SDK's own networks were registered; their adapters are not part of this app. */
    public static volatile boolean coreNetworksRegistered;

    private NetworkRegistry() {
    }

    public static void registerCoreNetworks() {
        coreNetworksRegistered = true;
    }

    /** Each registered network is ready once its configuration is loaded; nothing more runs here. */
    public static void initializeNetworksAsync(Context context, Object listener) {
        android.util.Log.d("BidMachine", networkConfigs.size() + " networks configured");
    }

    /** Loads the configuration of a network that the init response names; one that fails is left out. */
    public static void registerInitNetwork(Context context, AdNetwork network) {
        NetworkConfig config = NetworkConfigFactory.loadNetworkConfig(context, network.getName(),
                new HashMap<>(network.getParamsMap()));
        if (config != null) {
            networkConfigs.put(network.getName(), config);
        }
    }
}
