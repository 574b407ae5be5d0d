package app.parse;

/** A part of the rendering configuration that can't be parsed. */
public final class RenderingParseException extends RuntimeException {
    public RenderingParseException(String message) {
        super(message);
    }
}
