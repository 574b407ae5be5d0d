/*
 * Keyed enum of two run modes, parallel or sequence; Pipeline's rules-only constructor picks
 * Parallel.
 */
package app.ads;

import app.keys.Keyed;

public enum RunMode implements Keyed {
    Parallel("parallel"),
    Sequence("sequence");

    public final String key;

    RunMode(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
