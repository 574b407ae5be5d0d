// Stand-in: Google Mobile Ads' Ad Manager banner view. The ad service can't be had here: the view
// keeps what it is given and stays empty; loadAd records the request.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;

public class AdManagerAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public OnPaidEventListener onPaidEventListener;
    public AdSize adSize;
    public AdManagerAdRequest loadedRequest;
    public boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdManagerAdRequest request) {
        loadedRequest = request;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
