// Stand-in for androidx.activity's registry entry (callback and contract) under another name.
package result;

public final class CallbackEntry {
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
