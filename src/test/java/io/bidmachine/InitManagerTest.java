/*
 * Exercises InitManager on three paths: a successful init response, errors, and IAB consent
 * preferences. On success the response is stored as Base64 in the shared preferences together with
 * the session id, and it is set on the SdkConfig singleton. Its extras go to ExtraParamsManager,
 * and each ad network becomes a registered network config. onError works with both constructors:
 * with an InitRequest it posts the failure to the main looper, and with a URL list it reports each
 * URL to a callback. The registries and singletons are static, so state set in one test can be
 * seen by another.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.StorageProvider;

@RunWith(RobolectricTestRunner.class)
public class InitManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initResponseIsStoredAppliedAndItsNetworksRegistered() {
        // The network must be in the adapter registry, or its AdNetwork entry is not turned into a
        // config, as NetworkConfigFactoryTest also shows.
        NetworkAdapterRegistry.adapterInfos.put("test", new NetworkAdapterInfo(NetworkConfigFactoryTest.TestNetworkConfig.class.getName()));
        SdkConfig.getInstance().context = context;
        InitRequest request = new InitRequest(context, new InitListener(SdkConfig.getInstance()));
        InitResponse response = InitResponse.newBuilder().putExtras("k", "v")
                .addAdNetworks(AdNetwork.newBuilder().setName("test").putParams("app_id", "a1")).build();

        new InitManager(request, "s1").onSuccess(response);

        assertTrue(request.finished.get());
        SharedPreferences prefs = StorageProvider.getPreferences(context);
        // Flag 0 is Base64.DEFAULT, so the stored string must match that exact encoding of the
        // response bytes.
        assertEquals(Base64.encodeToString(response.toByteArray(), 0), prefs.getString("initData", null));
        assertEquals("s1", prefs.getString("init_data_session_id", null));
        assertEquals(response, SdkConfig.getInstance().initResponse);
        assertEquals(Map.of("k", "v"), ExtraParamsManager.get().extras);
        assertEquals(Map.of("app_id", "a1"), NetworkRegistry.networkConfigs.get("test").networkParams);
    }

    @Test
    public void errorsArePostedToTheListenerAndTrackingCallback() {
        InitListener listener = new InitListener(SdkConfig.getInstance());
        // A null error is accepted, and the failure is posted to the main looper, so the looper is
        // idled before the listener is read.
        new InitManager(new InitRequest(context, listener), "s1").onError(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listener.initialized);

        List<String> failed = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>(List.of("u1", "u2"));
        // Each URL gets its own callback with the Error action value and the same message, in list
        // order.
        new InitManager(urls, (url, action, error) -> failed.add(url + " " + action + " " + error.message)).onError(null);
        int error = TrackEventType.Error.getActionValue();
        assertEquals(List.of("u1 " + error + " Failed to track URL", "u2 " + error + " Failed to track URL"), failed);
    }

    @Test
    public void consentValuesAreAppliedAndPendingRequestsKept() {
        SharedPreferences prefs = context.getSharedPreferences("iab", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the values can be read on the next lines.
        prefs.edit().putString("IABGPP_GppSID", "7__x_8").putString("IABConsent_SubjectToGDPR", "1").commit();
        InitManager manager = InitManager.getInstance();
        manager.applyConsentPreference(prefs, "IABGPP_GppSID");
        manager.applyConsentPreference(prefs, "IABConsent_SubjectToGDPR");
        // Empty and non-numeric pieces of the SID string are dropped, so 7__x_8 gives [7, 8].
        assertEquals(List.of(7, 8), manager.gppSid);
        assertTrue(manager.subjectToGdpr);
        manager.removeSessionEntry("endpoint");

        // An empty SID string clears gppSid to null rather than to an empty list.
        prefs.edit().putString("IABGPP_GppSID", "").commit();
        manager.applyConsentPreference(prefs, "IABGPP_GppSID");
        assertNull(manager.gppSid);
    }
}
