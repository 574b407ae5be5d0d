package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/** The constraints of one view in a set: its layout, motion, properties, transform and custom attributes. */
public final class ConstraintEntry {
    /** One group of attributes, by name as written. */
    public static class Part {
        public final Map<String, String> attributes = new HashMap<>();

        public void fillFromAttributes(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout attributes, and whether the view is a guideline or a helper (1 a barrier). */
    public static final class Layout extends Part {
        public boolean isGuideline;
        public int helperType;
    }

    public int viewId = -1;
    public boolean override;
    public final Layout layout = new Layout();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final HashMap<String, String> customAttributes = new HashMap<>();
}
