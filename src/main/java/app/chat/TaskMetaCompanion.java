/*
 * Supplies the shared ResetCreditsDtoSerializer instance as this type's serializer.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TaskMetaCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ResetCreditsDtoSerializer.INSTANCE;
   }
}
