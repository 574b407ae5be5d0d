// Stand-in for the ad SDK's shaded copy of protobuf's LazyStringList: hands on to protobuf-java's
// LazyStringArrayList (strings and byte strings, read raw by index).
package com.explorestack.protobuf;

import com.google.protobuf.LazyStringArrayList;

public class s5_2 extends LazyStringArrayList {
}
