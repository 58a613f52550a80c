/*
 * Holds a link's label and URL as a value type; ConnectedLink reads url from it when the link is
 * clicked. Equality compares both fields. The hash multiplies the label's hash by 31 before adding
 * the URL's, so it needs both fields non-null.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LinkData implements Marker {
    public final String label;
    public final String url;

    public LinkData(String label2, String url2) {
        this.label = label2;
        this.url = url2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkData)) {
            return false;
        }
        LinkData linkData = (LinkData) other;
        return Intrinsics.areEqual(this.label, linkData.label) && Intrinsics.areEqual(this.url, linkData.url);
    }

    @Override
    public int hashCode() {
        return (this.label.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Link(label=" + this.label + ", url=" + this.url + ")";
    }
}
