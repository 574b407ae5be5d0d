// Stand-in for androidx.activity's registry entry (callback and contract; private in the
// registry) under another name.
package result;

import androidx.activity.result.ActivityResultCallback;

public final class CallbackEntry {
    public final ActivityResultCallback<Object> callback;

    public CallbackEntry(ActivityResultCallback<Object> callback) {
        this.callback = callback;
    }
}
