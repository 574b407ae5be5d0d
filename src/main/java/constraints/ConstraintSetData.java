package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/** A constraint set read from XML: one entry per view id, a later entry replacing an earlier one. */
public final class ConstraintSetData {
    public final Map<Integer, ConstraintEntry> constraints = new HashMap<>();

    /**
     * An entry from a Constraint, Guideline, Barrier or ConstraintOverride tag: its id names the
     * view ("@+id/name" is looked up among the package's ids), and the tag's attributes are its
     * layout.
     */
    public static ConstraintEntry parseConstraint(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.override = override;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if (("id".equals(name) || "android:id".equals(name)) && value != null) {
                entry.viewId = value.contains("/")
                        ? context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), "id", context.getPackageName())
                        : Integer.parseInt(value.substring(1));
            }
        }
        entry.layout.fillFromAttributes(context, attrs);
        return entry;
    }
}
