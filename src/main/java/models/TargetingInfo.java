package models;

/**
 * What the SDK knows for targeting its requests.
 */
public interface TargetingInfo {
}
