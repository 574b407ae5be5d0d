package core;

/**
 * The component of an ad that an event came from, such as its creative or its close button.
 */
public final class ComponentId {
    public final String name;

    public ComponentId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
