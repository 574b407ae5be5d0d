package io.bidmachine;

import java.util.UUID;

/**
 * The SDK's session: its id and the time it started.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private final String sessionId = UUID.randomUUID().toString();
    private final long sessionStartTime = System.currentTimeMillis();

    public static SessionManager get() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }
}
