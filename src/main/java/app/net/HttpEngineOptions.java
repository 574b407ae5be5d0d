/*
 * Static pass-through helpers, each calling one setter on a platform android.net.http builder:
 * HttpEngine.Builder, DnsOptions.Builder, DnsOptions.StaleDnsOptions.Builder or
 * QuicOptions.Builder. Arguments are passed unchanged, and the builder each setter returns is
 * discarded, so the caller keeps using its own builder reference. The class is abstract and has
 * only static members.
 */
package app.net;

import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

public abstract class HttpEngineOptions {

    public static void setStaleMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder o, Duration maxExpiredDelay) {
        o.setMaxExpiredDelay(maxExpiredDelay);
    }

    /**
     * persistHostCache is one of the platform's DnsOptions option int values, not a boolean.
     */
    public static void setPersistHostCache(DnsOptions.Builder o, int persistHostCache) {
        o.setPersistHostCache(persistHostCache);
    }

    public static void setPersistHostCachePeriod(DnsOptions.Builder o, Duration persistHostCachePeriod) {
        o.setPersistHostCachePeriod(persistHostCachePeriod);
    }

    /**
     * useStaleOnNameNotResolved takes the same DnsOptions option int values as persistHostCache.
     */
    public static void setStaleUseOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder o,
                                                    int useStaleOnNameNotResolved) {
        o.setUseStaleOnNameNotResolved(useStaleOnNameNotResolved);
    }

    public static void setStaleFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder o,
                                                  Duration freshLookupTimeout) {
        o.setFreshLookupTimeout(freshLookupTimeout);
    }

    /**
     * httpCacheMode is one of the HttpEngine.Builder HTTP_CACHE constants, and maxSize is the
     * cache limit in bytes.
     */
    public static void setHttpCacheEnabled(HttpEngine.Builder o, int httpCacheMode, long maxSize) {
        o.setEnableHttpCache(httpCacheMode, maxSize);
    }

    public static void setQuicOptions(HttpEngine.Builder o, QuicOptions quicOptions) {
        o.setQuicOptions(quicOptions);
    }

    public static void setStoragePath(HttpEngine.Builder o, String storagePath) {
        o.setStoragePath(storagePath);
    }

    public static void addQuicHint(HttpEngine.Builder o, String host, int port, int alternatePort) {
        o.addQuicHint(host, port, alternatePort);
    }

    /**
     * pinsSha256 is a raw Set of SHA-256 key hashes that is passed through unchecked; the builder
     * applies the pins to subdomains only when includeSubdomains is true.
     */
    public static void addPublicKeyPins(HttpEngine.Builder o, String hostName, Set pinsSha256,
                                        boolean includeSubdomains, Instant expirationDate) {
        o.addPublicKeyPins(hostName, pinsSha256, includeSubdomains, expirationDate);
    }

    public static void setBrotliEnabled(HttpEngine.Builder o, boolean enableBrotli) {
        o.setEnableBrotli(enableBrotli);
    }

    public static void setInMemoryServerConfigsCacheSize(
        QuicOptions.Builder o, int inMemoryServerConfigsCacheSize) {
        o.setInMemoryServerConfigsCacheSize(inMemoryServerConfigsCacheSize);
    }

    public static void addAllowedQuicHost(QuicOptions.Builder o, String host) {
        o.addAllowedQuicHost(host);
    }
}
