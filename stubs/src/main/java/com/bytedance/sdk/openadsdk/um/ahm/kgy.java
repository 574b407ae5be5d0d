// Stand-in for a ByteDance ad SDK value holder (internals): one name, set and read.
package com.bytedance.sdk.openadsdk.um.ahm;

public class kgy {
    private String name;

    public void ahm(String name) {
        this.name = name;
    }

    public String ahm() {
        return name;
    }
}
