package io.bidmachine;

/** The network ad unit an ad is rendered for. */
public class NetworkAdUnit {
}
