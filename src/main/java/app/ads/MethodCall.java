package app.ads;

/** A method of the creative that a phase calls, by name. */
public final class MethodCall {
    public final String name;

    public MethodCall(String name) {
        this.name = name;
    }
}
