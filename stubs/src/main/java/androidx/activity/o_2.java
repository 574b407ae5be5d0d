// Stand-in for androidx.activity's ActivityResultRegistry under its short name: the registry's
// bookkeeping, which the result dispatch reads directly.
package androidx.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    /** Registered callbacks by key, as result.CallbackEntry. */
    public final Map<String, Object> keyToEntry = new HashMap<>();
    public final ArrayList<String> pendingResultKeys = new ArrayList<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
}
