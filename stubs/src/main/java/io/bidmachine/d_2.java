// Stand-in for the ad SDK's session tracker target (io.bidmachine internals): counts the
// sessions started.
package io.bidmachine;

public class d_2 {
    public int sessions;
}
