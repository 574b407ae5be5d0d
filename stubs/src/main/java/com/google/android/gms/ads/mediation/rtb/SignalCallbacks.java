// Stand-in for Google Mobile Ads mediation's signal callbacks (an ad service, not served).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
