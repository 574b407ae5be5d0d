/*
 * An immutable bundle handed to CodecAdapterFactory.createCodec: the codec's name, the track
 * format, and the MediaFormat, output Surface and MediaCrypto the codec is set up with.
 */
package app.codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import app.format.TrackFormat;

/** What a codec is made and configured with. */
public final class CodecConfiguration {
    /** The codec, by name. */
    public static final class CodecInfo {
        public final String name;

        public CodecInfo(String name) {
            this.name = name;
        }
    }

    public final CodecInfo codecInfo;
    public final TrackFormat format;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    /**
     * Stores the arguments as given, with no checks, so a null argument stays null in its field.
     */
    public CodecConfiguration(CodecInfo codecInfo, TrackFormat format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
