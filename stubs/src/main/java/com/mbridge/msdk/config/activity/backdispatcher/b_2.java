// Stand-in for a Mintegral SDK back-press callback (com.mbridge internals).
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
