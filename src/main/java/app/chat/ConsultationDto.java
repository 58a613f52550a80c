/*
 * Holds one consultation record: ids, question text, workspace and thread details, a message
 * range, counts, timestamps and a list of responses. Decoding goes through the mask constructor,
 * which reports a missing id against ConsultationDtoSerializer's descriptor and fills every other
 * absent field with a fixed default. serializer() delegates to Companion, and childSerializers
 * supplies the one custom element serializer, for the responses list. equals, hashCode and
 * toString cover all seventeen fields in declaration order, so two records are equal exactly when
 * every field matches.
 */
package app.chat;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConsultationDto {
    @NotNull
    public static final app.chat.AssistantSerializerCompanion Companion = new app.chat.AssistantSerializerCompanion();

    /**
     * The serializer, also for Kotlin callers of ConsultationDto.serializer().
     */
    public static KSerializer<ConsultationDto> serializer() {
        return Companion.serializer();
    }

    /**
     * Indexed by element position: only slot 16, responses, has an entry, a list serializer over
     * ConsultationAdviceDtoSerializer, and the other slots carry no custom serializer. Its length
     * of 17 has to stay in step with the field count and the 0x10000 bit.
     */
    @NotNull
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, new ArrayListSerializer(ConsultationAdviceDtoSerializer.INSTANCE)};
    @NotNull
    public final java.lang.String consultationId;
    @NotNull
    public final java.lang.String question;
    @NotNull
    public final java.lang.String requestType;
    public final boolean conversationAvailable;
    @NotNull
    public final java.lang.String status;
    @NotNull
    public final java.lang.String workspaceName;
    @NotNull
    public final java.lang.String workspacePath;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String threadId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String threadName;
    @NotNull
    public final java.lang.String fromMessageId;
    @NotNull
    public final java.lang.String throughMessageId;
    public final int messageCount;
    public final int sourceMessageCount;
    @NotNull
    public final java.lang.String createdAtUtc;
    @NotNull
    public final java.lang.String updatedAtUtc;
    public final int responseCount;
    @NotNull
    public final List responses;

    /**
     * Deserialization constructor; the bits of {@code seenMask} mark which fields were present.
     */
    public ConsultationDto(int seenMask, java.lang.String id, java.lang.String question,
            java.lang.String requestType, boolean conversationAvailable, java.lang.String status,
            java.lang.String workspaceName, java.lang.String workspacePath, java.lang.String threadId,
            java.lang.String threadName, java.lang.String fromMessageId, java.lang.String throughMessageId,
            int messageCount, int sourceMessageCount, java.lang.String createdAtUtc, java.lang.String updatedAtUtc,
            int responseCount, List responses) {
        // Bit 1 stands for the id, the single required field. Without it
        // throwMissingFieldException throws MissingFieldException, so the following throw null is
        // never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ConsultationDtoSerializer.descriptor);
            throw null;
        }
        this.consultationId = id;
        // Each later bit is 1 shifted by the field's position, from 2 for question up to 0x10000
        // for responses, and a clear bit means the field takes its default. Example: seenMask 0x3
        // keeps the given id and question and yields requestType "thread_consultation",
        // conversationAvailable true, status "open", empty strings, null thread fields, zero
        // counts and an empty list.
        if ((seenMask & 2) == 0) {
            this.question = "";
        } else {
            this.question = question;
        }
        this.requestType = (seenMask & 4) == 0 ? "thread_consultation" : requestType;
        if ((seenMask & 8) == 0) {
            // An absent conversationAvailable defaults to true rather than Java's false, so a
            // missing key and an explicit false decode differently.
            this.conversationAvailable = true;
        } else {
            this.conversationAvailable = conversationAvailable;
        }
        this.status = (seenMask & 0x10) == 0 ? "open" : status;
        if ((seenMask & 0x20) == 0) {
            this.workspaceName = "";
        } else {
            this.workspaceName = workspaceName;
        }
        if ((seenMask & 0x40) == 0) {
            this.workspacePath = "";
        } else {
            this.workspacePath = workspacePath;
        }
        if ((seenMask & 0x80) == 0) {
            // threadId and threadName are the only fields that default to null; equals and
            // hashCode both treat them null-safely.
            this.threadId = null;
        } else {
            this.threadId = threadId;
        }
        if ((seenMask & 0x100) == 0) {
            this.threadName = null;
        } else {
            this.threadName = threadName;
        }
        if ((seenMask & 0x200) == 0) {
            this.fromMessageId = "";
        } else {
            this.fromMessageId = fromMessageId;
        }
        if ((seenMask & 0x400) == 0) {
            this.throughMessageId = "";
        } else {
            this.throughMessageId = throughMessageId;
        }
        if ((seenMask & 0x800) == 0) {
            this.messageCount = 0;
        } else {
            this.messageCount = messageCount;
        }
        if ((seenMask & 0x1000) == 0) {
            this.sourceMessageCount = 0;
        } else {
            this.sourceMessageCount = sourceMessageCount;
        }
        if ((seenMask & 0x2000) == 0) {
            this.createdAtUtc = "";
        } else {
            this.createdAtUtc = createdAtUtc;
        }
        if ((seenMask & 0x4000) == 0) {
            this.updatedAtUtc = "";
        } else {
            this.updatedAtUtc = updatedAtUtc;
        }
        if ((0x8000 & seenMask) == 0) {
            this.responseCount = 0;
        } else {
            this.responseCount = responseCount;
        }
        // An absent responses list becomes the shared read-only kotlin EmptyList instance, so
        // callers must not try to modify it.
        this.responses = (seenMask & 0x10000) == 0 ? kotlin.collections.EmptyList.INSTANCE : responses;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual counts two nulls as equal, which matters for threadId and
        // threadName.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultationDto)) {
            return false;
        }
        ConsultationDto that = (ConsultationDto) other;
        java.lang.String otherId = that.consultationId;
        if (!Intrinsics.areEqual(this.consultationId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(question, that.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestType, that.requestType)) {
            return false;
        }
        if (conversationAvailable != that.conversationAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(workspaceName, that.workspaceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(workspacePath, that.workspacePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadId, that.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadName, that.threadName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromMessageId, that.fromMessageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(throughMessageId, that.throughMessageId)) {
            return false;
        }
        if (messageCount != that.messageCount) {
            return false;
        }
        if (sourceMessageCount != that.sourceMessageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAtUtc, that.createdAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAtUtc, that.updatedAtUtc)) {
            return false;
        }
        if (responseCount != that.responseCount) {
            return false;
        }
        if (!Intrinsics.areEqual(responses, that.responses)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Builds a rolling hash with multiplier 31: the id seeds it, each later field is folded in
        // through HashHelper or inline, and responses is added last without a final multiply. A
        // null thread field adds 0; for example, an accumulator of 10 with threadId null gives (10
        // + 0) * 31 = 310.
        int result = this.consultationId.hashCode() * 31;
        int afterQuestion = HashHelper.addStringHash(question, result, 31);
        int afterAvailable = HashHelper.addBooleanHash(HashHelper.addStringHash(this.requestType, afterQuestion, 31),
                31, this.conversationAvailable);
        int afterStatus = HashHelper.addStringHash(status, afterAvailable, 31);
        int afterWorkspaceName = HashHelper.addStringHash(workspaceName, afterStatus, 31);
        int afterWorkspacePath = HashHelper.addStringHash(workspacePath, afterWorkspaceName, 31);
        java.lang.String threadId = this.threadId;
        int afterThreadId = (afterWorkspacePath + (threadId == null ? 0 : threadId.hashCode())) * 31;
        java.lang.String threadName = this.threadName;
        int afterThreadName = (afterThreadId + (threadName != null ? threadName.hashCode() : 0)) * 31;
        int afterFromMessage = HashHelper.addStringHash(fromMessageId, afterThreadName, 31);
        int afterThroughMessage = HashHelper.addStringHash(throughMessageId, afterFromMessage, 31);
        int afterMessageCount = HashHelper.mixInt(messageCount, afterThroughMessage, 31);
        int afterSourceCount = HashHelper.mixInt(sourceMessageCount, afterMessageCount, 31);
        int afterCreated = HashHelper.addStringHash(createdAtUtc, afterSourceCount, 31);
        int afterUpdated = HashHelper.addStringHash(updatedAtUtc, afterCreated, 31);
        int afterResponseCount = HashHelper.mixInt(responseCount, afterUpdated, 31);
        return responses.hashCode() + afterResponseCount;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // consultationId is printed under the label "id=", so log text shows the shorter name.
        return "ConsultationDto(id=" + consultationId + ", question=" + question + ", requestType=" + requestType
                + ", conversationAvailable=" + conversationAvailable + ", status=" + status + ", workspaceName="
                + workspaceName + ", workspacePath=" + workspacePath + ", threadId=" + threadId + ", threadName="
                + threadName + ", fromMessageId=" + fromMessageId + ", throughMessageId=" + throughMessageId
                + ", messageCount=" + messageCount + ", sourceMessageCount=" + sourceMessageCount
                + ", createdAtUtc=" + createdAtUtc + ", updatedAtUtc=" + updatedAtUtc + ", responseCount="
                + responseCount + ", responses=" + responses + ")";
    }
}
