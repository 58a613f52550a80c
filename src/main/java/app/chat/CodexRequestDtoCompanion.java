/*
 * Gives callers the KSerializer for CodexRequestDto by returning the shared
 * CodexRequestDtoSerializer instance.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class CodexRequestDtoCompanion {

   public CodexRequestDtoCompanion() {
   }

   public final KSerializer<CodexRequestDto> serializer() {
      return CodexRequestDtoSerializer.INSTANCE;
   }
}
