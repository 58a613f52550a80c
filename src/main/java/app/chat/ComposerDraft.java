package app.chat;

import o.i_2;

public final class ComposerDraft {

    public final java.lang.String revision;

    public final java.lang.String text;

    public final int start;

    public final int end;

    public final java.util.List attachments;

    public static final app.chat.ComposerDraftCompanion Companion = new app.chat.ComposerDraftCompanion();

    /**
     * There is one slot per field, in declaration order. Only the fifth slot, for attachments, is
     * non-null; it is built from ComposerAttachmentSerializer.
     */
    public static final R2.a_2[] childSerializers = {null, null, null, null, new V2.c_2(app.chat.ComposerAttachmentSerializer.INSTANCE)};

    // deserializing constructor: all five fields must be present in the mask
    public ComposerDraft(int seenFields, java.lang.String revision, java.lang.String text, int start, int end, java.util.List attachments) {
        // Bits 0x01 to 0x10 stand for the five fields, and any extra bits are masked off. For
        // example, 0x0f lacks attachments and fails, while 0x3f passes. If V2.P_2.e returns, throw
        // null raises NullPointerException, so no partly filled draft is created.
        if (0x1f != (seenFields & 0x1f)) {
            V2.P_2.e(seenFields, 0x1f, app.chat.ComposerDraftSerializer.descriptor);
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
     * revision, text and attachments are each passed to y2.j_2.e with their names. start and end
     * are stored as given.
     */
    public ComposerDraft(java.lang.String revision, java.lang.String text, int start, int end, java.util.List attachments) {
        y2.j_2.e(revision, "revision");
        y2.j_2.e(text, "text");
        y2.j_2.e(attachments, "attachments");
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
                if (y2.j_2.a(this.revision, composerDraft.revision)) {
                    if (y2.j_2.a(this.text, composerDraft.text)) {
                        if (this.start == composerDraft.start) {
                            if (this.end == composerDraft.end) {
                                if (y2.j_2.a(this.attachments, composerDraft.attachments)) {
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
        return this.attachments.hashCode() + i_2.a(this.end, i_2.a(this.start, B.l0_2.d(this.text, this.revision.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        return "ComposerDraft(revision=" + this.revision + ", text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", attachments=" + this.attachments + ")";
    }
}
