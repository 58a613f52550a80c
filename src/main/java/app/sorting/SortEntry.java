package app.sorting;

/**
 * An entry ordered by its key, in ascending order (SortComparator's default mode).
 */
public final class SortEntry {
    public final String key;

    public SortEntry(String key) {
        this.key = key;
    }
}
