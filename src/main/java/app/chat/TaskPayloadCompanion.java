package app.chat;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TaskPayloadCompanion {
   @NotNull
   public final KSerializer serializer() {
      return MessagePartDtoSerializer.INSTANCE;
   }
}
