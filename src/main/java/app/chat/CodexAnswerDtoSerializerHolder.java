/*
 * Returns the shared ConsultationMcpStatusDtoSerializer instance from serializer() on every call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexAnswerDtoSerializerHolder {
    public final KSerializer serializer() {
        return ConsultationMcpStatusDtoSerializer.instance;
    }
}
