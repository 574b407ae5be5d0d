// Stand-in: an SDK's queue of URI loads (outside code): its state, the listening requests, the
// next load started, and the URI applied.
package loader;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

import loadstate.LoadState;

public class LoadCoordinator {
    public final LoadState state = new LoadState();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public int started;
    public Uri applied;

    public void processNext() {
        started++;
    }

    public static void applyUri(LoadCoordinator coordinator, Context context, Uri uri) {
        coordinator.applied = uri;
    }
}
