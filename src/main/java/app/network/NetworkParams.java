package app.network;

/** The parameters of the network that renders an ad. */
public class NetworkParams {
}
