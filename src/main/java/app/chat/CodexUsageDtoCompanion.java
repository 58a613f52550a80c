/*
 * Hands out the shared CodexUsageDtoSerializer instance as this type's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexUsageDtoCompanion {
    public final KSerializer<CodexUsageDto> serializer() {
        return CodexUsageDtoSerializer.INSTANCE;
    }
}
