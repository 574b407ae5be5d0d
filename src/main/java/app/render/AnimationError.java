/*
 * Supplies log text for animation and gradient parsing problems, and throws a parse error on
 * request. get() picks a message for kinds 0 to 3 and a generic unsupported-effect message for any
 * other kind, each followed by name.
 */
package app.render;

import logging.MessageSupplier;
import app.parse.RenderingParseException;
import app.supplier.ErrorThrower;

final public class AnimationError
        implements MessageSupplier, ErrorThrower {

    public final int kind;
    public final String name;

    public AnimationError(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            // String.concat throws NullPointerException if name is null.
            case 3 -> "Not found animation effect name - ".concat(this.name);
            case 2 -> "Animation duration don't found - ".concat(this.name);
            case 1 -> "Incorrect gradient direction parameter - ".concat(this.name);
            case 0 -> "Incorrect gradient type parameter - ".concat(this.name);
            default -> "Unsupported animation effect - ".concat(this.name);
        };
    }

    @Override
    public Object throwError() {
        // Every branch builds the same RenderingParseException carrying name, so kind has no
        // effect and the method never returns normally.
        throw switch (kind) {
            case 7 -> new RenderingParseException(this.name);
            case 6 -> new RenderingParseException(this.name);
            default -> new RenderingParseException(this.name);
            case 5 -> new RenderingParseException(this.name);
        };
    }
}
