// Stand-in for the Open Measurement SDK's ad session (outside code): keeps the registered view, the
// errors and whether it finished.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdSession {
    public final List<String> errors = new ArrayList<>();
    public View adView;
    public boolean finished;

    public void error(ErrorType type, String description) {
        errors.add(type + ": " + description);
    }

    public void finish() {
        finished = true;
    }

    public void registerAdView(View view) {
        adView = view;
    }
}
