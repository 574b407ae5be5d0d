// Stand-in: the ads SDK's ad request handler interface.
package app.values;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public interface RequestHandler {
    Object loadBaseAd(BaseRequest request);

    Object loadAd(AdRequest request);

    Object load();

    Object setEnabled(boolean enabled);

    Object setVisible(boolean visible);
}
