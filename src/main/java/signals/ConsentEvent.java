package signals;

/** Data collection was turned on or off by default. */
public final class ConsentEvent {
    public static final class Payload {
        public final boolean enabled;

        public Payload(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final Payload payload;

    public ConsentEvent(boolean enabled) {
        this.payload = new Payload(enabled);
    }
}
