// Stand-in: the ads SDK's debug overlay content (outside code): shows the text in the layer.
package app.values;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewHelper {
    public static void populate(Context context, FrameLayout layer, String content) {
        TextView text = new TextView(context);
        text.setText(content);
        layer.addView(text);
    }
}
