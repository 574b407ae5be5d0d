/*
 * MediaSource that carries media as a base64 string. Equality, hashing and toString all use that
 * one string.
 */
package app.ads;

import app.media.source.MediaSource;

public final class Base64MediaSource extends MediaSource {
    public final String base64;

    public Base64MediaSource(String base64) {
        super(5);
        this.base64 = base64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // base64 must be non-null, since equals and hashCode call methods on it and would
            // otherwise throw NullPointerException.
            return (obj instanceof Base64MediaSource) && this.base64.equals(((Base64MediaSource) obj).base64);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.base64.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Base64MediaSource(base64=");
        builder.append(this.base64);
        builder.append(')');
        return builder.toString();
    }
}
