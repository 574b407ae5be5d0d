// Stand-in for a Mintegral SDK component item (com.mbridge internals).
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
