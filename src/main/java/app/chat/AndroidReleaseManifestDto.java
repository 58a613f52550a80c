/*
 * Holds one release manifest record: app, package and version, build type and time, APK file
 * names, SHA-256, byte size and install notes. Every field is final, so a manifest never changes
 * once built. Instances come through the seen-mask constructor, which takes each present field as
 * given and fills absent ones with defaults. The companion hands out the serializer, and the
 * serializers array adds the list serializer for the notes element. equals, hashCode and toString
 * all read the same eleven fields.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AndroidReleaseManifestDto {
   /**
    * serializer() delegates to this AdviceDtoCompanion instance, so what that companion returns
    * decides how this type is encoded.
    */
   public static final AdviceDtoCompanion Companion = new AdviceDtoCompanion();

   /**
    * The serializer, also for Kotlin callers of AndroidReleaseManifestDto.serializer().
    */
   public static KSerializer<AndroidReleaseManifestDto> serializer() {
      return Companion.serializer();
   }

   /**
    * One slot per field in declaration order; only index 10, which lines up with installNotes as
    * the eleventh field, holds a serializer (a list of strings). The slots must stay in step with
    * the fields if one is added.
    */
   public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   public final String app;
   public final String packageName;
   public final String versionName;
   public final long versionCode;
   public final String buildType;
   public final String builtAtUtc;
   public final String apk;
   public final String versionedApk;
   public final String sha256;
   public final long bytes;
   public final List installNotes;

   // Bits of seen mark which fields were present; absent ones take their defaults.
   public AndroidReleaseManifestDto(int seen, String app, String packageName, String versionName, long versionCode, String buildType, String builtAtUtc, String apk, String versionedApk, String sha256, long bytes, List installNotes) {
      // Bit values follow field order: 1 app, 2 packageName, 4 versionName, 8 versionCode, 16
      // buildType, 32 builtAtUtc, 64 apk, 128 versionedApk, 256 sha256, 512 bytes, 1024
      // installNotes. Example: seen = 65 (1 + 64) keeps the passed app and apk, and every other
      // field falls to "", 0L or the empty list.
      String text;
      if ((seen & 1) == 0) {
         // app and apk (bit 64) are the only fields with non-empty defaults, and both are fixed
         // names that do not depend on the other fields.
         text = "Auto Control";
      } else {
         text = app;
      }

      this.app = text;
      if ((seen & 2) == 0) {
         text = "";
      } else {
         text = packageName;
      }

      this.packageName = text;
      if ((seen & 4) == 0) {
         text = "";
      } else {
         text = versionName;
      }

      this.versionName = text;
      long code;
      if ((seen & 8) == 0) {
         code = 0L;
      } else {
         code = versionCode;
      }

      this.versionCode = code;
      if ((seen & 16) == 0) {
         text = "";
      } else {
         text = buildType;
      }

      this.buildType = text;
      if ((seen & 32) == 0) {
         text = "";
      } else {
         text = builtAtUtc;
      }

      this.builtAtUtc = text;
      if ((seen & 64) == 0) {
         text = "AutoControl-latest.apk";
      } else {
         text = apk;
      }

      this.apk = text;
      if ((seen & 128) == 0) {
         text = "";
      } else {
         text = versionedApk;
      }

      this.versionedApk = text;
      if ((seen & 256) == 0) {
         text = "";
      } else {
         text = sha256;
      }

      this.sha256 = text;
      long size;
      if ((seen & 512) == 0) {
         size = 0L;
      } else {
         size = bytes;
      }

      this.bytes = size;
      List notes;
      if ((seen & 1024) == 0) {
         // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so a manifest without notes
         // holds a list that cannot be added to.
         notes = EmptyList.INSTANCE;
      } else {
         notes = installNotes;
      }

      this.installNotes = notes;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. The two longs
    * compare by value, and the rest go through Intrinsics.areEqual, which treats two nulls as
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidReleaseManifestDto)) {
         return false;
      } else {
         AndroidReleaseManifestDto manifest = (AndroidReleaseManifestDto)other;
         if (!Intrinsics.areEqual(this.app, manifest.app)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageName, manifest.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, manifest.versionName)) {
            return false;
         } else if (this.versionCode != manifest.versionCode) {
            return false;
         } else if (!Intrinsics.areEqual(this.buildType, manifest.buildType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.builtAtUtc, manifest.builtAtUtc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.apk, manifest.apk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionedApk, manifest.versionedApk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sha256, manifest.sha256)) {
            return false;
         } else if (this.bytes != manifest.bytes) {
            return false;
         } else {
            return Intrinsics.areEqual(this.installNotes, manifest.installNotes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order equals compares them, starting from app and passing 31
      // to HashHelper at each step, then adds the hash of installNotes. It reads exactly the
      // eleven fields equals reads.
      int hash = this.app.hashCode();
      return this.installNotes.hashCode() + HashHelper.combineLong(HashHelper.combine(this.sha256, HashHelper.combine(this.versionedApk, HashHelper.combine(this.apk, HashHelper.combine(this.builtAtUtc, HashHelper.combine(this.buildType, HashHelper.combineLong(HashHelper.combine(this.versionName, HashHelper.combine(this.packageName, hash * 31, 31), 31), 31, this.versionCode), 31), 31), 31), 31), 31), 31, this.bytes);
   }

   /**
    * Prints every field in declaration order, sha256 and installNotes included.
    */
   @Override
   public final String toString() {
      return "AndroidReleaseManifestDto(app=" + this.app + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", buildType=" + this.buildType + ", builtAtUtc=" + this.builtAtUtc + ", apk=" + this.apk + ", versionedApk=" + this.versionedApk + ", sha256=" + this.sha256 + ", bytes=" + this.bytes + ", installNotes=" + this.installNotes + ")";
   }
}
