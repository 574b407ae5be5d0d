package app.network;

import app.ads.AdParams;

/** The parameters of the ad request a network renders. */
public class AdRequestParams extends AdParams {
}
