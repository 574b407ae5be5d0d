package app.ads;

import androidx.room.m_2;

/**
 * Image source wrapping a color fill; Weight reads fill.a to set deferred.
 */
public final class RoomSource implements ImageSource {
    public final m_2 fill;

    public RoomSource(m_2 fill) {
        this.fill = fill;
    }
}
