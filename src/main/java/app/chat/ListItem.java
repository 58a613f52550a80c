package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type. Equality and hashCode cover indent, marker and text. marker may be null; text may
 * not.
 */
public final class ListItem {
    public final int indent;
    public final String marker;
    public final String text;

    public ListItem(int i, String marker, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.indent = i;
        this.marker = marker;
        this.text = text;
    }

    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("Item(indent=").append(this.indent).append(", marker=").append(this.marker).append(", text="), this.text, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        return this.indent == listItem.indent && Intrinsics.areEqual(this.marker, listItem.marker) && Intrinsics.areEqual(this.text, listItem.text);
    }

    public final int hashCode() {
        // Built from the same three fields as equals, so equal items always hash alike.
        return this.text.hashCode() + HashHelper.combine(this.marker, Integer.hashCode(this.indent) * 31, 31);
    }
}
