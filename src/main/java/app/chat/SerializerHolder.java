/*
 * Hands out the KSerializer cached in ResetCreditError's lazy serializerLazy field.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ResetCreditError.serializerLazy.getValue();
    }
}
