package io.bidmachine;

import app.adcore.AdProcessHandle;
import app.network.ViewAdCallback;

/** The view ad callback of an ad process: a loaded view is kept and the load reported. */
public class f1_2 extends AdProcessHandle implements ViewAdCallback {
    public volatile Object view;

    public f1_2(AdProcessCallback callback) {
        super(callback);
    }

    public void g(Object loaded) {
        view = loaded;
        callback.processLoadSuccess();
    }
}
