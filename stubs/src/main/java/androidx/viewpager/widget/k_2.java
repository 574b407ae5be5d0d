// Stand-in: androidx's ViewPager under its short name.
package androidx.viewpager.widget;

import android.content.Context;

public class k_2 extends ViewPager {
    public k_2(Context context) {
        super(context);
    }
}
