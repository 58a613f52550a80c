package app.chat;

import kotlinx.serialization.KSerializer;

public final class ItemDtoCompanion {

    /**
     * Returns the shared ResetCreditDtoSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return ResetCreditDtoSerializer.INSTANCE;
    }
}
