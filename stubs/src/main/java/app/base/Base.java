// Stand-in: the merged base class under a short name; the int is its kind.
package app.base;

public abstract class Base {
    public Base(int kind) {
    }
}
