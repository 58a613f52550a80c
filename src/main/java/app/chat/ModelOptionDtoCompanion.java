/*
 * Hands callers the shared ModelOptionDtoSerializer instance for ModelOptionDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ModelOptionDtoCompanion {
    public final KSerializer serializer() {
        return ModelOptionDtoSerializer.INSTANCE;
    }
}
