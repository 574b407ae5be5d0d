package io.bidmachine;

/**
 * Targeting values the publisher sets.
 */
public final class TargetingParams {
}
