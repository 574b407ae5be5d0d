// Stand-in: Crashlytics' settings controller (outside code): its parser, cache file, request,
// context, current settings and the task waiting for them; spi is the settings server, which
// can't be had: the host hands in what it answers.
package settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SettingsController {
    public final Object parser;
    public final Object cacheFile;
    public final Object request;
    public final Context context;
    public final Callable<JSONObject> spi;
    public final AtomicReference settingsRef = new AtomicReference();
    public final AtomicReference taskRef = new AtomicReference(new TaskCompletionSource());

    public SettingsController(Object parser, Object cacheFile, Object request, Context context, Callable<JSONObject> spi) {
        this.parser = parser;
        this.cacheFile = cacheFile;
        this.request = request;
        this.context = context;
        this.spi = spi;
    }

    public static void logSettings(String message, JSONObject json) {
        Log.d("FirebaseCrashlytics", message + json);
    }
}
