package core;

/** The component of an ad that an event came from. */
public final class ComponentId {
}
