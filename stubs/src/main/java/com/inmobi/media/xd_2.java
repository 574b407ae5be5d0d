// Stand-in for an InMobi SDK internal (obfuscated): gives an item its ids.
package com.inmobi.media;

public final class xd_2 {
    private xd_2() {
    }

    public static f3_2 a(int[] ids, f3_2 item) {
        item.ids = ids;
        return item;
    }
}
