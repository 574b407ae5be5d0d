package app.ads;

import androidx.room.m_2;

/**
 * Image source wrapping db; Weight reads db.a to set enabled.
 */
public final class RoomSource implements ImageSource {
    public final m_2 db;

    public RoomSource(m_2 db) {
        this.db = db;
    }
}
