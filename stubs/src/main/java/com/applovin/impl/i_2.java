// Stand-in for one of AppLovin's merged internals (outside code): an ad view's load state.
package com.applovin.impl;

public class i_2 {
}
