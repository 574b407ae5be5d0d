// Stand-in: DataStore's preference-migration sentinel (internal to Kotlin callers) under a short
// name, handing on to the real library.
package r0;

import java.util.Set;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;

public final class i_2 {
    private i_2() {
    }

    /** MIGRATE_ALL_KEYS: the key set that asks for every key to be migrated. */
    public static final Set<String> a = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
}
