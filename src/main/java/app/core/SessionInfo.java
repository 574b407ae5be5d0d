package app.core;

/** What is known of a session from its key. */
public final class SessionInfo {
    public final String key;

    private SessionInfo(String key) {
        this.key = key;
    }

    public static SessionInfo from(String key) {
        return new SessionInfo(key);
    }
}
