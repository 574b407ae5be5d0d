/*
 * Handles a corrupt DataStore settings file by logging a warning and returning empty bytes as the
 * replacement content.
 */
package store;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.ByteString;

import kotlin.jvm.functions.Function1;

/** What a corrupt settings file is replaced with: empty settings. */
public final class CorruptionFallback implements Function1<CorruptionException, Object> {
    public final int kind;

    public CorruptionFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CorruptionException error) {
        Log.w("SettingsStore", "settings file corrupt, replaced by empty settings", error);
        // This matches SettingsSerializer's default value, so a corrupt file afterwards reads like
        // one never written.
        return ByteString.EMPTY;
    }
}
