package seek;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers over Kotlin's collection functions. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The last element; NoSuchElementException when the list is empty. */
    public static Object last(List<?> list) {
        return CollectionsKt.last(list);
    }
}
