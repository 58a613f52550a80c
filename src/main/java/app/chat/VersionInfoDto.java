/*
 * Holds three required strings, mode, url and token, set through the seen-mask constructor, which
 * rejects input that lacks any of them.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VersionInfoDto {
   public static final RequestDtoCompanion Companion = new RequestDtoCompanion();

   /**
    * The serializer, also for Kotlin callers of VersionInfoDto.serializer().
    */
   public static KSerializer<VersionInfoDto> serializer() {
      return Companion.serializer();
   }

   public final String mode;
   public final String url;
   public final String token;

   public VersionInfoDto(int seen, String mode, String url, String token) {
      // 7 is 1 | 2 | 4, one bit each for mode, url and token. Example: seen = 5 lacks url, so 5 &
      // 7 = 5 and the missing-field exception is thrown.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PrivateServePairingDtoSerializer.descriptor);
         // throwMissingFieldException always throws; this line only satisfies Java's
         // definite-assignment rules for the final fields.
         throw null;
      } else {
         this.mode = mode;
         this.url = url;
         this.token = token;
      }
   }
}
