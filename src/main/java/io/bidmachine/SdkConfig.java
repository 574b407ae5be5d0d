package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import io.bidmachine.protobuf.InitResponse;

import prefs.PrefUtils;
import storage.StorageProvider;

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

    private final SharedPreferences.OnSharedPreferenceChangeListener consentListener =
            (preferences, key) -> InitManager.getInstance().applyConsentPreference(preferences, key);

    public static SdkConfig getInstance() {
        return instance;
    }

    /**
     * Starts the SDK: follows the IAB consent values, and initializes. The init server can't be had
     * here, so the response stored by the last initialization, else an empty one, stands for its
     * answer.
     */
    public void initialize(Context context) throws Exception {
        this.context = context.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(consentListener);
        String stored = PrefUtils.getString(StorageProvider.getPreferences(context), "initData");
        InitResponse response = stored != null ? InitResponse.parseFrom(Base64.decode(stored, Base64.DEFAULT)) : InitResponse.getDefaultInstance();
        new InitManager(new InitRequest(this.context, new InitListener(this)), SessionManager.get().getSessionId()).onSuccess(response);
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
