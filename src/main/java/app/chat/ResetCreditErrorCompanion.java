package app.chat;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ResetCreditError: hands out the enum's serializer, built once on first use.
 */
public final class ResetCreditErrorCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<ResetCreditError> serializer() {
        return (KSerializer<ResetCreditError>) ResetCreditError.serializerLazy.getValue();
    }
}
