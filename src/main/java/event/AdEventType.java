package event;

/**
 * The kinds of event an ad reports.
 */
public enum AdEventType {
    Impression,
    Click,
    Close
}
