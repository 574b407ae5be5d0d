package app.util2;

import durations.Duration;

import java.io.File;
import java.util.Date;

/**
 * What a file cache knows of one cached file: its URL, size, expiry (0 for none), how long it stays
 * fresh and then usable while stale, when it was stored and when it last changed.
 */
public final class CacheEntry {
    public final File file;
    public final String url;
    public final long size;
    public final long expiresAt;
    public final Duration maxAge;
    public final Duration staleAge;
    public final Date createdAt;
    public final Date modifiedAt;

    public CacheEntry(File file, String url, long size, long expiresAt, Duration maxAge, Duration staleAge, Date createdAt, Date modifiedAt) {
        this.file = file;
        this.url = url;
        this.size = size;
        this.expiresAt = expiresAt;
        this.maxAge = maxAge;
        this.staleAge = staleAge;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }
}
