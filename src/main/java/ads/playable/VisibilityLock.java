package ads.playable;

/**
 * A target whose visibility a script unlocks; ad elements are such targets, and unlocking one
 * detaches it and resets it to its pending value.
 */
public interface VisibilityLock {
}
