package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One child source in a playlist: its uid, the periods it has made, and the index of its first
 * window in the playlist.
 */
public final class SourceHolder {
    public final Object uid;
    public final List<Object> periodIds = new ArrayList<>();
    public int windowOffset;

    public SourceHolder(Object uid) {
        this.uid = uid;
    }
}
