// Stand-in for the ad SDK's consent preference listener (io.bidmachine internals): a changed
// consent key is read again.
package io.bidmachine;

import android.content.SharedPreferences;

import java.util.Arrays;

public class y1 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final i2_2 settings;

    public y1(i2_2 settings) {
        this.settings = settings;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (Arrays.asList(i2_2.e).contains(key)) {
            settings.b(preferences, key);
        }
    }
}
