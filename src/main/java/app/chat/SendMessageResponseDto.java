/*
 * Holds the reply to a sent message: a required threadId and an optional kind. Decoding goes
 * through the mask constructor, which fails when threadId is absent and leaves kind null when its
 * key is missing. equals, hashCode and toString compare and print both fields.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SendMessageResponseDto {
    /**
     * This class declares no static serializer(), so code that needs its serializer goes through
     * Companion.
     */
    @NotNull
    public static final app.chat.SerializerProvider3 Companion = new app.chat.SerializerProvider3();
    @NotNull
    public final java.lang.String threadId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String kind;

    /**
     * Deserialization constructor; the bits of {@code seenMask} mark which fields were present.
     */
    public SendMessageResponseDto(int seenMask, java.lang.String threadId, java.lang.String kind) {
        // Bit 1 marks threadId, the only required field. Without it the mask goes to PluginExceptionsKt.throwMissingFieldException and
        // the constructor never returns normally.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SendMessageResponseDtoSerializer.descriptor);
            throw null;
        }
        this.threadId = threadId;
        // Bit 2 marks kind; an absent kind is null, the same as an explicit null.
        if ((seenMask & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMessageResponseDto)) {
            return false;
        }
        SendMessageResponseDto that = (SendMessageResponseDto) other;
        java.lang.String otherThreadId = that.threadId;
        if (!Intrinsics.areEqual(this.threadId, otherThreadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, that.kind)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Example: threadId "a" (hash 97) with kind null gives 97 * 31 + 0 = 3007.
        int result = threadId.hashCode() * 31;
        java.lang.String kind = this.kind;
        return result + (kind == null ? 0 : kind.hashCode());
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "SendMessageResponseDto(threadId=" + threadId + ", kind=" + kind + ")";
    }
}
