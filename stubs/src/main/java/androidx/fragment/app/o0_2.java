// Stand-in for fragment's FragmentManager under its short name: whether logging at a level is on,
// handed on to androidx.fragment's FragmentManager.
package androidx.fragment.app;

public final class o0_2 {
    private o0_2() {
    }

    public static boolean p(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
