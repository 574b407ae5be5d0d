package threading;

import android.os.Handler;

import utils.CoreUtils;

/** The main thread's handler. */
public final class Handlers {
    public static final Handler handler = CoreUtils.mainHandler;

    private Handlers() {
    }
}
