/*
 * Supplies log text for an unsupported screen orientation. Every kind, including values other than
 * 0 and 1, yields the same "Unsupported Orientation - " message built from name().
 */
package app.render;

import logging.MessageSupplier;

import io.bidmachine.protobuf.rendering.Rendering;

public final class OrientationError implements MessageSupplier {

    public final Rendering.Orientation orientation;
    public final int kind;

    public OrientationError
            (Rendering.Orientation orientation,
             int kind) {
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String value = "";
        switch (kind) {
            case 1:
                // name() throws NullPointerException when orientation is null.
                value = "Unsupported Orientation - " + this.orientation.name();
                break;
            default:
            case 0:
                value = "Unsupported Orientation - " + this.orientation.name();
                break;
        }
        return value;
    }
}
