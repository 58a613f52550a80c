package app.chat;

import kotlinx.serialization.KSerializer;

public final class McpSerializerHolder {
    /**
     * Returns QuotaCreditsDtoSerializer.INSTANCE on every call rather than building a serializer.
     */
    public final KSerializer serializer() {
        return QuotaCreditsDtoSerializer.INSTANCE;
    }
}
