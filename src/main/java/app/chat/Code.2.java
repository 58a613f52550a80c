package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend on value alone, so instances holding equal strings are interchangeable
 * as map keys.
 */
public final class Code implements Marker {

    public final String value;

    public Code(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Code) && Intrinsics.areEqual(this.value, ((Code) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value must be non-null, because hashCode dereferences it.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.appendField(new StringBuilder("Code(value="), this.value, ")");
    }
}
