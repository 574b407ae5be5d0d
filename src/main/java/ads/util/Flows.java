package ads.util;

import java.net.HttpURLConnection;

public final class Flows {
    private Flows() {
    }

    /** Closes the connection; null is allowed, for a connection that was never opened. */
    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
