/*
 * Runs heartbeat work for a HeartBeatController. Kind 0 reads the stored results, applies a
 * FunctionRouter update to the store, and returns those results as gzipped, URL-safe base64 JSON.
 * Any other kind records the current date under the current user agent and returns null. Both
 * branches lock the controller first and then the store, so they take the locks in the same order
 * and cannot interleave with each other on one controller.
 */
package app.attestation;

import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;

import app.cache.CacheStore;
import app.ads.tasks.SuspendingTask;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.UserAgentSource;

public final class HeartbeatTask implements Callable {
    /**
     * A kind of 0 means flush and any other value means record.
     */
    public final int kind;
    public final HeartBeatController owner;

    public HeartbeatTask(HeartBeatController heartBeatController, int kind) {
        this.kind = kind;
        this.owner = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException, InterruptedException {
        switch (this.kind) {
            case 0:
                {
                    HeartBeatController controller = this.owner;
                    synchronized (controller) {
                        HeartBeatStore store = (HeartBeatStore) controller.lazyStore.get();
                        // Results are read before the FunctionRouter trim is applied, so the payload
                        // reflects the store as it was before that update.
                        ArrayList results = store.loadResults();
                        synchronized (store) {
                            CacheStore cacheStore = store.dataStore;
                            FunctionRouter transform = new FunctionRouter(store, 0);
                            SuspendingTask task = new SuspendingTask(cacheStore, transform, null, 28);
                            // runBlocking keeps the executor thread here until the store update
                            // completes, so the locks are held for the whole write.
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
                        }
                        // The resulting shape is
                        // {"heartbeats":[{"agent":"ua","dates":["d1"]}],"version":"2"}. An empty
                        // store gives an empty heartbeats array.
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < results.size(); i++) {
                            HeartBeatResult result = (HeartBeatResult) results.get(i);
                            JSONObject entry = new JSONObject();
                            entry.put("agent", result.userAgent);
                            entry.put("dates", new JSONArray(result.usedDates));
                            array.put(entry);
                        }
                        JSONObject payload = new JSONObject();
                        payload.put("heartbeats", array);
                        payload.put("version", "2");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The gzip stream writes into the base64 stream, which writes into the
                        // byte buffer. Try-with-resources closes gzip first so its trailer is
                        // written, then base64 so its final characters are written, and only after
                        // that is the buffer read.
                        try (Base64OutputStream base64Stream = new Base64OutputStream(stream,
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                                OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        }
                        // The base64 output is ASCII, so decoding it as UTF-8 is exact.
                        return stream.toString("UTF-8");
                    }
                }
            default:
                {
                    HeartBeatController controller = this.owner;
                    synchronized (controller) {
                        HeartBeatStore store = (HeartBeatStore) controller.lazyStore.get();
                        // The time is read once, so the date that is stored matches a single
                        // instant.
                        long currentTimeMillis = System.currentTimeMillis();
                        UserAgentSource userAgentSource = (UserAgentSource) controller.provider.get();
                        GlobalLibraryVersionRegistrar registrar = userAgentSource.versionRegistrar;
                        // The agent is the base string alone, or the base string, a space and the
                        // formatted registered versions when at least one version is registered.
                        boolean empty = registrar.getRegisteredVersions().isEmpty();
                        String userAgent = userAgentSource.baseAgent;
                        if (!empty) {
                            userAgent = userAgent + " " + UserAgentSource.formatVersions(registrar.getRegisteredVersions());
                        }
                        synchronized (store) {
                            String date = HeartBeatStore.dateString(currentTimeMillis);
                            // The key is named by the user agent, so each distinct agent keeps its
                            // own set of dates.
                            Preferences.Key<Set<String>> key = new Preferences.Key<>(userAgent);
                            CacheStore cacheStore = store.dataStore;
                            RecordHeartBeatTransform transform = new RecordHeartBeatTransform(store, date, userAgent, key);
                            SuspendingTask task = new SuspendingTask(cacheStore, transform, null, 28);
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
                        }
                    }
                    return null;
                }
        }
    }
}
