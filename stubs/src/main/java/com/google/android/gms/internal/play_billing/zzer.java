// Stand-in: Play Billing's logging messages (billing internals): fields by name, with a builder (l)
// and payload bytes (c).
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class zzer {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    /** The builder that edits a copy of this message. */
    public abstract zzgc l();

    /** A copy of this message. */
    public final zzer copy() {
        try {
            zzer copy = getClass().getDeclaredConstructor().newInstance();
            copy.fields.putAll(fields);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payload bytes. */
    public final byte[] c() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}
