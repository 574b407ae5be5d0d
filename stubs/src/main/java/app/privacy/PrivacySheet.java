// Stand-in: the ad SDK's privacy sheet, a screen of its own UI. It can't be had here; showing it
// logs and keeps the parameters it was shown with.
package app.privacy;

import android.content.Context;
import android.util.Log;

import app.ads.PrivacySheetParams;

public final class PrivacySheet {
    public static volatile PrivacySheetParams shown;

    private PrivacySheet() {
    }

    public static void show(Context context, PrivacySheetParams params) {
        shown = params;
        Log.i("PrivacySheet", "shown: " + params);
    }
}
