package io.bidmachine;

import models.DataRestrictions;
import models.TargetingInfo;

/**
 * What the SDK's initialization request carries.
 */
public interface InitializationParams {
    DataRestrictions getDataRestrictions();

    TargetingInfo getTargetingInfo();

    boolean isTestMode();
}
