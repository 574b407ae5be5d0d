// Stand-in for the ad SDK's shaded copy of okio's Path: a file path, shown as its text.
package com.applovin.shadow.okio;

public final class Path {
    private final String path;

    public Path(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
