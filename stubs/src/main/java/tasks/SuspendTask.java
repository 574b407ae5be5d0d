// Stand-in for the ad SDK's init-time coroutine (io.bidmachine internals): its work needs the
// SDK's servers, so it logs that it ran.
package tasks;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class SuspendTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object arg;
    public final int flags;

    public SuspendTask(int kind, Object arg, int flags) {
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Log.d("BidMachine", "init task " + kind + " ran");
        return Unit.INSTANCE;
    }
}
