// Stand-in: the SDK's serially queued AsyncTask. When it finishes, its queue (an AdBridge) starts
// the next task.
package ads_mobile_sdk;

import android.os.AsyncTask;

import app.ads.adapter.AdBridge;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class QueuedTask extends AsyncTask<Object, Object, Object> {
    public AdBridge owner;

    @Override
    protected void onPostExecute(Object result) {
        AdBridge queue = owner;
        QueuedTask next = (QueuedTask) ((ArrayDeque) queue.primary).poll();
        queue.secondary = next;
        if (next != null) {
            next.executeOnExecutor((Executor) queue.tertiary);
        }
    }
}
