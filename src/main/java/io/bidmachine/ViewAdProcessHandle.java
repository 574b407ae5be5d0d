package io.bidmachine;

import app.adcore.AdProcessHandle;
import app.network.ViewAdCallback;

/** The view ad callback of an ad process: a loaded view is kept and the load reported. */
public class ViewAdProcessHandle extends AdProcessHandle implements ViewAdCallback {
    public volatile Object view;

    public ViewAdProcessHandle(AdProcessCallback callback) {
        super(callback);
    }

    public void onViewLoaded(Object loaded) {
        view = loaded;
        callback.processLoadSuccess();
    }
}
