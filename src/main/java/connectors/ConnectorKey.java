package connectors;

/** The key an analytics connector's event subscription is kept under. */
public final class ConnectorKey {
}
