// Stand-in for one of AppLovin's merged internals (outside code): a fullscreen ad presenter.
package com.applovin.impl;

public class r2_2 {
}
