/*
 * Plays one of several roles chosen by type, and the shared data and state fields mean different
 * things in each. Type 0 (also the singleton, and every unknown type passed to the int
 * constructor) has a lock object plus an endpoint-to-PendingRequest map. Type 1 wraps an
 * InitManagerHandler, and type 2 holds tracking URLs and a callback. Type 3 holds an init request
 * and a session id, and type 4 holds targeting info and data restrictions. onSuccess and onError
 * switch on type. The volatile fields cache IAB consent values, one preference key at a time.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import errors.ErrorDetails;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import models.DataRestrictions;
import models.TargetingInfo;
import prefs.PrefUtils;
import storage.StorageProvider;
import tracking.TrackingCallback;
import utils.Callback;
import utils.Logger;
import utils.PendingRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public final class InitManager implements Callback, InitializationParams {

    /**
     * Each of these seven preference keys has its own case in applyConsentPreference.
     */
    public static final String[] CONSENT_KEYS = {
            "IABConsent_SubjectToGDPR",
            "IABTCF_gdprApplies",
            "IABConsent_ConsentString",
            "IABTCF_TCString",
            "IABUSPrivacy_String",
            "IABGPP_HDR_GppString",
            "IABGPP_GppSID",
    };
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile InitManager instance;
    /**
     * Fixed at construction; it decides how data and state are cast and which branch the callbacks
     * take.
     */
    public final int type;

    public final Object data;
    /**
     * Unlike data, state is not final, and the int constructor never sets it for type 1, so it
     * stays null there.
     */
    public Object state;
    /**
     * The consent values last read from the IAB preferences (GPP section ids, GPP string, GDPR
     * subject, US privacy string, TCF gdprApplies, consent string, TCF string).
     */
    public volatile List<Integer> gppSid;
    public volatile String gppString;
    public volatile Boolean subjectToGdpr;
    public volatile String usPrivacyString;
    /**
     * -1 means no value; it is also the default read when the key is missing.
     */
    public volatile int gdprApplies = -1;
    public volatile String consentString;
    public volatile String tcfString;

    public InitManager(final int type) {
        this.type = type;
        switch (type) {
            // Because default comes before case 0 and falls through, any type other than 1 gets
            // the type-0 layout; for example, type 5 behaves like 0.
            default:
            case 0:
                this.data = new Object();
                this.state = new HashMap<>();
                break;
            case 1:
                this.data = new InitManagerHandler(this);
                break;
        }
    }

    /**
     * The shared instance always uses the type-0 layout.
     */
    public static InitManager getInstance() {
        InitManager localInstance = instance;
        if (localInstance == null) {
            synchronized (InitManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new InitManager(0);
                }
            }
        }
        return localInstance;
    }

    // Reads the consent value stored under the changed preference key
    public void applyConsentPreference(SharedPreferences pref, String key) {

        // A null or empty key returns at once, and a key outside CONSENT_KEYS reaches default and
        // changes nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        switch (key) {
            case "IABGPP_GppSID": {
                String stringSID = PrefUtils.getString(pref, "IABGPP_GppSID");

                // A missing or empty value clears gppSid. Any failure during parsing also clears
                // it instead of keeping a stale list.
                if (TextUtils.isEmpty(stringSID)) {
                    gppSid = null;
                    return;
                }

                try {

                    // "7_8" gives [7, 8]; empty or non-numeric sections are dropped, so "2__x_6"
                    // gives [2, 6]. Split drops trailing empty strings, so a value of only
                    // underscores gives zero sections and sets gppSid to null. If every section is
                    // dropped, gppSid becomes an empty list, not null.
                    String[] sections = stringSID.split("_");
                    if (sections.length == 0) {
                        gppSid = null;
                        return;
                    }

                    ArrayList<Integer> list = new ArrayList<>();
                    for (String string : sections) {
                        Integer i = null;
                        if (!TextUtils.isEmpty(string)) {
                            try {
                                // A section that does not parse as an int is skipped on its own,
                                // so one bad section does not discard the rest.
                                i = Integer.parseInt(string);
                            } catch (Throwable ignored) {
                                i = null;
                            }
                        }
                        if (i != null) {
                            list.add(i);
                        }
                    }
                    gppSid = list;

                } catch (Throwable t) {
                    Logger.logError(t);
                    gppSid = null;
                }

                break;
            }
            case "IABGPP_HDR_GppString": {
                gppString = PrefUtils.getString(pref, "IABGPP_HDR_GppString");
                break;
            }
            case "IABConsent_SubjectToGDPR": {
                String SubjectToGDPR = PrefUtils.getString(pref, "IABConsent_SubjectToGDPR");
                // Only "1" gives true, and any other non-null value gives false. A null read
                // leaves subjectToGdpr unchanged, while the other string keys take whatever
                // PrefUtils.getString returns, null included.
                if (SubjectToGDPR != null) {
                    subjectToGdpr = SubjectToGDPR.equals("1");
                }
                break;
            }
            case "IABUSPrivacy_String": {
                usPrivacyString = PrefUtils.getString(pref, "IABUSPrivacy_String");
                break;
            }
            case "IABTCF_gdprApplies": {
                gdprApplies = PrefUtils.getInt(pref, "IABTCF_gdprApplies", -1);
                break;
            }
            case "IABConsent_ConsentString": {
                consentString = PrefUtils.getString(pref, "IABConsent_ConsentString");
                break;
            }
            case "IABTCF_TCString": {
                tcfString = PrefUtils.getString(pref, "IABTCF_TCString");
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Expects the type-0 layout: it locks on data and removes the endpoint's entry from the map
     * held in state, discarding it.
     */
    public void removeSessionEntry(final String endpoint) {
        synchronized (data) {
            PendingRequest pendingRequest = ((HashMap<String, PendingRequest>) state).remove(endpoint);
        }
    }

    /**
     * Expects the type-4 layout, where state holds the DataRestrictionsImpl.
     */
    @Override
    public DataRestrictions getDataRestrictions() {
        return (DataRestrictionsImpl) state;
    }

    /**
     * Expects the type-4 layout, where data holds the TargetingInfoImpl built from the targeting
     * params.
     */
    @Override
    public TargetingInfo getTargetingInfo() {
        return (TargetingInfoImpl) data;
    }

    @Override
    public boolean isTestMode() {
        return SdkConfig.getInstance().testMode;
    }

    /**
     * Type 2 ignores success; every other type reads the type-3 layout. The request is finished
     * first, even for a null response. Then the response is stored as Base64 with its session id,
     * applied to the SdkConfig that owns the listener, and, when that config has a context, its
     * extras are set and each listed network registered.
     */
    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 2:
                break;
            default:
                InitResponse initResponse = (InitResponse) data;
                String sessionId = (String) this.data;
                InitRequest initRequest = (InitRequest) state;

                initRequest.finish();

                if (initResponse != null) {
                    Context context = initRequest.context;
                    try {
                        // A failure to persist is ignored, so the
                        // response is still applied below.
                        String encodedResponse = Base64.encodeToString(initResponse.toByteArray(), Base64.DEFAULT);
                        PrefUtils.putString(StorageProvider.getPreferences(context), "initData", encodedResponse);
                        PrefUtils.putString(StorageProvider.getPreferences(context), "init_data_session_id", sessionId);
                    } catch (Exception ignored) {
                    }
                    InitListener listener = initRequest.listener;
                    SdkConfig sdkConfig = (SdkConfig) listener.owner;
                    // Both the current session id from SessionManager and the session id stored in
                    // this object are passed in.
                    sdkConfig.applyInitResponse(SessionManager.get().getSessionId(), initResponse, sessionId);
                    if (sdkConfig.context != null) {
                        ExtraParamsManager.get().setExtras(sdkConfig.context, initResponse.getExtras());
                        Context sdkContext = sdkConfig.context;
                        List<AdNetwork> adNetworksList = initResponse.getAdNetworksList();
                        if (adNetworksList != null) {
                            for (AdNetwork network : adNetworksList) {
                                NetworkRegistry.registerInitNetwork(sdkContext, network);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Type 2 reports a failure for all its tracking URLs with the Error action value, and uses a
     * generic message when the error is null. Other types post an InitResultTask in mode 1 to the
     * request's listener; requireNonNull throws if that listener is null.
     */
    @Override
    public void onError(Object errorObject) {
        switch (type) {
            case 2:
                ErrorDetails error = (ErrorDetails) errorObject;
                UrlTracker.reportFailure((List<String>) data, (TrackingCallback) state, TrackEventType.Error.getActionValue(), error != null ? error : ErrorDetails.fromMessage("Failed to track URL"));
                break;
            default:
                ErrorDetails adRequestError = (ErrorDetails) errorObject;
                InitRequest initRequest = (InitRequest) state;
                InitListener listener = initRequest.listener;
                Objects.requireNonNull(listener);
                initRequest.post(new InitResultTask(listener, 1));
                break;
        }
    }

    /**
     * Builds the type-4 layout: targeting info in data, data restrictions in state.
     */
    public InitManager(TargetingParams targetingParams,
                       DataRestrictionsImpl dataRestrictions) {
        type = 4;
        data = new TargetingInfoImpl(targetingParams);
        state = dataRestrictions;
    }

    /**
     * Builds the type-2 layout: tracking URLs in data, the callback in state.
     */
    public InitManager(ArrayList<String> trackingUrls,
                       TrackingCallback callback) {
        type = 2;
        data = trackingUrls;
        state = callback;
    }

    /**
     * Builds the type-3 layout used by onSuccess and onError: the init request in state, the
     * session id in data.
     */
    public InitManager(final InitRequest initRequest,
                       final String sessionId) {
        type = 3;
        state = initRequest;
        data = sessionId;
    }
}
