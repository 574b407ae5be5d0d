// Stand-in: a data store called with the caller's continuation: a updates its data, handing on to
// androidx DataStore.
package t8;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a {
    private final DataStore<Object> store;

    @SuppressWarnings("unchecked")
    public a(DataStore<?> store) {
        this.store = (DataStore<Object>) store;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object a(Function2 transform, Continuation<?> continuation) {
        return store.updateData(transform, (Continuation) continuation);
    }
}
