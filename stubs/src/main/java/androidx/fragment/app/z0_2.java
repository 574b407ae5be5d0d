// Stand-in for one of androidx.fragment's merged internals: the transition support in use, and the
// fragment's enter-transition callback, which Fragment keeps to its package.
package androidx.fragment.app;

public class z0_2 {
    public static final e1_2 a = new e1_2();

    public static Object enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
