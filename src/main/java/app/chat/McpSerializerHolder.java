package app.chat;

import R2.a_2;

public final class McpSerializerHolder {
    /**
     * Returns QuotaCreditsDtoSerializer.instance on every call rather than building a serializer.
     */
    public final a_2 serializer() {
        return QuotaCreditsDtoSerializer.instance;
    }
}
