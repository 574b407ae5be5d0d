// Stand-in: androidx.activity's back-press dispatcher under its short name (a is the real one), and
// ComponentActivity's addObserverForBackInvoker, which the served activity 1.7.2 lacks: once the
// activity is created, the dispatcher takes its back-invoked dispatcher (API 33 and up).
package androidx.activity;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class e0_2 {
    public final OnBackPressedDispatcher a;

    public e0_2(OnBackPressedDispatcher dispatcher) {
        this.a = dispatcher;
    }

    public static void addObserverForBackInvoker(ComponentActivity activity, e0_2 dispatcher) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.a.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }
}
