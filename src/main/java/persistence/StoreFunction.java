package persistence;

/** Work on the open database (or on a cursor) that gives one result. */
public interface StoreFunction {
    Object apply(Object input);
}
