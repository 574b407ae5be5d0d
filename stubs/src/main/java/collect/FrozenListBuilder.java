// Stand-in for guava's ImmutableList.Builder under a short name, handing on to guava.
package collect;

import com.google.common.collect.ImmutableList;

public class FrozenListBuilder<E> {
    private final ImmutableList.Builder<E> builder = ImmutableList.builder();

    public FrozenListBuilder<E> add(E element) {
        builder.add(element);
        return this;
    }

    public FrozenListBuilder<E> addAll(Iterable<? extends E> elements) {
        builder.addAll(elements);
        return this;
    }

    public FrozenList<E> build() {
        return new FrozenList<>(builder.build());
    }
}
