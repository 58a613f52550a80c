/*
 * A Marker node named Strong that wraps a list of child nodes and rejects a null list at
 * construction. Two nodes are equal, and hash alike, exactly when their children lists are equal,
 * and toString prints them as Strong(children=...).
 */
package app.chat;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StrongNode implements Marker {
    public final List children;

    public StrongNode(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.children = children;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrongNode)) {
            return false;
        }
        StrongNode strongNode = (StrongNode) obj;
        return Intrinsics.areEqual(this.children, strongNode.children);
    }

    public final int hashCode() {
        return this.children.hashCode();
    }

    public final String toString() {
        return "Strong(children=" + this.children + ")";
    }
}
