package components;

import legacy.ExtractorOutput;

import parsing.ByteReader;
import parsing.TimestampSync;

import ts.SectionConsumer;
import ts.TsStreamParser;

/**
 * Reads the program map table on its PID: once read, the map is no longer awaited and, except in
 * mode 2, its reader goes.
 */
public final class ProgramMapReader implements SectionConsumer {
    private final TsStreamParser parser;
    public final int pid;

    public ProgramMapReader(TsStreamParser parser, int pid) {
        this.parser = parser;
        this.pid = pid;
    }

    @Override
    public void init(TimestampSync timestampSync, ExtractorOutput output, TrackIds trackIds) {
    }

    @Override
    public void consume(ByteReader reader) {
        if (reader.readUnsignedByte() != 2) {
            return;
        }
        parser.remainingPmts--;
        if (parser.mode != 2) {
            parser.readers.remove(pid);
        }
    }
}
