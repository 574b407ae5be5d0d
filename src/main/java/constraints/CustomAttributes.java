/*
 * Reads a tag's attributes into one map entry: attributeName gives the key and any other attribute
 * gives the value, and the last one read wins.
 */
package constraints;

import android.content.Context;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/** Reads a CustomAttribute or CustomMethod tag: its attributeName and the value given for it. */
public final class CustomAttributes {
    private CustomAttributes() {
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> attributes) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("attributeName".equals(parser.getAttributeName(i))) {
                name = parser.getAttributeValue(i);
            } else {
                value = parser.getAttributeValue(i);
            }
        }
        // If there is no attributeName, nothing is stored; if attributeName is the only attribute,
        // the key maps to null.
        if (name != null) {
            attributes.put(name, value);
        }
    }
}
