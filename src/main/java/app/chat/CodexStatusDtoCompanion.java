/*
 * Returns the single shared serializer instance for the status DTO.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexStatusDtoCompanion {
    public final KSerializer serializer() {
        return CodexStatusDtoSerializer.INSTANCE;
    }
}
