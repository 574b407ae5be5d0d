/*
 * Tests two media AdBridge roles. The first is a parser that sniffs a stream with each extractor
 * from a factory and keeps the first one that accepts it. When none accepts, it fails with every
 * extractor's name and sniff failures. The second is a passthrough reader that writes each
 * consumed section as one sample at an adjusted time.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import extract.InputReader;
import extract.StreamExtractor;

import format.TrackFormat;

import java.util.ArrayList;
import java.util.List;

import media.ByteArrayReader;
import media.TimeAdjuster;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import output.TrackSink;

import parsing.OutputSink;
import parsing.UnrecognizedFormatException;

@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {
    /**
     * A stub extractor with a fixed sniff answer, which reports a single declined failure and
     * remembers the sink passed to init.
     */
    static class Extractor implements StreamExtractor {
        final boolean accepts;
        OutputSink output;

        Extractor(boolean accepts) {
            this.accepts = accepts;
        }

        public boolean sniff(@NotNull InputReader input) {
            return accepts;
        }

        public @NotNull List<Object> sniffFailures() {
            return List.of("declined");
        }

        public void init(@NotNull OutputSink output) {
            this.output = output;
        }
    }

    @Test
    public void initExtractorKeepsTheFirstThatSniffsTheStream() throws Exception {
        Extractor no = new Extractor(false);
        Extractor yes = new Extractor(true);
        OutputSink sink = new OutputSink() {
        };
        // The factory returns no before yes, so yes is kept only after no declines, and the input
        // lambda returns -1 for every read.
        AdBridge parser = new AdBridge((uri, headers) -> new StreamExtractor[] {no, yes});
        parser.initExtractor((buffer, offset, length) -> -1, Uri.parse("https://a/v.mp4"), null, 0L, 100L, sink);
        assertSame(sink, yes.output);
        assertEquals(0L, parser.getLength());

        AdBridge none = new AdBridge((uri, headers) -> new StreamExtractor[] {new Extractor(false), new Extractor(false)});
        try {
            none.initExtractor((buffer, offset, length) -> -1, Uri.parse("https://a/v.mp4"), null, 0L, 100L, sink);
            throw new AssertionError("no failure");
        } catch (UnrecognizedFormatException e) {
            // The message names each extractor by its simple class name in factory order, and
            // sniffFailures gathers each one's failures, so two extractors give two declined
            // entries.
            assertEquals("None of the available extractors (Extractor, Extractor) could read the stream.", e.getMessage());
            assertEquals(List.of("declined", "declined"), e.sniffFailures);
        }
    }

    @Test
    public void passthroughReaderWritesEachSectionAsOneSample() {
        List<Object> written = new ArrayList<>();
        TrackSink track = new TrackSink() {
            public void format(@NotNull TrackFormat format) {
                written.add(format.sampleMimeType + "@" + format.subsampleOffsetUs);
            }

            public void sampleData(@NotNull ByteArrayReader data, int size, int part) {
                written.add(size);
            }

            public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
                written.add(timeUs + ":" + flags);
            }
        };
        // The reader is built for audio/mp3, but the format it writes names audio/mpeg.
        AdBridge reader = new AdBridge("audio/mp3", 0);
        TimeAdjuster adjuster = new TimeAdjuster(100L);
        TrackIds ids = new TrackIds(1, 1);
        reader.init(adjuster, (id, type) -> track, ids);
        // With 100 given to the adjuster and lastUnadjustedUs set to 900, the sample's time comes
        // out as 1000, with flag 1.
        adjuster.lastUnadjustedUs = 900L;
        reader.consume(new ByteArrayReader(new byte[4]));
        assertEquals(1, ids.trackId);
        // Two formats are written, first with subsample offset Long.MAX_VALUE and then with 100,
        // followed by the 4-byte sample data and its metadata.
        assertEquals(List.of("audio/mpeg@" + Long.MAX_VALUE, "audio/mpeg@100", 4, "1000:1"), written);
    }
}
