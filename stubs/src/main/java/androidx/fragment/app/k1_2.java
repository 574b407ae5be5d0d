// Stand-in for one of androidx.fragment's merged internals: a fragment's state record.
package androidx.fragment.app;

public class k1_2 {
    public final Fragment c;

    public k1_2(Fragment fragment) {
        this.c = fragment;
    }
}
