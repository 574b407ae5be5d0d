/*
 * Gives static access to one app-private SharedPreferences file, separate from the file
 * StorageProvider opens.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences file. */
public final class Flows {
    private Flows() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bidmachine_sdk", Context.MODE_PRIVATE);
    }
}
