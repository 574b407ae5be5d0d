package io.bidmachine;

import android.content.Context;

import java.util.UUID;

/**
 * The SDK's session: its id and the time it started.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private final String sessionId = UUID.randomUUID().toString();
    private final long sessionStartTime = System.currentTimeMillis();

    /** The application context the session runs in. */
    public Context context;

    /** Starts the session in the app of context. */
    public static void start(SessionManager manager, Context context) {
        manager.context = context.getApplicationContext();
    }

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
