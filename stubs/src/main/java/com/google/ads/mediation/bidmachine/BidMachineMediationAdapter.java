// Stand-in for the BidMachine adapter of Google Mobile Ads mediation: its companion.
package com.google.ads.mediation.bidmachine;

import mediation.AdapterCompanion;

public final class BidMachineMediationAdapter {
    public static final AdapterCompanion Companion_3 = new AdapterCompanion();
}
