// Stand-in for the ad SDK's shaded copy of protobuf's generated-message string helpers: a field
// value is a String or a ByteString; hands on to protobuf-java's CodedOutputStream.
package com.explorestack.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class x4_2 {
    private x4_2() {
    }

    public static int computeStringSizeNoTag(Object value) {
        return value instanceof String
                ? CodedOutputStream.computeStringSizeNoTag((String) value)
                : CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
    }

    public static void writeString(w_2 output, int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            output.stream.writeString(fieldNumber, (String) value);
        } else {
            output.stream.writeBytes(fieldNumber, (ByteString) value);
        }
    }
}
