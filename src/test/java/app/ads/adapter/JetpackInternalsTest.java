/*
 * Tests three AdBridge roles over Jetpack lifecycle types. The first is a view-model provider that
 * keeps one model per key in its store. The second is a dispatcher that feeds lifecycle events
 * into a registry. The third is a pair of task queues that run work in order. The looper is
 * paused, so posted main-thread work runs only when a test idles it.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads_mobile_sdk.QueuedTask;
import androidx.lifecycle.m_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import viewmodel.Extras;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JetpackInternalsTest {
    public static class Model extends t0_2 {
    }

    @Test
    public void createViewModelKeepsOneModelPerKeyAndClearsAReplacedOne() {
        y0_2 store = new y0_2();
        AdBridge provider = new AdBridge(store, new q0_2(null, null), new Extras());
        // The first call creates a Model under key k, and the second finds it in the store and
        // returns the same instance.
        t0_2 model = provider.createViewModel(Model.class, "k");
        assertSame(model, provider.createViewModel(Model.class, "k"));
        // A plain t0_2 under other is not a Model, so asking for a Model there replaces it, and
        // the replaced one must be marked cleared.
        store.a.put("other", new t0_2());
        t0_2 old = store.a.get("other");
        assertNotSame(old, provider.createViewModel(Model.class, "other"));
        assertTrue(old.cleared);
    }

    @Test
    public void dispatchDeliversEventsInOrder() {
        AdBridge dispatcher = new AdBridge(new x_2() {
        });
        w_2 registry = (w_2) dispatcher.tertiary;
        // The first event is applied at once and the second waits on the main looper, so the state
        // stays CREATED until the idle and then becomes STARTED.
        dispatcher.dispatch(m_2.ON_CREATE);
        dispatcher.dispatch(m_2.ON_START);
        assertEquals(n_2.CREATED, registry.d);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n_2.STARTED, registry.d);
    }

    @Test
    public void queuedTasksRunOneAfterAnother() throws Exception {
        List<String> order = new ArrayList<>();
        AdBridge queue = new AdBridge(0);
        for (String name : new String[] {"a", "b"}) {
            queue.enqueueTask(new QueuedTask() {
                @Override
                protected Object doInBackground(Object... params) {
                    synchronized (order) {
                        order.add(name);
                    }
                    return null;
                }
            });
        }
        // Waits up to 50 rounds of 20 ms, idling the main looper each round so any main-thread
        // step of a task can run. Tasks a and b must finish in the order they were enqueued.
        for (int i = 0; i < 50 && order.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("a", "b"), order);

        List<String> posted = new ArrayList<>();
        // This bridge hands the runnable to its single-thread executor, so the test polls without
        // idling the looper.
        AdBridge executor = new AdBridge(Executors.newSingleThreadExecutor());
        executor.post(() -> posted.add("task"));
        for (int i = 0; i < 50 && posted.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of("task"), posted);
    }
}
