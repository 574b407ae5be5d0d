// Stand-in for a Mintegral SDK setting (com.mbridge internals): keeps the app id it is given.
package com.mbridge.msdk.setting;

public class i_2 {
    public String appId;

    public static void a(String appId, i_2 setting) {
        setting.appId = appId;
    }
}
