package app.network;

/** The SDK's callback for an ad that a network renders. */
public interface AdCallback {
}
