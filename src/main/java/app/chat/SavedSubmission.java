/*
 * Immutable record of a submission: id, scope, thread, text, attachments and baseline, plus six
 * optional fields for receipt, new-thread, turn, draft, fork and review settings. It can be built
 * in three ways: from decoded input with a presence mask, directly with every field, or with a
 * defaults mask that clears selected optional fields. childSerializers and the Companion supply
 * the kotlinx.serialization wiring, while equals, hashCode and toString cover all twelve fields.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SavedSubmission {
    public static final SavedSubmissionCompanion Companion = new SavedSubmissionCompanion();

    /**
     * The serializer, also for Kotlin callers of SavedSubmission.serializer().
     */
    public static KSerializer<SavedSubmission> serializer() {
        return Companion.serializer();
    }

    /**
     * Indexed by element position. Only slot 4, the attachments list, has a serializer here; the
     * other slots are null.
     */
    public static final KSerializer[] childSerializers;
    public final String id;
    public final String scope;
    public final String threadId;
    public final String text;
    public final List attachments;
    public final String baseline;
    public final DeliveryReceipt receipt;
    public final boolean newThread;
    public final String expectedTurnId;
    public final String draftRevision;
    public final boolean fork;
    public final String reviewMode;

    static {
        // Attachments are serialized as an ArrayList whose items use PickedAttachmentSerializer.
        ArrayListSerializer attachmentsSerializer = new ArrayListSerializer(PickedAttachmentSerializer.INSTANCE);
        childSerializers = new KSerializer[]{null, null, null, null, attachmentsSerializer, null, null, null, null, null, null, null};
    }

    // Serialization constructor: the first six fields are required, the rest fall back to defaults.
    public SavedSubmission(int seen, String id, String scope, String threadId, String text, List attachments, String baseline, DeliveryReceipt receipt, boolean newThread, String expectedTurnId, String draftRevision, boolean fork, String reviewMode) {
        // 63 covers bits 0 to 5, the six required fields. If seen is 31, id through attachments
        // are present but baseline is not, and the helper throws MissingFieldException for it.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SavedSubmissionSerializer.descriptor);
            // Never reached: throwMissingFieldException does not return.
            throw null;
        }
        this.id = id;
        this.scope = scope;
        this.threadId = threadId;
        this.text = text;
        this.attachments = attachments;
        this.baseline = baseline;
        // The optional fields run from bit 6 (receipt) to bit 11 (reviewMode). An unset bit yields
        // null or false regardless of the argument passed.
        if ((seen & 64) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
        if ((seen & 128) == 0) {
            this.newThread = false;
        } else {
            this.newThread = newThread;
        }
        if ((seen & 256) == 0) {
            this.expectedTurnId = null;
        } else {
            this.expectedTurnId = expectedTurnId;
        }
        if ((seen & 512) == 0) {
            this.draftRevision = null;
        } else {
            this.draftRevision = draftRevision;
        }
        if ((seen & 1024) == 0) {
            this.fork = false;
        } else {
            this.fork = fork;
        }
        if ((seen & 2048) == 0) {
            this.reviewMode = null;
        } else {
            this.reviewMode = reviewMode;
        }
    }

    public SavedSubmission(String id, String scope, String threadId, String text, List attachments, String baseline, DeliveryReceipt receipt, boolean newThread, String expectedTurnId, String draftRevision, boolean fork, String reviewMode) {
        // Only id, scope, text and attachments are checked for null. threadId, baseline and all
        // six optional fields may be null or default.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.scope = scope;
        this.threadId = threadId;
        this.text = text;
        this.attachments = attachments;
        this.baseline = baseline;
        this.receipt = receipt;
        this.newThread = newThread;
        this.expectedTurnId = expectedTurnId;
        this.draftRevision = draftRevision;
        this.fork = fork;
        this.reviewMode = reviewMode;
    }

    public SavedSubmission(String id, String scope, String threadId, String text, List attachments, String baseline, boolean newThread, String expectedTurnId, String draftRevision, boolean fork, String reviewMode, int defaultsMask) {
        // receipt is always null here, and newThread is passed through unchanged. Each set bit
        // among 256, 512, 1024 and 2048 replaces expectedTurnId, draftRevision, fork or reviewMode
        // with null or false. For example, defaultsMask 2304 (256 + 2048) keeps draftRevision and
        // fork but drops expectedTurnId and reviewMode.
        this(id, scope, threadId, text, attachments, baseline, null, newThread, (defaultsMask & 256) != 0 ? null : expectedTurnId, (defaultsMask & 512) != 0 ? null : draftRevision, (defaultsMask & 1024) != 0 ? false : fork, (defaultsMask & 2048) != 0 ? null : reviewMode);
    }

    public final boolean equals(Object o) {
        // All twelve fields are compared: the booleans by value and the rest with null-tolerant
        // equality. It is consistent with hashCode, which folds in the same fields.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedSubmission)) {
            return false;
        }
        SavedSubmission other = (SavedSubmission) o;
        String id = other.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, other.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseline, other.baseline)) {
            return false;
        }
        if (!Intrinsics.areEqual(receipt, other.receipt)) {
            return false;
        }
        if (newThread != other.newThread) {
            return false;
        }
        if (!Intrinsics.areEqual(expectedTurnId, other.expectedTurnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(draftRevision, other.draftRevision)) {
            return false;
        }
        if (fork != other.fork) {
            return false;
        }
        if (!Intrinsics.areEqual(reviewMode, other.reviewMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fold with multiplier 31 runs over the fields in declaration order, with HashHelper
        // calls folding in scope, text, attachments and the two booleans. Null fields contribute
        // 0, and reordering the steps changes the resulting hash values.
        int hash = id.hashCode() * 31;
        int scopeHash = HashHelper.mixString(scope, hash, 31);
        int nullHash = 0;
        String threadId = this.threadId;
        int threadIdPart = (scopeHash + (threadId == null ? 0 : threadId.hashCode())) * 31;
        int textHash = HashHelper.mixString(this.text, threadIdPart, 31);
        int attachmentsHash = HashHelper.mixList(this.attachments, textHash, 31);
        String baseline = this.baseline;
        int baselineHash = (attachmentsHash + (baseline == null ? 0 : baseline.hashCode())) * 31;
        DeliveryReceipt receipt = this.receipt;
        int receiptHash = HashHelper.mixBoolean((baselineHash + (receipt == null ? 0 : receipt.hashCode())) * 31, 31, newThread);
        String expectedTurnId = this.expectedTurnId;
        int expectedTurnHash = (receiptHash + (expectedTurnId == null ? 0 : expectedTurnId.hashCode())) * 31;
        String draftRevision = this.draftRevision;
        int draftHash = HashHelper.mixBoolean((expectedTurnHash + (draftRevision == null ? 0 : draftRevision.hashCode())) * 31, 31, fork);
        String reviewMode = this.reviewMode;
        return draftHash + (reviewMode != null ? reviewMode.hashCode() : nullHash);
    }

    public final String toString() {
        // Prints every field in declaration order. HashHelper.appendAndBuild receives the builder,
        // the reviewMode value and the closing parenthesis.
        return HashHelper.appendAndBuild(new StringBuilder("SavedSubmission(id=").append(id).append(", scope=").append(scope).append(", threadId=").append(threadId).append(", text=").append(text).append(", attachments=").append(attachments).append(", baseline=").append(baseline).append(", receipt=").append(receipt).append(", newThread=").append(newThread).append(", expectedTurnId=").append(expectedTurnId).append(", draftRevision=").append(draftRevision).append(", fork=").append(fork).append(", reviewMode="), reviewMode, ")");
    }
}
