// Stand-in: ViewPager's page record under its short name; b is the page's position.
package androidx.viewpager.widget;

public final class b_2 {
    public int b;
}
