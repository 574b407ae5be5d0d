// Stand-in: the ads SDK's public API: the value an ad earned.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
