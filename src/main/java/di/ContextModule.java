package di;

import android.content.Context;

/** Provides the application context to what is injected. */
public final class ContextModule {
    public final Object context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
