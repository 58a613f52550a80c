/*
 * Represents a table as a header list and a list of rows, with value equality over both. The
 * constructor stores the given lists directly, so later changes made through those references show
 * up in equals, hashCode and toString.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
    Table with a header row and data rows.
*/
public final class Table implements UiMarker {

    public final List header;
    public final List rows;

    public Table(ArrayList header, ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Table)) {
            return false;
        }
        Table table = (Table) object;
        List list = table.header;
        if (!Intrinsics.areEqual(this.header, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(rows, table.rows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the header hash by 31 and adds the rows hash, matching the two fields that
        // equals compares.
        int hash = header.hashCode() * 31;
        return rows.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Table(header=" + header + ", rows=" + rows + ")";
    }
}
