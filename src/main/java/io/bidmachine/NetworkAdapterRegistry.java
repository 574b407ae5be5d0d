package io.bidmachine;

import android.content.res.AssetManager;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The known ad network adapters by network name. An adapter that is not registered is described by
 * an asset, a JSON object whose "classname" names its network configuration class.
 */
public final class NetworkAdapterRegistry {
    public static final ConcurrentHashMap<String, NetworkAdapterInfo> adapterInfos = new ConcurrentHashMap<>();

    private NetworkAdapterRegistry() {
    }

    public static NetworkAdapterInfo loadAdapterInfo(String assetFileName, AssetManager assetManager) throws Exception {
        try (InputStream in = assetManager.open(assetFileName)) {
            JSONObject info = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return new NetworkAdapterInfo(info.getString("classname"));
        }
    }
}
