// Stand-in for one of androidx.fragment's merged internals: the platform transition support.
package androidx.fragment.app;

public class e1_2 {
}
