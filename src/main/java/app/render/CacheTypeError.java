/*
 * Supplies log text for an unsupported cache type. Both branches build the same "Unsupported
 * CacheType - " message from name(), so kind does not change the output.
 */
package app.render;

import logging.MessageSupplier;

import io.bidmachine.protobuf.rendering.Rendering;

public final class CacheTypeError
        implements MessageSupplier {

    public final Rendering.CacheType cacheType;
    public final int kind;

    public CacheTypeError
            (Rendering.CacheType cacheType,
             int kind) {
        this.cacheType = cacheType;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String value = "";
        switch (kind) {
            case 1:
                // name() throws NullPointerException when cacheType is null.
                value = "Unsupported CacheType - " + this.cacheType.name();
                break;
            default:
            case 0:
                value = "Unsupported CacheType - " + this.cacheType.name();
                break;
        }
        return value;
    }
}
