// Stand-in: kotlin's Pair under the name the code uses, read by its fields.
package core;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
