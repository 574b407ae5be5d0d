package io.bidmachine;

import models.DataRestrictions;

/**
 * The data restrictions the consent values give.
 */
public final class DataRestrictionsImpl implements DataRestrictions {
}
