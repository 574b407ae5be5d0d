package app.adapter;

import app.adcore.AdProcessHandle;
import app.callback.ActionCallback;
import app.open.OpenResultCallback;

/** The result of opening a URL: an opened URL is reported to the owner as a click. */
public final class UrlOpenCallback extends OpenResultCallback {
    public final Object owner;

    public UrlOpenCallback(Object owner, ActionCallback callback) {
        super(callback, 0);
        this.owner = owner;
    }

    @Override
    public void onResult(boolean opened) {
        if (opened) {
            ((AdProcessHandle) owner).callback.processClicked(null, null);
        }
        super.onResult(opened);
    }
}
