package gam;

import app.seltatia.SeltaTiaAd;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;
import java.util.List;

/** Loaded ads waiting to be shown, oldest first. */
public final class AdCache {
    public final Object lock = new Object();
    public final List<SeltaTiaAd> ads = new ArrayList<>();

    public boolean isExpired(SeltaTiaAd ad) {
        return ad.expiresAtMs <= System.currentTimeMillis();
    }

    /** The cached ads of the format that have not expired. */
    public int count(AdsFormat format) {
        synchronized (lock) {
            int count = 0;
            for (SeltaTiaAd ad : ads) {
                if (ad.format == format && !isExpired(ad)) {
                    count++;
                }
            }
            return count;
        }
    }
}
