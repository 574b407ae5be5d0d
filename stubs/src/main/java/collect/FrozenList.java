// Stand-in for guava's ImmutableList under a short name, handing on to guava.
package collect;

import com.google.common.collect.ImmutableList;

public class FrozenList<E> extends ReadOnlyList<E> {
    public FrozenList(ImmutableList<E> list) {
        super(list);
    }

    public static <E> FrozenListBuilder<E> builderWithSize(int size) {
        return new FrozenListBuilder<>();
    }

    public static <E> FrozenList<E> copyOf(E[] elements) {
        return new FrozenList<>(ImmutableList.copyOf(elements));
    }

    public static <E> FrozenListBuilder<E> builder() {
        return new FrozenListBuilder<>();
    }
}
