// Stand-in for an InMobi SDK internal (obfuscated): keeps the state it is handed.
package com.inmobi.media;

public class ub_2 {
    public int state;

    public static void a(ub_2 target, int state) {
        target.state = state;
    }
}
