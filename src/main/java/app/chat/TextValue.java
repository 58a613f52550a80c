/*
 * Holds one string as a Marker value whose equality, hash and text form depend only on that
 * string.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements Marker {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TextValue) other).value);
    }

    @Override
    public final int hashCode() {
        // Equal strings give equal hashes, which matches equals. The value must be non-null here
        // because hashCode is called on it directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.appendToString(new StringBuilder("Text(value="), this.value, ")");
    }
}
