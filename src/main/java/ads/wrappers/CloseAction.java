/*
 * Adapts a close callback to a Kotlin no-argument function: invoking it calls onClosed and returns
 * Unit, the value a Function0 caller expects.
 */
package ads.wrappers;

import ads.view.CloseCallback;

/** The close callback run as a function. */
public final class CloseAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CloseCallback callback;

    public CloseAction(int kind, CloseCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.onClosed();
        return kotlin.Unit.INSTANCE;
    }
}
