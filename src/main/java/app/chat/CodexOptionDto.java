/*
 * Holds one option with a label and a description, built from serialized input, with value
 * equality over both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CodexOptionDto {
    public static final CodexOptionDtoCompanion Companion = new CodexOptionDtoCompanion();

    /**
     * Required in the input; the constructor throws when it is absent.
     */
    public final String label;
    public final String description;

    // Deserialization constructor: label is required, description defaults to "".
    public CodexOptionDto(int seenMask, String label, String description) {
        // Bit 1 marks label and bit 2 marks description: seenMask 1 yields an empty description,
        // seenMask 3 keeps both, seenMask 2 fails through throwMissingFieldException.
        if (1 == (seenMask & 1)) {
            this.label = label;
            if ((seenMask & 2) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }

        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CodexOptionSerializer.DESCRIPTOR);
            throw null;
        }
    }

    @Override
    public String toString() {
        return "CodexOptionDto(label=" + this.label + ", description=" + this.description + ")";
    }

    @Override
    public int hashCode() {
        // label hash times 31 plus description hash, matching the two fields equals compares.
        return this.label.hashCode() * 31 + this.description.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.chat.CodexOptionDto) {
                app.chat.CodexOptionDto otherOption = (app.chat.CodexOptionDto)other;
                return Intrinsics.areEqual(this.label, otherOption.label) && Intrinsics.areEqual(this.description, otherOption.description);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
