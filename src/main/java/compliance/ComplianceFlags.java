package compliance;

import com.google.android.gms.ads.RequestConfiguration;

/** What the ads SDK in the app supports. */
public final class ComplianceFlags {
    private ComplianceFlags() {
    }

    /** Whether the SDK's request settings carry the age-restricted treatment. */
    public static boolean isAgeRestrictionSupported() {
        try {
            RequestConfiguration.class.getMethod("getAgeRestrictedTreatment");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
