package io.bidmachine;

/**
 * An action taken on an ad request.
 */
public interface RequestAction {
}
