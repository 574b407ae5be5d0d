// Stand-in for an AppLovin SDK internal (obfuscated): an event (a) and its listener (b_2).
package com.applovin.impl.sdk;

public class d_2 {
    public static class a {
    }

    public interface b_2 {
        void a(a event);
    }
}
