package io.bidmachine;

import kotlinx.coroutines.CoroutineDispatcher;

/** Collects the cache parameters of ad responses; its store does its work on ioDispatcher. */
public class AdResponseCacheParamsCollector {
    public final CoroutineDispatcher ioDispatcher;

    public AdResponseCacheParamsCollector(CoroutineDispatcher ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }
}
