package metrics;

/** Figures for the whole store. */
public final class GlobalStats {
    public final StorageStats storageStats;

    public GlobalStats(StorageStats storageStats) {
        this.storageStats = storageStats;
    }
}
