/*
 * Binds to the main looper, so messages it handles run on the main thread.
 */
package io.bidmachine;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler of an InitManager.
 */
public final class InitManagerHandler extends Handler {
    public final InitManager manager;

    public InitManagerHandler(InitManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }
}
