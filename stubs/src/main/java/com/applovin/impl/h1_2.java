// Stand-in for one of AppLovin's merged internals (outside code): a displayed item.
package com.applovin.impl;

public class h1_2 {
}
