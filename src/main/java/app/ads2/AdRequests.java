package app.ads2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

/**
 * Builds the Ad Manager requests of waterfall units.
 */
public final class AdRequests {
    private AdRequests() {
    }

    public static AdManagerAdRequest buildRequest(Waterfall.Configuration.AdUnit adUnit) {
        return new AdManagerAdRequest();
    }
}
