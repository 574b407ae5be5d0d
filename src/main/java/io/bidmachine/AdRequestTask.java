/*
 * Holds an ad request, a key and the API request builder together as a RequestAction; it has no
 * behavior of its own.
 */
package io.bidmachine;

@SuppressWarnings("ALL")
public final class AdRequestTask implements RequestAction {

    public final AdRequest adRequest;

    public final String key;

    public final ApiRequest.Builder requestBuilder;

    public AdRequestTask(AdRequest adRequest, String key, ApiRequest.Builder requestBuilder) {
        this.adRequest = adRequest;
        this.key = key;
        this.requestBuilder = requestBuilder;
    }
}
