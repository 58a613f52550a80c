/*
 * Holds an image taken from the clipboard as a content Uri plus the name to show for it, with
 * value-based equality, hashing and a readable toString over both fields.
 */
package app.chat;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardImage {
    public final String displayName;
    public final Uri uri;

    public ClipboardImage(Uri uri, String displayName) {
        this.uri = uri;
        this.displayName = displayName;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ClipboardImage(uri=" + this.uri + ", displayName=" + this.displayName + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier and calls hashCode on each
        // field directly, so both fields must be non-null here.
        return (this.uri.hashCode() * 31) + this.displayName.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardImage)) {
            return false;
        }
        ClipboardImage clipboardImage = (ClipboardImage) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // comparison tolerates null fields even though hashCode does not.
        if (!Intrinsics.areEqual(this.uri, clipboardImage.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, clipboardImage.displayName)) {
            return false;
        }
        return true;
    }
}
