// Stand-in: Google Mobile Ads' paid-event value, in micros of its currency.
package com.google.android.gms.ads;

public final class AdValue {
    public final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }
}
