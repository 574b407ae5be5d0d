package io.bidmachine;

import android.content.Context;

/** Gives the contexts an ad is rendered with. */
public interface ContextProvider {
    Context getApplicationContext();
}
