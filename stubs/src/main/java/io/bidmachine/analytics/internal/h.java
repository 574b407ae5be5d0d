// Stand-in for a BidMachine analytics internal (obfuscated): a is the kind of item that callers pick
// out by class.
package io.bidmachine.analytics.internal;

public final class h {
    public static final class a {
    }
}
