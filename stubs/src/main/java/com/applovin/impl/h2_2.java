// Stand-in for one of AppLovin's merged internals (outside code): a list item.
package com.applovin.impl;

public class h2_2 {
}
