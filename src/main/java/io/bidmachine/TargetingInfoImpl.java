package io.bidmachine;

import models.TargetingInfo;

/**
 * The targeting info built from the publisher's targeting values.
 */
public final class TargetingInfoImpl implements TargetingInfo {
    public final TargetingParams targetingParams;

    public TargetingInfoImpl(TargetingParams targetingParams) {
        this.targetingParams = targetingParams;
    }
}
