/*
 * Pairs a message with an optional baseline message id; equality and hashing use both parts.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class PendingSubmission {
    public final MessageDto message;
    /**
     * May be null; equals and hashCode accept that, and a null hashes as 0.
     */
    public final String baselineMessageId;

    public PendingSubmission(MessageDto message, String str) {
        this.message = message;
        this.baselineMessageId = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSubmission)) {
            return false;
        }
        PendingSubmission pendingSubmission = (PendingSubmission) other;
        return Intrinsics.areEqual(this.message, pendingSubmission.message) && Intrinsics.areEqual(this.baselineMessageId, pendingSubmission.baselineMessageId);
    }

    @Override
    public int hashCode() {
        // message is hashed without a null check, so it must be non-null whenever hashCode runs.
        int iHashCode = this.message.hashCode() * 31;
        String str = this.baselineMessageId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "PendingSubmission(message=" + this.message + ", baselineMessageId=" + this.baselineMessageId + ")";
    }
}
