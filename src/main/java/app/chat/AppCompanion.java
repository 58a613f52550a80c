/*
 * serializer() returns TokenSummaryDtoSerializer.INSTANCE, one shared object for every caller.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class AppCompanion {
    public final KSerializer serializer() {
        return TokenSummaryDtoSerializer.INSTANCE;
    }
}
