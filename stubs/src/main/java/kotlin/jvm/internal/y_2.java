// Stand-in: kotlin-stdlib's Ref.BooleanRef (a final class) under the short name the code uses: a
// flag a lambda may change.
package kotlin.jvm.internal;

public final class y_2 {
    public boolean a;
}
