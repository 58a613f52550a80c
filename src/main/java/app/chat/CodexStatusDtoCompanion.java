package app.chat;

import R2.KSerializer;

public final class CodexStatusDtoCompanion {
    /**
     * Returns the same CodexStatusDtoSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return CodexStatusDtoSerializer.INSTANCE;
    }
}
