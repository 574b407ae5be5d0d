package app.fonts;

import android.graphics.Typeface;

/** A view that takes a loaded typeface. */
public interface TypefaceTarget {
    void apply(Typeface typeface);
}
