// Stand-in: the Mintegral SDK (outside code); it keeps the COPPA status it is given.
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
    public Boolean coppa;

    public void setCoppaStatus(Context context, boolean status) {
        coppa = status;
    }
}
