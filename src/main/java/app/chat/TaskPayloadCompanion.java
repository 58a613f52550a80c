/*
 * Supplies the shared MessagePartDtoSerializer instance whenever a serializer for this type is
 * requested.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TaskPayloadCompanion {
   @NotNull
   public final KSerializer serializer() {
      return MessagePartDtoSerializer.INSTANCE;
   }
}
