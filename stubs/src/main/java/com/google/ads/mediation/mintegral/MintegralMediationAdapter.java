// Stand-in: the Mintegral mediation adapter of the ads SDK (outside code): its log tag and the
// Mintegral SDK it initializes.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public final class MintegralMediationAdapter {
    private MintegralMediationAdapter() {
    }

    public static final String TAG = "MintegralMediationAdapter";

    public static MBridgeSDK d = new MBridgeSDK();
}
