package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashCode delegate to the list. The list is stored as passed, so later changes to it
 * change both results.
 */
public final class ItemList implements UiMarker {
    public final List items;

    public ItemList(ArrayList list) {
        this.items = list;
    }

    public final String toString() {
        return "Items(items=" + this.items + ")";
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ItemList) && Intrinsics.areEqual(this.items, ((ItemList) obj).items);
    }
}
