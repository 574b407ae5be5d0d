// Stand-in for the ad SDK's consent settings (io.bidmachine internals): the IAB consent strings
// kept in the app's default preferences, read by key and again on each change.
package io.bidmachine;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class i2_2 {
    public static final String[] e = {"IABTCF_gdprApplies", "IABTCF_TCString", "IABTCF_AddtlConsent",
            "IABUSPrivacy_String", "IABGPP_HDR_GppString", "IABGPP_GppSID", "IABTCF_CmpSdkID"};

    public final y1 b = new y1(this);
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    /** Takes the key's current value; a missing key is dropped. */
    public void b(SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
