/*
 * Immutable value holding a download's downloaded and total byte counts, its source URL and an
 * attempt number, with value-based equality, hashing and a readable string form.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ApkDownloadProgress {
   public final long downloadedBytes;
   public final long totalBytes;
   public final String sourceUrl;
   public final int attempt;

   /**
    * Throws if sourceUrl is null, before any field is assigned. The byte counts and the attempt
    * are stored as given with no range check, so totalBytes may be zero or below downloadedBytes.
    */
   public ApkDownloadProgress(long downloadedBytes, long totalBytes, String sourceUrl, int attempt) {
      Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
      this.sourceUrl = sourceUrl;
      this.attempt = attempt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ApkDownloadProgress)) return false;
      ApkDownloadProgress apkDownloadProgress = (ApkDownloadProgress) other;
      if (this.downloadedBytes != apkDownloadProgress.downloadedBytes) return false;
      if (this.totalBytes != apkDownloadProgress.totalBytes) return false;
      // Intrinsics.areEqual compares with equals, so two distinct but equal URL strings match.
      if (!Intrinsics.areEqual(this.sourceUrl, apkDownloadProgress.sourceUrl)) return false;
      return this.attempt == apkDownloadProgress.attempt;
   }

   @Override
   public int hashCode() {
      // The hash uses all four fields that equals compares, so equal objects always hash alike;
      // the mixing itself is delegated to HashHelper.
      int hashCode = HashHelper.combineLong(Long.hashCode(this.downloadedBytes) * 31, 31, this.totalBytes);
      int combined = HashHelper.combineString(this.sourceUrl, hashCode, 31);
      return Integer.hashCode(this.attempt) + combined;
   }

   @Override
   public String toString() {
      return "ApkDownloadProgress(downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", sourceUrl=" + this.sourceUrl + ", attempt=" + this.attempt + ")";
   }
}
