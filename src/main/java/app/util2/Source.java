/*
 * Keeps cache entries in memory, keyed by file name, and converts each entry to and from a JSON
 * object with durations and dates stored as milliseconds. getMetadataFile names the companion file
 * that sits next to a cached file.
 */
package app.util2;

import durations.Duration;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timing.Unit;

/**
 * A file cache's metadata: an entry per cached file, kept by file name under lock, and written as
 * JSON to a metadata file beside each cached file.
 */
public class Source {
    /**
     * put changes entries only while holding this lock.
     */
    public final Object lock = new Object();
    public final Map<String, CacheEntry> entries = new HashMap<>();

    public void put(CacheEntry entry) {
        synchronized (lock) {
            // Keyed by the name alone, so two files with the same name in different folders
            // replace each other.
            entries.put(entry.file.getName(), entry);
        }
    }

    public static File getMetadataFile(File file) {
        // Same folder, with ".meta" added to the name: cache/a.mp4 gives cache/a.mp4.meta.
        return new File(file.getParentFile(), file.getName() + ".meta");
    }

    public static CacheEntry parse(JSONObject json) throws JSONException {
        // Reads the keys that toJson writes; a missing or non-numeric key makes org.json throw
        // JSONException.
        return new CacheEntry(new File(json.getString("file")), json.getString("url"), json.getLong("size"),
                json.getLong("expiresAt"), Duration.of(json.getLong("maxAgeMs"), Unit.MILLISECONDS),
                Duration.of(json.getLong("staleAgeMs"), Unit.MILLISECONDS), new Date(json.getLong("createdAt")),
                new Date(json.getLong("modifiedAt")));
    }

    public static JSONObject toJson(Source source, CacheEntry entry) throws JSONException {
        return new JSONObject()
                .put("file", entry.file.getPath())
                .put("url", entry.url)
                .put("size", entry.size)
                .put("expiresAt", entry.expiresAt)
                .put("maxAgeMs", entry.maxAge.millis)
                .put("staleAgeMs", entry.staleAge.millis)
                .put("createdAt", entry.createdAt.getTime())
                .put("modifiedAt", entry.modifiedAt.getTime());
    }
}
