// Stand-in for one of AppLovin's merged internals (outside code): a lifecycle item.
package com.applovin.impl;

public class w0_2 {
}
