/*
 * serializer() returns ConsultationAdviceDtoSerializer.INSTANCE, one shared object for every
 * caller.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ConsultationAdviceDtoCompanion {
    public final KSerializer serializer() {
        return ConsultationAdviceDtoSerializer.INSTANCE;
    }
}
