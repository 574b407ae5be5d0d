// Stand-in for an InMobi SDK internal (obfuscated): a request that keeps the response it ran against.
package com.inmobi.media;

public class O0 {
    public Wh response;
}
