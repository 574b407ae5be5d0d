// Stand-in: the SDK's base64 decoding, handing on to android.util.Base64; null for text that is no
// base64.
package encoding;

import android.util.Base64;

public final class Base64Helper {
    private Base64Helper() {
    }

    public static byte[] decode(int flags, String text) {
        try {
            return Base64.decode(text, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
