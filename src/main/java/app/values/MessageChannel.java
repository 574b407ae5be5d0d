package app.values;

/**
 * A named channel for web messages; without web message listeners it falls back to the
 * JavaScript interface.
 */
public final class MessageChannel {
    private final String name;
    public boolean fallback;

    public MessageChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void useFallback() {
        fallback = true;
    }
}
