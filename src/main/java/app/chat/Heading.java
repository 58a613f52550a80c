/*
 * Holds a heading's text and level as an immutable value; construction rejects a null text, and
 * equals, hashCode and toString all use both fields, so two instances with the same level and text
 * compare equal.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class Heading implements UiMarker {
    public final int level;
    public final String text;

    public Heading(String text, int level) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.level = level;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) other;
        if (this.level != heading.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, heading.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: level 2 adds 31 × 2 = 62 to the text's hash.
        return this.text.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", text=" + this.text + ")";
    }
}
