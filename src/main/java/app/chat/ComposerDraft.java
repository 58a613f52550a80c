package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ComposerDraft {

    public final java.lang.String revision;

    public final java.lang.String text;

    public final int start;

    public final int end;

    public final java.util.List attachments;

    public static final app.chat.SerializerCompanionOne Companion = new app.chat.SerializerCompanionOne();

    /**
     * The serializer, also for Kotlin callers of ComposerDraft.serializer().
     */
    public static KSerializer<ComposerDraft> serializer() {
        return Companion.serializer();
    }

    /**
     * There is one slot per field, in declaration order. Only the fifth slot, for attachments, is
     * non-null; it is built from ComposerAttachmentSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, new ArrayListSerializer(PickedAttachmentSerializer.INSTANCE)};

    // deserializing constructor: all five fields must be present in the mask
    public ComposerDraft(int seenFields, java.lang.String revision, java.lang.String text, int start, int end, java.util.List attachments) {
        // Bits 0x01 to 0x10 stand for the five fields, and any extra bits are masked off. For
        // example, 0x0f lacks attachments and fails, while 0x3f passes. If PluginExceptionsKt.throwMissingFieldException returns, throw
        // null raises NullPointerException, so no partly filled draft is created.
        if (0x1f != (seenFields & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0x1f, app.chat.ComposerDraftSerializer.descriptor);
            throw null;
        } else {
            this.revision = revision;
            this.text = text;
            this.start = start;
            this.end = end;
            this.attachments = attachments;
        }
    }

    /**
     * revision, text and attachments are each passed to Intrinsics.checkNotNullParameter with their names. start and end
     * are stored as given.
     */
    public ComposerDraft(java.lang.String revision, java.lang.String text, int start, int end, java.util.List attachments) {
        Intrinsics.checkNotNullParameter(revision, "revision");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.revision = revision;
        this.text = text;
        this.start = start;
        this.end = end;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            if ((object instanceof app.chat.ComposerDraft)) {
                app.chat.ComposerDraft composerDraft = (app.chat.ComposerDraft) object;
                if (Intrinsics.areEqual(this.revision, composerDraft.revision)) {
                    if (Intrinsics.areEqual(this.text, composerDraft.text)) {
                        if (this.start == composerDraft.start) {
                            if (this.end == composerDraft.end) {
                                if (Intrinsics.areEqual(this.attachments, composerDraft.attachments)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same five fields that equals compares, starting with
        // revision. A field added to one must be added to the other.
        return this.attachments.hashCode() + HashHelper.mixInt(this.end, HashHelper.mixInt(this.start, HashHelper.combine(this.text, this.revision.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        return "ComposerDraft(revision=" + this.revision + ", text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", attachments=" + this.attachments + ")";
    }
}
