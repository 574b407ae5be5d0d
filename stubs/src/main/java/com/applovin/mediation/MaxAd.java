// Stand-in for AppLovin MAX's public ad type (outside code).
package com.applovin.mediation;

public interface MaxAd {
}
