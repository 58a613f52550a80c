/*
 * Hands out the shared WorkspaceOptionDtoSerializer instance as the KSerializer for
 * WorkspaceOptionDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class WorkspaceOptionDtoCompanion {

   public WorkspaceOptionDtoCompanion() {
   }

   public final KSerializer<WorkspaceOptionDto> serializer() {
      return WorkspaceOptionDtoSerializer.INSTANCE;
   }
}
