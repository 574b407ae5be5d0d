// Stand-in for an InMobi SDK internal (obfuscated): the VAST parser whose steps read the element the
// pull parser is on. Each step keeps, in order, its name and what it was handed.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.w_2;
import kotlin.jvm.internal.y_2;
import org.xmlpull.v1.XmlPullParser;

public class Rn {
    public final List<List<Object>> steps = new ArrayList<>();

    private Object step(Object... record) {
        steps.add(Arrays.asList(record));
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, w_2 first, Rn rn, w_2 second) {
        return rn.step("a", parser, first, rn, second);
    }

    public static Object a(XmlPullParser parser, Rn rn, w_2 first, w_2 second) {
        return rn.step("a", parser, rn, first, second);
    }

    public static Object a(XmlPullParser parser, Rn rn, w_2 holder) {
        return rn.step("a", parser, rn, holder);
    }

    public static Object b(XmlPullParser parser, Rn rn, w_2 holder) {
        return rn.step("b", parser, rn, holder);
    }

    public static Object a(XmlPullParser parser, Rn rn, y_2 flag) {
        return rn.step("a", parser, rn, flag);
    }

    public static Object a(XmlPullParser parser, Rn rn, ArrayList<Object> items) {
        return rn.step("a", parser, rn, items);
    }
}
