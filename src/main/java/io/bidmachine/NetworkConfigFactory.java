/*
 * Turns a network description into a NetworkConfig by reflection. The adapter info comes from the
 * registry map or, failing that, from a "<name>.bmnetwork" asset. That info names a class that is
 * built through its Map constructor, with the reserved keys removed first. parseNetworkConfig
 * feeds in the JSON object's fields and then adds one mediation config per recognized ad-unit
 * format. Any failure is logged, and the result is null.
 */
package io.bidmachine;

import android.content.Context;
import android.content.res.AssetManager;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.CoreUtils;
import utils.Logger;

@SuppressWarnings("WeakerAccess")
public abstract class NetworkConfigFactory {

    // Keys that describe the config itself and are not passed on as network parameters
    public static final String[] RESERVED_KEYS = new String[]{
            "network",
            "format",
            "ad_units"
    };

    public static NetworkConfig loadNetworkConfig(Context context,
                                                  String networkClassName,
                                                  Map<String, Object> params) {
        NetworkAdapterInfo info = null;
        ConcurrentHashMap adapterInfos = NetworkAdapterRegistry.adapterInfos;
        // A registry entry is used as is; on a miss, any exception while reading the asset leaves
        // info null, so null is returned.
        if (adapterInfos.containsKey(networkClassName)) {
            info = (NetworkAdapterInfo) adapterInfos.get(networkClassName);
        } else {
            try {
                AssetManager assetManager = context.getAssets();
                if (assetManager != null) {
                    String assetFileName = networkClassName + ".bmnetwork";
                    info = NetworkAdapterRegistry.loadAdapterInfo(assetFileName, assetManager);
                }
            } catch (Exception ignored) {
            }
        }
        if (info == null) {
            return null;
        }
        try {
            // The class must have a public constructor taking a Map; otherwise the Throwable is
            // caught, ErrorLogMessage code 12 is logged and null is returned.
            Class<?> networkClass = Class.forName(info.className);
            Constructor<?> constructor = networkClass
                    .getConstructor(Map.class);
            // The caller's map is changed in place, and removal errors are ignored. Example: a map
            // with keys network, app_id and ad_units reaches the constructor with only app_id. A
            // null map is passed on as null.
            if (params != null) {
                try {
                    for (String key : RESERVED_KEYS) {
                        params.remove(key);
                    }
                } catch (Exception ignored) {
                }
            }
            return (NetworkConfig) constructor.newInstance(params);
        } catch (Throwable t) {
            Logger.logMessage(new ErrorLogMessage(networkClassName, 12));
            Logger.logError(t);
        }
        return null;
    }

    public static NetworkConfig parseNetworkConfig(Context context, JSONObject networkJsonObject) {
        // A null context gives null without logging anything.
        if (context == null) {
            return null;
        }
        String networkClassName = null;
        try {
            // A missing "network" throws, and the catch below logs code 11 with a null name.
            networkClassName = networkJsonObject.getString("network");
            NetworkConfig networkConfig = loadNetworkConfig(context,
                    networkClassName,
                    CoreUtils.toMap(networkJsonObject));
            if (networkConfig != null) {
                // Once a config is loaded, "ad_units" is required: if it is missing, the exception
                // is caught and the already built config is dropped, returning null.
                JSONArray placementJsonObjects = networkJsonObject.getJSONArray("ad_units");
                for (int i = 0; i < placementJsonObjects.length(); i++) {
                    JSONObject placementJsonObject = placementJsonObjects.getJSONObject(i);
                    AdsFormat format = AdsFormat.byRemoteName(placementJsonObject.getString("format"));
                    // An unknown format logs code 10 and skips only that unit; the remaining units
                    // are still processed.
                    if (format == null) {
                        Logger.logMessage(new ErrorLogMessage(networkClassName, 10));
                        continue;
                    }
                    Map<String, Object> placementParams = CoreUtils.toMap(placementJsonObject);
                    try {
                        for (String key : RESERVED_KEYS) {
                            placementParams.remove(key);
                        }
                    } catch (Exception ignored) {
                    }
                    networkConfig.withMediationConfig(format, placementParams);
                }
                Logger.logMessage(new ConfigLogMessage(networkConfig, 4));
                return networkConfig;
            }
        } catch (Throwable t) {
            Logger.logMessage(new ErrorLogMessage(networkClassName, 11));
            Logger.logError(t);
        }
        return null;
    }
}
