// Stand-in for guava's ImmutableList under a short name: a list that can't be changed, handing
// on to guava's ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public class ReadOnlyList<E> extends AbstractList<E> {
    public final ImmutableList<E> list;

    public ReadOnlyList(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
