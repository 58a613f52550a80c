/*
 * Holds a version name and a numeric version code as a value, with field-wise equality, hashing
 * and string form.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppVersion {
   public final String versionName;
   public final long versionCode;

   /**
    * The long code comes first in the constructor but second everywhere else, so callers must pass
    * the number before the name.
    */
   public InstalledAppVersion(long versionCode, String versionName) {
      this.versionName = versionName;
      this.versionCode = versionCode;
   }

   @Override
   public final String toString() {
      return "InstalledAppVersion(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
   }

   @Override
   public final int hashCode() {
      // versionName must be non-null here, or hashCode throws.
      return this.versionName.hashCode() * 31 + Long.hashCode(this.versionCode);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstalledAppVersion)) {
         return false;
      } else {
         InstalledAppVersion that = (InstalledAppVersion)other;
         if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
         } else {
            return this.versionCode == that.versionCode;
         }
      }
   }
}
