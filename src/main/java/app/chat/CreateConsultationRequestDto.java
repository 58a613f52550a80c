/*
 * Request body for creating a consultation: a question, a request type and an optional thread id.
 * The serializer uses the mask constructor, which requires the question and fills defaults for the
 * other two fields when they are missing. Application code uses the plain constructor. Equality,
 * hashing and toString cover all three fields.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CreateConsultationRequestDto {
    /**
     * Kotlin-style companion that serializer() delegates to.
     */
    public static final SerializerHolder3 Companion = new SerializerHolder3();

    /**
     * The serializer, also for Kotlin callers of CreateConsultationRequestDto.serializer().
     */
    public static KSerializer<CreateConsultationRequestDto> serializer() {
        return Companion.serializer();
    }

    public final String question;

    public final String requestType;

    public final String threadId;

    /**
     * Bit 0 marks question, bit 1 requestType and bit 2 threadId; for example, seen = 1 gives
     * requestType "thread_consultation" and threadId null.
     */
    public CreateConsultationRequestDto(int seen, String entry, String key, String selectedKey) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateConsultationRequestDtoSerializer.descriptor);
            // throwMissingFieldException is declared never to return; throw null only tells the
            // Java compiler that execution cannot continue past it.
            throw null;
        }
        this.question = entry;
        if ((seen & 2) == 0) {
            this.requestType = "thread_consultation";
        } else {
            this.requestType = key;
        }
        if ((seen & 4) == 0) {
            this.threadId = null;
        } else {
            this.threadId = selectedKey;
        }
    }

    /**
     * Only question is null-checked; requestType and threadId are stored as given, and no defaults
     * are applied on this path.
     */
    public CreateConsultationRequestDto(String question, String requestType, String threadId) {
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.requestType = requestType;
        this.threadId = threadId;
    }

    @Override
    public final boolean equals(Object $qualifier) {
        if (this == $qualifier) {
            return true;
        }
        if (!($qualifier instanceof CreateConsultationRequestDto)) {
            return false;
        }
        CreateConsultationRequestDto challengeSettings = (CreateConsultationRequestDto) $qualifier;
        String questionBanks = challengeSettings.question;
        if (!Intrinsics.areEqual(this.question, questionBanks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestType, challengeSettings.requestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, challengeSettings.threadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: question's hash is folded with requestType, then
        // threadId's hash is added, or 0 when threadId is null.
        int i = this.question.hashCode() * 31;
        int i2 = HashHelper.mixStringHash(this.requestType, i, 31);
        String string = this.threadId;
        return i2 + (string == null ? 0 : string.hashCode());
    }

    @Override
    public final String toString() {
        // finishToString appends threadId and the closing ")" to the builder that is already
        // filled.
        return HashHelper.finishToString(new StringBuilder("CreateConsultationRequestDto(question=").append(this.question)
                .append(", requestType=").append(this.requestType).append(", threadId="), this.threadId, ")");
    }
}
