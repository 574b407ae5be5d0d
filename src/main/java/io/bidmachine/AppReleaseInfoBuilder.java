/*
 * Builds the app release record for the request context. The type is debug or release from
 * BuildInfo's debuggable flag, and the SHA-1 and SHA-256 signatures are added only when they are
 * present.
 */
package io.bidmachine;

import android.text.TextUtils;

import com.explorestack.protobuf.adcom.Context;

public final class AppReleaseInfoBuilder {

    public static Context.App.Release buildAppRelease(android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder builder = Context.App.Release.newBuilder();
        builder.setType(buildInfo.isDebuggable() ? "debug" : "release");

        String sha1 = buildInfo.getSha1Signature(context);
        // A null or empty signature leaves the field unset rather than writing an empty string;
        // the same rule applies to SHA-256 below.
        if (!TextUtils.isEmpty(sha1)) {
            builder.setSignatureSHA1(sha1);
        }

        String sha256 = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(sha256)) {
            builder.setSignatureSHA256(sha256);
        }
        return builder.build();
    }
}
