package app.codec;

import java.io.IOException;

import app.playback.AsyncCodecAdapter;

/** Makes a configured codec for a track. */
public interface CodecAdapterFactory {
    AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException;
}
