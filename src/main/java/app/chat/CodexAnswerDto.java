package app.chat;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class CodexAnswerDto {
    public static final TrackedTaskSerializerHolder Companion = new TrackedTaskSerializerHolder();

    /**
     * The serializer, also for Kotlin callers of CodexAnswerDto.serializer().
     */
    public static KSerializer<CodexAnswerDto> serializer() {
        return Companion.serializer();
    }

    /**
     * Only the answers slot, index 1, has an explicit serializer. The null entries are the choice
     * and form slots.
     */
    public static final KSerializer[] $childSerializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    public final int choice;
    public final Map answers;
    public final JsonObject form;

    // Deserialization constructor: the bits of i mark which fields were present.
    public CodexAnswerDto(int i, int i2, Map map, JsonObject answerForm) {
        // Bits 1 and 2, choice and answers, are required. If either is missing, PluginExceptionsKt.throwMissingFieldException is called
        // and the constructor throws. Form is read only when bit 4 is set, so i = 3 gives a null
        // form and i = 7 keeps answerForm.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CodexAnswerDtoSerializer.descriptor);
            throw null;
        }
        this.choice = i2;
        this.answers = map;
        if ((i & 4) == 0) {
            this.form = null;
        } else {
            this.form = answerForm;
        }
    }

    /**
     * answers must be non-null, while form may be null.
     */
    public CodexAnswerDto(int i, Map answers, JsonObject answerForm) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.choice = i;
        this.answers = answers;
        this.form = answerForm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexAnswerDto)) {
            return false;
        }
        CodexAnswerDto codexAnswerDto = (CodexAnswerDto) obj;
        return this.choice == codexAnswerDto.choice && Intrinsics.areEqual(this.answers, codexAnswerDto.answers) && Intrinsics.areEqual(this.form, codexAnswerDto.form);
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.answers.hashCode() + (Integer.hashCode(this.choice) * 31)) * 31;
        JsonObject answerForm = this.form;
        // A null form adds 0 to the hash.
        return iHashCode + (answerForm == null ? 0 : answerForm.hashCode());
    }

    @Override
    public final String toString() {
        return "CodexAnswerDto(choice=" + this.choice + ", answers=" + this.answers + ", form=" + this.form + ')';
    }
}
