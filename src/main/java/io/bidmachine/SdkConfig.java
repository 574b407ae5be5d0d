package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

/**
 * The SDK's configuration: its context, test mode and the init response in force. Applying a
 * response starts crash and ANR tracking as its crash-signal config says.
 */
public final class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();

    public volatile boolean testMode;
    public volatile Context context;
    public volatile InitResponse initResponse;
    public volatile String sessionId;

    public static SdkConfig getInstance() {
        return instance;
    }

    public void applyInitResponse(String sessionId, InitResponse response, String initSessionId) {
        this.sessionId = sessionId;
        initResponse = response;
        if (context != null) {
            CrashTracker.reportAndInit(context, response.getSdkCrashSignalConfig());
            AnrTracker.initAndReport(context, response.getSdkCrashSignalConfig());
        }
    }
}
