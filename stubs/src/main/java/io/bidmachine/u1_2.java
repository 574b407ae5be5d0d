// Stand-in for the ad SDK's core (io.bidmachine internals): the parts its initialisation body
// reads and sets.
package io.bidmachine;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.c5;

import core.PreferenceStore;

public class u1_2 {
    /** The SDK's ad-request session, set up once from the app context. */
    public static class Session {
        public Context context;

        public void initialize(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    public final PreferenceStore f = new PreferenceStore();
    public final i2_2 k = new i2_2();
    public final c5 n = new c5();
    public final e2_2 C = new e2_2();
    public final Session r = new Session();
    /** The first app launch time in milliseconds, 0 while unknown. */
    public long z;
    public boolean initialized;

    public void i() {
        initialized = true;
        Log.i("BidMachine", "initialized");
    }
}
