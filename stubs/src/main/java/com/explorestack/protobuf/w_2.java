// Stand-in for the ad SDK's shaded copy of protobuf's CodedOutputStream: hands on to
// protobuf-java's stream.
package com.explorestack.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class w_2 {
    public final CodedOutputStream stream;

    public w_2(CodedOutputStream stream) {
        this.stream = stream;
    }
}
