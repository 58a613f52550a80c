/*
 * Carries a delivery result made of a required status and three optional strings: threadId, kind
 * and detail. The mask constructor serves decoding, rejects input without status and leaves the
 * other three null when they are absent. The four-argument constructor builds a receipt directly.
 * Equality, hashing and toString all use the four fields in the same order.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeliveryReceipt {
    @NotNull
    public static final app.chat.ChatSerializerCompanion Companion = new app.chat.ChatSerializerCompanion();

    /**
     * The serializer, also for Kotlin callers of DeliveryReceipt.serializer().
     */
    public static KSerializer<DeliveryReceipt> serializer() {
        return Companion.serializer();
    }

    @NotNull
    public final java.lang.String status;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String threadId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String kind;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String detail;

    /**
     * Deserialization constructor; the bits of {@code seenMask} mark which fields were present.
     */
    public DeliveryReceipt(int seenMask, java.lang.String status, java.lang.String threadId,
            java.lang.String kind, java.lang.String detail) {
        // Bit 1 is status. If it is clear, throwMissingFieldException throws, so this constructor
        // returns only when status was present in the input.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DeliveryReceiptSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bits 2, 4 and 8 map to threadId, kind and detail; an absent key yields null, the same
        // value an explicit null would give.
        if ((seenMask & 2) == 0) {
            this.threadId = null;
        } else {
            this.threadId = threadId;
        }
        if ((seenMask & 4) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seenMask & 8) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    /**
     * Stores the arguments as given, with no defaults applied and no mask involved.
     */
    public DeliveryReceipt(@NotNull
    java.lang.String status, @org.jetbrains.annotations.Nullable
    java.lang.String threadId, @org.jetbrains.annotations.Nullable
    java.lang.String kind, @org.jetbrains.annotations.Nullable
    java.lang.String detail) {
        this.status = status;
        this.threadId = threadId;
        this.kind = kind;
        this.detail = detail;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryReceipt)) {
            return false;
        }
        DeliveryReceipt that = (DeliveryReceipt) other;
        java.lang.String otherStatus = that.status;
        if (!Intrinsics.areEqual(this.status, otherStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadId, that.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, that.detail)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Uses multiplier 31, and each null field adds 0. Example: status "a" (hash 97) with three
        // nulls gives 97*31 = 3007, then 3007*31 = 93217, then 93217*31 = 2889727, plus 0 for
        // detail.
        int result = status.hashCode() * 31;
        java.lang.String threadId = this.threadId;
        int afterThreadId = (result + (threadId == null ? 0 : threadId.hashCode())) * 31;
        java.lang.String kind = this.kind;
        int afterKind = (afterThreadId + (kind == null ? 0 : kind.hashCode())) * 31;
        java.lang.String detail = this.detail;
        return afterKind + (detail != null ? detail.hashCode() : 0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return HashHelper.appendAndClose(new StringBuilder("DeliveryReceipt(status=").append(status)
                .append(", threadId=").append(threadId).append(", kind=").append(kind).append(", detail="),
                detail, ")");
    }
}
