/*
 * Returns the shared SendAdviceRequestSerializer instance as the serializer for the request type.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SendAdviceToCodexRequestDtoCompanion {
   public final KSerializer serializer() {
      return SendAdviceRequestSerializer.INSTANCE;
   }
}
