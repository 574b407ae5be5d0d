// Stand-in: Firebase's component description under the name the code uses: its factory.
package components;

public final class ComponentSpec {
    public final ComponentCreator factory;

    public ComponentSpec(ComponentCreator factory) {
        this.factory = factory;
    }
}
