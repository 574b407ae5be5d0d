/*
 * Keyed enum of three load modes (full, partial and stream), each returning its snake_case key
 * from getKey.
 */
package app.ads;

import app.keys.Keyed;

public enum LoadType implements Keyed {
    FullLoad("full_load"),
    PartialLoad("partial_load"),
    StreamLoad("stream_load");

    public final String key;

    LoadType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
