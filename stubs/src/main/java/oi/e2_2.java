// Stand-in: the thread state of kotlinx-coroutines' runInterruptible (internal to the library):
// it interrupts the running thread when the job is cancelled, and clears that interrupt after.
package oi;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class e2_2 implements Function1<Throwable, Unit> {
    /** The state: 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    public static final AtomicIntegerFieldUpdater<e2_2> g = AtomicIntegerFieldUpdater.newUpdater(e2_2.class, "state");

    private volatile int state;
    private final Thread target = Thread.currentThread();
    /** The registration on the job, dropped once the work has finished. */
    public DisposableHandle f;

    /** Raises for a state that can't occur. */
    public static void l(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Ends the work: a pending interrupt from cancellation is cleared from the thread. */
    public void k() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (g.compareAndSet(this, 0, 1)) {
                    if (f != null) {
                        f.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                l(current);
            }
        }
    }

    /** The job is being cancelled: interrupts the thread while the work runs. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (g.compareAndSet(this, 0, 2)) {
                    target.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current >= 1 && current <= 3) {
                return Unit.INSTANCE;
            } else {
                l(current);
            }
        }
    }
}
