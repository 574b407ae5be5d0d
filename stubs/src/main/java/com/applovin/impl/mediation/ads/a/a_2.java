// Stand-in for AppLovin MAX's ad listener wrapper (outside code).
package com.applovin.impl.mediation.ads.a;

public class a_2 {
}
