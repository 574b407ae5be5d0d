// Stand-in: kotlin-stdlib's Ref.ObjectRef (a final class) under the short name the code uses: a
// holder whose value a lambda may change.
package kotlin.jvm.internal;

public final class a0_2 {
    public Object a;

    public a0_2(int unused) {
    }
}
