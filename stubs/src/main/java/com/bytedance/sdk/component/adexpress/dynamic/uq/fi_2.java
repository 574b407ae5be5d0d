// Stand-in for a ByteDance ad SDK view node (internals): it holds its named value.
package com.bytedance.sdk.component.adexpress.dynamic.uq;

import com.bytedance.sdk.openadsdk.um.ahm.kgy;

public class fi_2 {
    private final kgy value;

    public fi_2(kgy value) {
        this.value = value;
    }

    public kgy ra() {
        return value;
    }
}
