/*
 * Hands out the single shared CodexHomeProfileDtoSerializer to callers that need a KSerializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexHomeProfileDtoCompanion {

    public final KSerializer serializer() {
        return CodexHomeProfileDtoSerializer.INSTANCE;
    }
}
