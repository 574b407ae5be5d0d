/*
 * Gives static access to an app-private SharedPreferences file, distinct from the file Flows
 * opens, so their values never mix.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public final class StorageProvider {
    private StorageProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bidmachine", Context.MODE_PRIVATE);
    }
}
