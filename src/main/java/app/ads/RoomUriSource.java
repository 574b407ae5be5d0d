package app.ads;

import androidx.room.m_2;

/**
 * Source counterpart of RoomSource, wrapping the same db type.
 */
public final class RoomUriSource implements Source {
    public final m_2 db;

    public RoomUriSource(m_2 db) {
        this.db = db;
    }
}
