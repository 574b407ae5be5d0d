package tracking;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/** Fires tracking pixels: a GET to the URL, off the calling thread, whose answer is ignored. */
public final class TrackingPixels {
    private TrackingPixels() {
    }

    public static void fire(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w("TrackingPixels", "pixel failed: " + url, e);
            }
        }, "TrackingPixel").start();
    }
}
