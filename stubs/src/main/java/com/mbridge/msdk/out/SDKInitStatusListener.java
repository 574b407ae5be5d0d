// Stand-in: the Mintegral SDK's listener of its initialization.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
