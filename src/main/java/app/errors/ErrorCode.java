/*
 * Maps an integer code to the message text that a consumer such as Log.report reads through get.
 * The code is fixed at construction, and get does nothing but switch on it.
 */
package app.errors;

import logging.MessageSupplier;

/** A part of the rendering configuration that was skipped, told by its code. */
public final class ErrorCode implements MessageSupplier {
    /**
     * Any int is accepted, but only 6 through 22 have a message of their own.
     */
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public Object get() {
        // Each code from 6 to 22 has its own text; for example, 14 gives the gradient message and
        // 9 the context-color one.
        switch (code) {
            case 6:
                return "Unsupported ViewabilityConfiguration";
            case 7:
                return "Placeholder image can't be parsed";
            case 8:
                return "Placeholder has no name, color or image";
            case 9:
                return "Context color can't be parsed";
            case 10:
                return "Context gradient can't be parsed";
            case 11:
                return "Color can't be parsed";
            case 12:
                return "Gradient can't be parsed";
            case 13:
                return "Color has no value";
            case 14:
                return "Gradient has no color that parses";
            case 15:
                return "Background color can't be parsed";
            case 16:
                return "Some gradient colors can't be parsed";
            case 17:
                return "Background image can't be parsed";
            case 18:
                return "Background has no color or image";
            case 19:
                return "Resource payload has no html or xml";
            case 20:
                return "Resource has no content";
            case 21:
                return "Broken creative detector has no supported algorithm";
            case 22:
                return "Some broken creative detector algorithms are unsupported";
            // Every other code, such as 0, 5 or 23, reads as the placeholder-color message, so it
            // can't be told apart from that case.
            default:
                return "Placeholder color can't be parsed";
        }
    }
}
