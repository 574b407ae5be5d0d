// Stand-in for a Mintegral SDK provider listener (com.mbridge internals).
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a {
    void a(java.util.Map info);
}
