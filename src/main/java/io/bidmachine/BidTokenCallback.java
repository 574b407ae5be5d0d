package io.bidmachine;

/** Told of the bid token once it is collected. */
public interface BidTokenCallback {
    void onCollected(String token);
}
