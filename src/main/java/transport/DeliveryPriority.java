package transport;

/** How soon a transport's events are to be uploaded. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
