package app.chat;

/**
 * Code snippet marker. language must be non-null, while text is stored as given.
 */
public final class Code implements UiMarker {
    public final String language;
    public final String text;

    public Code(String language, String text) {
        y2.j_2.e(language, "language");
        this.language = language;
        this.text = text;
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
        if (!y2.j_2.a(this.language, that.language)) {
            return false;
        }
        if (!y2.j_2.a(this.text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines language and text with multiplier 31, the same two fields that equals compares.
        int result = this.language.hashCode() * 31;
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Code(language=" + this.language + ", text=" + this.text + ")";
    }
}
