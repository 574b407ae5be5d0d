// Stand-in for one of androidx.fragment's merged internals: a transition's info; o picks the
// entering fragment.
package androidx.fragment.app;

public class n_2 {
    public final boolean o;

    public n_2(boolean useSecond) {
        this.o = useSecond;
    }
}
