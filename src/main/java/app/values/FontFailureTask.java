package app.values;

import app.fontsupport.FontCallback;

/** Tells the callback that the font request failed with the status. */
public final class FontFailureTask implements Runnable {
    private final FontCallback callback;
    private final int status;

    public FontFailureTask(FontCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
