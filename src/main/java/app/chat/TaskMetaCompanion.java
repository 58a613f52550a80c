package app.chat;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TaskMetaCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ResetCreditsDtoSerializer.INSTANCE;
   }
}
