package io.bidmachine;

import tracking.TrackingObject;

/**
 * The tracking object for events of the SDK itself, which belong to no ad.
 */
public final class BidMachineTrackingObject extends TrackingObject {
}
