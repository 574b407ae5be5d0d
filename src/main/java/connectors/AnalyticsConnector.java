package connectors;

/** The app's one analytics connector and the measurement switch it holds. */
public final class AnalyticsConnector {
    /** The measurement SDK's data-collection switch. */
    public static final class Proxy {
        public boolean enabled;

        public void zza(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static AnalyticsConnector instance;

    public final Proxy proxy = new Proxy();
}
