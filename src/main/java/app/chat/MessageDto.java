/*
 * Carries one chat message: ids, turn data, role, kind, text, parts and a pending flag. One
 * constructor builds a local pending user message; the other fills fields from serialized input
 * and applies defaults for absent ones. equals, hashCode and toString cover all eight fields.
 */
package app.chat;

import java.util.List;

import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MessageDto {

    public static final MessageDtoCompanion Companion = new MessageDtoCompanion();

    /**
     * Indexed by field order; only index 6, parts, has an explicit serializer, a list of
     * MessagePartDtoSerializer elements.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(MessagePartDtoSerializer.INSTANCE), null};
    public final String kind;
    public final List parts;
    public final String role;

    public final String text;
    public final String turnId;
    public final String turnStatus;
    public final boolean isPending;
    public final String messageId;

    // Local placeholder for a user message that has not been confirmed yet.
    public MessageDto(String messageId, String text, List parts) {
        this.messageId = messageId;
        this.turnId = null;
        this.turnStatus = null;
        this.role = "user";
        this.kind = "pendingUserMessage";
        this.text = text;
        this.parts = parts;
        this.isPending = true;
    }

    // Deserialization constructor: role and kind are required.
    public MessageDto(int seenMask, String messageId, String turnId, String turnStatus, String role, String kind, String text, List parts, boolean isPending) {
        // Mask 24 is bits 8 and 16, role and kind: seenMask 25 passes since 25 & 24 is 24, while
        // seenMask 9 gives 8 and throws.
        if (24 != (seenMask & 24)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 24, MessageDtoSerializer.descriptor);
            throw null;
        }
        // Absent optional fields default to an empty messageId, null turnId and turnStatus, empty
        // text, an empty parts list and isPending false.
        if ((seenMask & 1) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((seenMask & 2) == 0) {
            this.turnId = null;
        } else {
            this.turnId = turnId;
        }
        if ((seenMask & 4) == 0) {
            this.turnStatus = null;
        } else {
            this.turnStatus = turnStatus;
        }
        this.role = role;
        this.kind = kind;
        if ((seenMask & 32) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seenMask & 64) == 0) {
            this.parts = EmptyList.INSTANCE;
        } else {
            this.parts = parts;
        }
        // Deserialized messages are not pending unless bit 128 is set, unlike the local
        // constructor, which sets true.
        if ((seenMask & 128) == 0) {
            this.isPending = false;
        } else {
            this.isPending = isPending;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDto)) {
            return false;
        }
        MessageDto messageDto = (MessageDto) obj;
        // Compares all eight fields; parts uses List equality.
        return Intrinsics.areEqual(this.messageId, messageDto.messageId) && Intrinsics.areEqual(this.turnId, messageDto.turnId) && Intrinsics.areEqual(this.turnStatus, messageDto.turnStatus) && Intrinsics.areEqual(this.role, messageDto.role) && Intrinsics.areEqual(this.kind, messageDto.kind) && Intrinsics.areEqual(this.text, messageDto.text) && Intrinsics.areEqual(this.parts, messageDto.parts) && this.isPending == messageDto.isPending;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int messageIdHash = this.messageId.hashCode() * 31;
        String turnId = this.turnId;
        // A null turnId or turnStatus contributes 0 before the multiply by 31: a running total h
        // with a null turnId becomes h times 31.
        int turnIdHash = (messageIdHash + (turnId == null ? 0 : turnId.hashCode())) * 31;
        String turnStatus = this.turnStatus;
        int turnStatusHash = (turnIdHash + (turnStatus != null ? turnStatus.hashCode() : 0)) * 31;

        // role, kind, text and parts are folded in that order through HashHelper with multiplier
        // 31, then the boolean hash of isPending is added last.
        return Boolean.hashCode(this.isPending) + HashHelper.mixList(this.parts, HashHelper.mixString(this.text, HashHelper.mixString(this.kind, HashHelper.mixString(this.role, turnStatusHash, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MessageDto(messageId=" + this.messageId + ", turnId=" + this.turnId + ", turnStatus=" + this.turnStatus + ", role=" + this.role + ", kind=" + this.kind + ", text=" + this.text + ", parts=" + this.parts + ", isPending=" + this.isPending + ")";
    }
}
