// Stand-in for an InMobi SDK internal (obfuscated): a response.
package com.inmobi.media;

public class Wh {
}
