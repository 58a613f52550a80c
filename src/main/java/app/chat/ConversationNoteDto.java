/*
 * Holds one conversation note as three strings: noteId, kind and text. The serialization
 * constructor refuses input that lacks any of the three. equals compares all three with
 * Intrinsics.areEqual, and hashCode and toString combine them through HashHelper in field order.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConversationNoteDto {

    public final java.lang.String noteId;

    public final java.lang.String kind;

    public final java.lang.String text;

    /**
     * Created once at class load and shared by every instance.
     */
    public static final app.chat.SerializerCompanionTwo Companion = new app.chat.SerializerCompanionTwo();

    // deserializing constructor: all three fields must be present in the mask
    public ConversationNoteDto(int seenFields, java.lang.String noteId, java.lang.String kind, java.lang.String text) {
        // The three fields map to bits 0x01, 0x02 and 0x04. Mask 7 passes; 5, with kind missing,
        // fails. Bits above 7 are ignored. throw null runs only if PluginExceptionsKt.throwMissingFieldException returns.
        if (7 != (seenFields & 7)) {
            // Passes the raw seenFields, not the masked value, together with the required mask 7.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, app.chat.ConversationNoteDtoSerializer.descriptor);
            throw null;
        } else {
            // Assignment happens only after the mask check passes, so each final field is set
            // exactly once.
            this.noteId = noteId;
            this.kind = kind;
            this.text = text;
        }
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            // instanceof is false for null, so equals(null) returns false.
            if ((object instanceof app.chat.ConversationNoteDto)) {
                app.chat.ConversationNoteDto conversationNoteDto = (app.chat.ConversationNoteDto) object;
                // Fields are compared in declaration order, and the first mismatch falls through
                // to false. areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.noteId, conversationNoteDto.noteId)) {
                    if (Intrinsics.areEqual(this.kind, conversationNoteDto.kind)) {
                        if (Intrinsics.areEqual(this.text, conversationNoteDto.text)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // text.hashCode() and noteId.hashCode() are called directly, so a null in either one
        // throws here. kind goes through HashHelper.combine.
        return this.text.hashCode() + HashHelper.combine(this.kind, this.noteId.hashCode() * 31, 31);
    }

    @Override
    public final java.lang.String toString() {
        // appendAndBuild receives the builder, the text value and the closing parenthesis to
        // finish the string.
        return HashHelper.appendAndBuild(new java.lang.StringBuilder("ConversationNoteDto(noteId=").append(this.noteId).append(", kind=").append(this.kind)
                .append(", text="), this.text, ")");
    }
}
