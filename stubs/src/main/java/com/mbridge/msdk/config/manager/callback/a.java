// Stand-in for a Mintegral SDK config callback (com.mbridge internals).
package com.mbridge.msdk.config.manager.callback;

import java.util.Map;

public interface a {
    void a(Map config);
}
