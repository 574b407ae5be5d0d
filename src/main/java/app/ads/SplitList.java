/*
 * Value holding a list of items, either passed in directly or built from a string by
 * Strings.toList.
 */
package app.ads;

import app.text.Strings;

import java.util.List;

public final class SplitList implements Value {
    public final List items;

    public SplitList(String items) {
        List list = Strings.toList(items);
        this.items = list;
    }

    public SplitList(List items) {
        this.items = items;
    }
}
