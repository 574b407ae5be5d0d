package ts;

import components.TrackIds;

import legacy.ExtractorOutput;

import parsing.ByteReader;
import parsing.TimestampSync;

/** Reads the tables carried in transport stream sections. */
public interface SectionConsumer {
    void init(TimestampSync timestampSync, ExtractorOutput output, TrackIds trackIds);

    void consume(ByteReader reader);
}
