// Stand-in for the ad SDK's consent-flow manager (com.applovin internals): the steps the consent
// listeners hand on to. Each step reports to the flow's listener.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.FormError;

public class a {
    /** The flow's listener: hears the flow's end, with the error that ended it or null. */
    public interface a_2 {
        void a(FormError error);
    }

    /** Consent information is up to date: the flow ends here without a form. */
    public static void b(a flow, Activity activity, a_2 listener) {
        Log.d("ConsentFlow", "consent info updated for " + activity);
        listener.a(null);
    }

    /** The form failed to load: the flow ends with that error. */
    public static void c(a flow, a_2 listener, FormError previous, FormError error) {
        Log.w("ConsentFlow", "consent form failed to load: " + error.getMessage());
        listener.a(error);
    }
}
