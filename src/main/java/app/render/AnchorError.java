/*
 * Supplies, on demand, the log text for an unsupported layout anchor. Kind 0 prints the anchor
 * through string concatenation, so a null anchor appears as "null". Every other kind calls name(),
 * which throws NullPointerException on a null anchor.
 */
package app.render;

import logging.MessageSupplier;

import io.bidmachine.protobuf.rendering.Rendering;

public final class AnchorError
        implements MessageSupplier {

    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor unsupportedAnchor;
    public final int kind;

    public AnchorError
            (Rendering.Phase.ViewComponent.Layout.Constraint.Anchor src,
             int kind) {
        this.unsupportedAnchor = src;
        this.kind = kind;

    }

    @Override
    public Object get() {
        String value = "";
        switch (kind) {
            case 0:
                value = "Unsupported SourceAnchor - " + this.unsupportedAnchor;
                break;
            default:
                value = "Unsupported Anchor for SideType - " + this.unsupportedAnchor.name();
                break;
        }
        return value;
    }

}
