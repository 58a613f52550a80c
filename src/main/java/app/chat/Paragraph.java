/*
 * Value type for one paragraph of text whose equality, hash and toString all depend only on that
 * text.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Paragraph implements UiMarker {
    public final String text;

    public Paragraph(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((Paragraph) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null text, although equals treats two null texts as
        // equal.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Paragraph(text=");
        // Yields the form Paragraph(text=...).
        return HashHelper.appendPart(sb, this.text, ")");
    }
}
