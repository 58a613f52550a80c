/*
 * Holds a status snapshot as values: app name, version number, host name, project root, nested
 * supervisor, server and remote records, a server URL, two lists of URL strings and a
 * token-required flag. It compares, hashes and prints them field by field. The constructor's seen1
 * mask decides, field by field, between the argument and a fixed fallback, so all eleven fields
 * may be absent on input. childSerializers carries list serializers only for the two URL lists.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SupervisorStatusDto {

   /**
    * Companion is a ResetCreditSummarySerializer instance; serializer() below delegates to it.
    */
   public static final ResetCreditSummarySerializer Companion = new ResetCreditSummarySerializer();

   /**
    * The serializer, also for Kotlin callers of SupervisorStatusDto.serializer().
    */
   public static KSerializer<SupervisorStatusDto> serializer() {
      return Companion.serializer();
   }

   /**
    * Eleven entries in field order; only index 7 (phoneUrls) and index 8 (releaseUrls) hold
    * serializers.
    */
   public static final KSerializer[] childSerializers;

   public final String app;

   public final int version;

   public final String hostname;

   public final String projectRoot;

   public final SupervisorEndpointDto supervisor;

   public final SupervisorServerStatusDto server;

   public final String serverUrl;

   public final List phoneUrls;

   public final List releaseUrls;

   public final SupervisorRemoteStatusDto remote;

   public final boolean controlTokenRequired;


   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), null, null};
   }

   // Fields missing from seen1 take their default values.
   public SupervisorStatusDto(
      int seen1,
      String app,
      int version,
      String hostname,
      String projectRoot,
      SupervisorEndpointDto supervisor,
      SupervisorServerStatusDto server,
      String serverUrl,
      List phoneUrls,
      List releaseUrls,
      SupervisorRemoteStatusDto remote,
      boolean controlTokenRequired
   ) {
      // Bits follow field order, from 1 for app up to 1024 for controlTokenRequired. For example,
      // seen1 = 3 keeps app and version and falls back for the other nine.
      if((seen1 & 1) == 0) {
         this.app = "";
      } else {
         this.app = app;
      }

      if((seen1 & 2) == 0) {
         this.version = 0;
      } else {
         this.version = version;
      }

      if((seen1 & 4) == 0) {
         this.hostname = "";
      } else {
         this.hostname = hostname;
      }

      if((seen1 & 8) == 0) {
         this.projectRoot = "";
      } else {
         this.projectRoot = projectRoot;
      }

      if((seen1 & 16) == 0) {
         // A missing nested record gets a fresh default instance for each object rather than a
         // shared one.
         this.supervisor = new SupervisorEndpointDto();
      } else {
         this.supervisor = supervisor;
      }

      if((seen1 & 32) == 0) {
         this.server = new SupervisorServerStatusDto();
      } else {
         this.server = server;
      }

      if((seen1 & 64) == 0) {
         this.serverUrl = "";
      } else {
         this.serverUrl = serverUrl;
      }

      int phoneUrlsSeen = seen1 & 128;
      // Both URL lists fall back to the same empty list instance.
      EmptyList emptyList = EmptyList.INSTANCE;
      if(phoneUrlsSeen == 0) {
         this.phoneUrls = emptyList;
      } else {
         this.phoneUrls = phoneUrls;
      }

      if((seen1 & 256) == 0) {
         this.releaseUrls = emptyList;
      } else {
         this.releaseUrls = releaseUrls;
      }

      if((seen1 & 512) == 0) {
         this.remote = new SupervisorRemoteStatusDto();
      } else {
         this.remote = remote;
      }

      // 1024 is 1 << 10, the bit of the eleventh and last field.
      if((seen1 & 1024) == 0) {
         this.controlTokenRequired = false;
      } else {
         this.controlTokenRequired = controlTokenRequired;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SupervisorStatusDto)) {
         return false;
      } else {
         SupervisorStatusDto that = (SupervisorStatusDto)other;
         if(!Intrinsics.areEqual(this.app, that.app)) {
            return false;
         } else if(this.version != that.version) {
            return false;
         } else if(!Intrinsics.areEqual(this.hostname, that.hostname)) {
            return false;
         } else if(!Intrinsics.areEqual(this.projectRoot, that.projectRoot)) {
            return false;
         } else if(!Intrinsics.areEqual(this.supervisor, that.supervisor)) {
            return false;
         } else if(!Intrinsics.areEqual(this.server, that.server)) {
            return false;
         } else if(!Intrinsics.areEqual(this.serverUrl, that.serverUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.phoneUrls, that.phoneUrls)) {
            return false;
         } else if(!Intrinsics.areEqual(this.releaseUrls, that.releaseUrls)) {
            return false;
         } else if(!Intrinsics.areEqual(this.remote, that.remote)) {
            return false;
         } else {
            return this.controlTokenRequired == that.controlTokenRequired;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplier 31 over the fields in equals order; version is added as its int value, and the
      // string, list and nested fields must be non-null.
      return (((((((((this.app.hashCode() * 31 + this.version) * 31 + this.hostname.hashCode()) * 31 + this.projectRoot.hashCode()) * 31 + this.supervisor.hashCode()) * 31 + this.server.hashCode()) * 31 + this.serverUrl.hashCode()) * 31 + this.phoneUrls.hashCode()) * 31 + this.releaseUrls.hashCode()) * 31 + this.remote.hashCode()) * 31 + Boolean.hashCode(this.controlTokenRequired);
   }

   @Override
   public final String toString() {
      return "SupervisorStatusDto(app=" + this.app + ", version=" + this.version + ", hostname=" + this.hostname
            + ", projectRoot=" + this.projectRoot + ", supervisor=" + this.supervisor + ", server=" + this.server
            + ", serverUrl=" + this.serverUrl + ", phoneUrls=" + this.phoneUrls + ", releaseUrls=" + this.releaseUrls
            + ", remote=" + this.remote + ", controlTokenRequired=" + this.controlTokenRequired + ")";
   }
}
