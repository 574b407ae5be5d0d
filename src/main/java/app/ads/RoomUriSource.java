package app.ads;

import androidx.room.m_2;

/**
 * Source counterpart of RoomSource, wrapping the same fill type.
 */
public final class RoomUriSource implements Source {
    public final m_2 fill;

    public RoomUriSource(m_2 fill) {
        this.fill = fill;
    }
}
