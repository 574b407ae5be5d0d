package ads.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Images kept by name as base64 text, and their decoding.
 */
public final class BitmapCache {
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    private BitmapCache() {
    }

    /** The image that the base64 text holds; null for null text or text that is no image. */
    public static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
