package models;

/**
 * The outcome of an ad auction.
 */
public interface AuctionResult {
}
