/*
 * A Comparator whose ordering is picked by mode: 0 sorts RankedEntry by rank descending, 1 sorts
 * strings by length descending, and any other mode sorts SortEntry by key ascending.
 */
package app.chat;

import kotlin.comparisons.ComparisonsKt;
import app.sorting.SortEntry;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int result;
        switch (this.mode) {
            case 0:
                RankedEntry leftEntry = (RankedEntry) left;
                // right is passed before left to reverse the order; e.g. ranks 3 and 5 give
                // compareValues(5, 3) > 0, so the 5 sorts first.
                result = ComparisonsKt.compareValues(((RankedEntry) right).rank, leftEntry.rank);
                break;
            case 1:
                result = ComparisonsKt.compareValues(((String) right).length(), ((String) left).length());
                break;
            default:
                SortEntry leftSortEntry = (SortEntry) left;
                result = ComparisonsKt.compareValues(leftSortEntry.key, ((SortEntry) right).key);
                break;
        }
        return result;
    }

 public final int mode;
}
