/*
 * serializer() returns the one shared VoiceTranscriptionResponseSerializer.INSTANCE on every call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerProvider {
    public final KSerializer serializer() {
        return VoiceTranscriptionResponseSerializer.INSTANCE;
    }
}
