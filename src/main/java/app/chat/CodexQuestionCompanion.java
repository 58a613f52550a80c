/*
 * Hands out the shared CodexQuestionSerializer instance used for CodexQuestionDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexQuestionCompanion {
    public final KSerializer serializer() {
        return CodexQuestionSerializer.INSTANCE;
    }
}
