// Stand-in for the Unity Ads SDK's app-set id source: a keeps the id info the task gave.
package com.unity3d.ads.core.data.datasource;

public final class AndroidAppSetIdDataSource {
    public static Object last;

    public static void a(com.unity3d.ads.adplayer.a<?> target, Object result) {
        last = result;
    }
}
