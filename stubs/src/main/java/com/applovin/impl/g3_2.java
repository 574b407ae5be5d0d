// Stand-in for one of AppLovin's merged internals (outside code): an ad listener wrapper.
package com.applovin.impl;

public class g3_2 {
}
