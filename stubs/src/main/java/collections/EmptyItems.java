// Stand-in: the ads SDK's empty attribute set.
package collections;

public final class EmptyItems {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }
}
