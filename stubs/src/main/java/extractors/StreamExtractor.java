// Stand-in: the media library's stream extractor: the track outputs it writes to.
package extractors;

import extraction.TimedBufferConsumer;

import java.util.ArrayList;
import java.util.List;

public class StreamExtractor {
    public final List<TimedBufferConsumer> outputs = new ArrayList<>();
}
