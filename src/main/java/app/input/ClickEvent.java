package app.input;

/**
 * A click that a script asks a rendered ad to simulate.
 */
public final class ClickEvent {
}
