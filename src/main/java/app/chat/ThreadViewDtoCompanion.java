package app.chat;

import R2.KSerializer;

public final class ThreadViewDtoCompanion {
    /**
     * Hands back the one shared ThreadViewSerializer instance; no new serializer is built per
     * call.
     */
    public final KSerializer serializer() {
        return ThreadViewSerializer.INSTANCE;
    }
}
