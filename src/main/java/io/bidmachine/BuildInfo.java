/*
 * Reads the debuggable flag once when obtained and computes certificate digests on each call. Both
 * digest getters share one helper that differs only in the algorithm name passed to MessageDigest.
 */
package io.bidmachine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app's build: whether it is debuggable, and the digests of its signing certificate.
 */
public final class BuildInfo {
    private final boolean debuggable;

    private BuildInfo(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public static BuildInfo obtain(Context context) {
        // FLAG_DEBUGGABLE is one bit of flags, and a nonzero masked result means the app was built
        // debuggable.
        return new BuildInfo((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public String getSha1Signature(Context context) {
        return signatureDigest(context, "SHA-1");
    }

    public String getSha256Signature(Context context) {
        return signatureDigest(context, "SHA-256");
    }

    /** The hex digest of the first signing certificate, or null when there is none. */
    private static String signatureDigest(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            StringBuilder hex = new StringBuilder();
            // Only the first signature is hashed, and each byte becomes two uppercase hex digits,
            // so SHA-1 gives 40 characters and SHA-256 gives 64.
            for (byte b : MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown package or an unsupported algorithm, yields null
            // instead of throwing.
            return null;
        }
    }
}
