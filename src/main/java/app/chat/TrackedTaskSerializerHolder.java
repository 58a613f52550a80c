package app.chat;

import kotlinx.serialization.KSerializer;

public final class TrackedTaskSerializerHolder {
    /**
     * Returns CodexAnswerDtoSerializer.INSTANCE on every call rather than building a serializer.
     */
    public final KSerializer serializer() {
        return CodexAnswerDtoSerializer.INSTANCE;
    }
}
