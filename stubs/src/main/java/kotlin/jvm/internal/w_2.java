// Stand-in: kotlin-stdlib's Ref.IntRef (a final class) under the short name the code uses: an int
// a lambda may change.
package kotlin.jvm.internal;

public final class w_2 {
    public int a;

    public w_2(int unused) {
    }
}
