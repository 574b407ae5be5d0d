// Stand-in for a Mintegral SDK style component (com.mbridge internals): applies its style to
// the view it is given.
package com.mbridge.msdk.config.component.style;

import android.view.View;

import com.mbridge.msdk.config.component.style.model.b_2;

public class StyleCpt {
    public b_2 style;

    public static void i(StyleCpt component, b_2 style) {
        component.style = style;
    }

    public static void h(StyleCpt component, View view) {
        if (component.style != null) {
            view.setBackgroundColor(component.style.color);
        }
    }
}
