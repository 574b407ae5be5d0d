package app.collection;

/** Marker values of the collections. */
public final class Sentinels {
    private Sentinels() {
    }

    /** Stands in a slot whose value was removed, until the next compaction. */
    public static final Object DELETED = new Object();
}
