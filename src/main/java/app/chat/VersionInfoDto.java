package app.chat;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VersionInfoDto {
   public static final RequestDtoCompanion Companion = new RequestDtoCompanion();
   public final String name;
   public final String path;
   public final String label;

   public VersionInfoDto(int seen, String name, String path, String label) {
      // All three fields are required, so seen must have bits 1, 2 and 4 all set (7). A missing
      // one throws before any field is assigned.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PrivateServePairingDtoSerializer.descriptor);
         throw null;
      } else {
         this.name = name;
         this.path = path;
         this.label = label;
      }
   }
}
