/*
 * Builds adapter errors that pair a caller-given code and message with this adapter's single fixed
 * error domain.
 */
package adapters;

import com.google.android.gms.ads.AdError;

/** The Mintegral adapter's errors. */
public final class AdErrors {
    private AdErrors() {
    }

    public static final String DOMAIN = "com.google.ads.mediation.mintegral";

    public static AdError create(int code, String message) {
        return new AdError(code, message, DOMAIN);
    }
}
