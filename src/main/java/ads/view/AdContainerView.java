/*
 * Blank view bound to a BannerAdView. On leaving the window it passes "onDetachedFromWindow" and
 * the banner's tag to n1_2.a, marks the banner not attached, and calls the banner's onHidden.
 */
package ads.view;

import android.content.Context;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.n1_2;

public final class AdContainerView extends View {

    public final BannerAdView adView;

    public AdContainerView(BannerAdView adView, Context context) {
        super(context);
        this.adView = adView;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BannerAdView adView = this.adView;
        n1_2.a(adView.tag, "onDetachedFromWindow", false);
        adView.attached = false;
        adView.onHidden();
    }
}
