// Stand-in for an ad SDK result collector (com.applovin internals): the items' results by name.
package com.applovin.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 {
    public final Map<String, v2_2> results = new LinkedHashMap<>();
}
