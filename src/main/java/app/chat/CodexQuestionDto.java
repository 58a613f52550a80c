/*
 * Holds one question decoded by kotlinx.serialization: three required strings, two flags and an
 * optional list of options. The deserializer passes a bitmask of the fields it saw. The
 * constructor rejects a mask missing any of the low three bits and fills defaults for the rest.
 * equals and hashCode both cover all six fields.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CodexQuestionDto {
    public static final CodexQuestionCompanion Companion = new CodexQuestionCompanion();
    /**
     * Only the options slot gets an explicit serializer, a list of CodexOptionSerializer items.
     * The five nulls line up with id, header, question, isOther and isSecret.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(CodexOptionSerializer.INSTANCE)};
    public final String id;
    public final String header;
    public final String question;
    public final boolean isOther;
    public final boolean isSecret;
    public final List options;

    public CodexQuestionDto(int seenFields, String id, String header, String question, boolean isOther, boolean isSecret, List options) {
        // id, header and question are required.
        if (7 != (seenFields & 7)) {
            // For a mask of 5 (id and question but no header), 5 & 7 is 5, not 7, so this reports
            // the missing field and throws. The throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, CodexQuestionSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.header = header;
        this.question = question;
        // Bits 8, 16 and 32 mark isOther, isSecret and options. An absent bit gives false, false
        // and null respectively, whatever argument was passed.
        if ((seenFields & 8) == 0) {
            this.isOther = false;
        } else {
            this.isOther = isOther;
        }
        if ((seenFields & 16) == 0) {
            this.isSecret = false;
        } else {
            this.isSecret = isSecret;
        }
        if ((seenFields & 32) == 0) {
            this.options = null;
        } else {
            this.options = options;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexQuestionDto)) {
            return false;
        }
        CodexQuestionDto codexQuestionDto = (CodexQuestionDto) obj;
        if (!Intrinsics.areEqual(this.id, codexQuestionDto.id) || !Intrinsics.areEqual(this.header, codexQuestionDto.header) || !Intrinsics.areEqual(this.question, codexQuestionDto.question) || this.isOther != codexQuestionDto.isOther || this.isSecret != codexQuestionDto.isSecret || !Intrinsics.areEqual(this.options, codexQuestionDto.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, header, question, isOther and isSecret through HashHelper in that order with
        // multiplier 31. It then adds the options hash, or 0 when options is null.
        int hash = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(this.question, HashHelper.mixString(this.header, this.id.hashCode() * 31, 31), 31), 31, this.isOther), 31, this.isSecret);
        return hash + (this.options == null ? 0 : this.options.hashCode());
    }

    public final String toString() {
        return "CodexQuestionDto(id=" + this.id + ", header=" + this.header + ", question=" + this.question + ", isOther=" + this.isOther + ", isSecret=" + this.isSecret + ", options=" + this.options + ")";
    }
}
