package app.session;

/** A stored session, known by its key. */
public final class SessionRecord {
    private final String key;

    public SessionRecord(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
