package app.fontsupport;

import android.graphics.Typeface;

/** Told how a font request ended. */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
