// Stand-in: the ads SDK's public API: the view that holds the AdChoices icon.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
