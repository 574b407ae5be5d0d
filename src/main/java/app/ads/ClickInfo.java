package app.ads;

/** The details of a click on an ad, handed on with the click. */
public final class ClickInfo {
}
