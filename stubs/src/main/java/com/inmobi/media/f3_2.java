// Stand-in for an InMobi SDK internal (obfuscated): an item that keeps the ids it is given.
package com.inmobi.media;

public class f3_2 {
    public int[] ids;
}
