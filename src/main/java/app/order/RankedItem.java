package app.order;

/** An item sorted by its rank, lowest first. */
public final class RankedItem {
    public int rank;
}
