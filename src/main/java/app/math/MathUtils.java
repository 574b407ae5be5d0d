package app.math;

import android.net.Uri;

import app.ads.ResolvedSource;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** The first of the urls that has a scheme, or null when none has. */
    public static ResolvedSource resolveSource(List urls) {
        for (Object url : urls) {
            Uri uri = Uri.parse(String.valueOf(url).trim());
            if (uri.getScheme() != null) {
                return new ResolvedSource(uri);
            }
        }
        return null;
    }
}
