package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Code snippet marker. language must be non-null, while text is stored as given.
 * As an inline Marker it holds only value (language and text stay null); equality and hash then
 * depend on value alone, so instances holding equal strings are interchangeable as map keys.
 */
public final class Code implements UiMarker, Marker {
    public final String language;
    public final String text;
    public final String value;

    public Code(String language, String text) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
        this.text = text;
        this.value = null;
    }

    public Code(String value) {
        this.language = null;
        this.text = null;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Code)) {
            return false;
        }
        Code that = (Code) other;
        if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        if (this.value != null) {
            return this.value.hashCode();
        }
        // A block combines language and text with multiplier 31; its value is null.
        int result = this.language.hashCode() * 31;
        return (this.text == null ? 0 : this.text.hashCode()) + result;
    }

    @Override
    public final String toString() {
        if (this.value != null) {
            return HashHelper.appendField(new StringBuilder("Code(value="), this.value, ")");
        }
        return "Code(language=" + this.language + ", text=" + this.text + ")";
    }
}
