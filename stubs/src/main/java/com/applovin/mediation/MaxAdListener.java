// Stand-in for the ad SDK's MaxAdListener (com.applovin): only named in log text here.
package com.applovin.mediation;

public interface MaxAdListener {
}
