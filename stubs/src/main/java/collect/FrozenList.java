// Stand-in for guava's ImmutableList under a short name, handing on to guava.
package collect;

import com.google.common.collect.ImmutableList;

public class FrozenList<E> extends ReadOnlyList<E> {
    public FrozenList(ImmutableList<E> list) {
        super(list);
    }

    public static <E> FrozenListBuilder<E> builder() {
        return new FrozenListBuilder<>();
    }
}
