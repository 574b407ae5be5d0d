// Stand-in for an AppLovin SDK internal (obfuscated): an ad that keeps the items mapped through it.
package com.applovin.impl.sdk.ad;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Object> items = new ArrayList<>();
}
