package app.media;

import android.content.Context;

/** Reads local content through the context, and everything else through the base source. */
public final class ContextContentSource extends ContentSource {
    public final Context context;
    public final ContentSource base;

    public ContextContentSource(Context context, ContentSource base) {
        this.context = context;
        this.base = base;
    }
}
