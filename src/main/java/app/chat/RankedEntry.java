package app.chat;

/**
 * An entry ordered by its rank, highest first (SortComparator mode 0).
 */
public final class RankedEntry {
    public final Integer rank;

    public RankedEntry(Integer rank) {
        this.rank = rank;
    }
}
