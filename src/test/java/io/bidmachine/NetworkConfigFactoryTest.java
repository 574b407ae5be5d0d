/*
 * Checks how NetworkConfigFactory.parseNetworkConfig builds a NetworkConfig from JSON. The network
 * name is looked up in NetworkAdapterRegistry, whose entry names the config class to create. Other
 * top-level fields become networkParams, and each ad unit with a known format becomes one
 * mediationConfigs entry keyed by AdsFormat. An unregistered network or a missing ad_units array
 * gives null.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkConfigFactoryTest {
    /** A network's own configuration class, as an adapter ships it. */
    public static final class TestNetworkConfig extends NetworkConfig {
        /**
         * The factory is given only this class's name and passes the parsed params to this
         * constructor.
         */
        public TestNetworkConfig(Map<String, Object> params) {
            super(params);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configIsMadeFromJsonWithOneMediationConfigPerKnownFormat() throws Exception {
        NetworkAdapterRegistry.adapterInfos.put("test", new NetworkAdapterInfo(TestNetworkConfig.class.getName()));
        NetworkConfig config = NetworkConfigFactory.parseNetworkConfig(context, new JSONObject(
                "{\"network\":\"test\",\"app_id\":\"a1\",\"ad_units\":["
                        + "{\"format\":\"banner_320x50\",\"unit\":\"u1\"},{\"format\":\"bogus\",\"unit\":\"u2\"}]}"));
        assertEquals(TestNetworkConfig.class, config.getClass());
        // The factory takes network and ad_units for itself, leaving only app_id as a network
        // param.
        assertEquals(Map.of("app_id", "a1"), config.networkParams);
        // The unit with the bogus format is skipped without error, and the format key is left out
        // of u1's own map.
        assertEquals(Map.of(AdsFormat.Banner_320x50, Map.of("unit", "u1")), config.mediationConfigs);
    }

    @Test
    public void unknownNetworkOrMissingUnitsGiveNull() throws Exception {
        // This runs before the registration below, so an unknown network gives null even when
        // ad_units is present.
        assertNull(NetworkConfigFactory.parseNetworkConfig(context, new JSONObject("{\"network\":\"nowhere\",\"ad_units\":[]}")));
        NetworkAdapterRegistry.adapterInfos.put("test", new NetworkAdapterInfo(TestNetworkConfig.class.getName()));
        assertNull(NetworkConfigFactory.parseNetworkConfig(context, new JSONObject("{\"network\":\"test\"}")));
    }
}
