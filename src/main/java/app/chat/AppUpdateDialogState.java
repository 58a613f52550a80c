/*
 * Immutable snapshot of the app-update dialog: check and download flags, the fetched release
 * manifest, byte progress, download source, attempt count and an error message. UpdatePanel keeps
 * instances in a snapshot state with structural equality, so equals decides whether a new instance
 * counts as a change, and it compares all nine fields. copy$default builds a variant from an
 * existing instance and a bitmask. hashCode and toString cover the same fields in declaration
 * order.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDialogState {
    public final boolean isChecking;
    public final boolean isDownloading;
    public final boolean downloadCancelled;
    public final AndroidReleaseManifestDto manifest;
    public final long downloadedBytes;
    public final long totalBytes;
    public final String downloadSource;
    public final int downloadAttempt;
    public final String errorMessage;

    public AppUpdateDialogState() {
        // Idle state: every flag is false, there is no manifest, both byte counts and the attempt
        // are zero, downloadSource is empty and there is no error. openAppUpdate installs this
        // state when no job is held.
        this(false, false, false, null, 0L, 0L, "", 0, null);
    }

    public AppUpdateDialogState(boolean z, boolean z2, boolean z3, AndroidReleaseManifestDto androidReleaseManifestDto, long j, long j2, String downloadSource, int i, String str) {
        // downloadSource is the only reference field that must be non-null, and a null argument
        // makes the constructor throw before any field is set. manifest and errorMessage may be
        // null.
        Intrinsics.checkNotNullParameter(downloadSource, "downloadSource");
        this.isChecking = z;
        this.isDownloading = z2;
        this.downloadCancelled = z3;
        this.manifest = androidReleaseManifestDto;
        this.downloadedBytes = j;
        this.totalBytes = j2;
        this.downloadSource = downloadSource;
        this.downloadAttempt = i;
        this.errorMessage = str;
    }

    /**
     * Copies the state; a set bit in {@code mask} keeps the old value of that field.
     * isDownloading has no parameter: it is kept with bit 2, otherwise reset to false.
     */
    public static AppUpdateDialogState copy$default(AppUpdateDialogState appUpdateDialogState, boolean z, boolean z3, AndroidReleaseManifestDto androidReleaseManifestDto, long j, long j2, String str, int i, String str2, int mask) {
        // Example: mask 510 sets every bit except 1, so only isChecking comes from z and every
        // other field, isDownloading included, is kept. Mask 0 takes every field from the
        // arguments and sets isDownloading to false.
        boolean isChecking = (mask & 1) != 0 ? appUpdateDialogState.isChecking : z;
        boolean isDownloading = (mask & 2) != 0 ? appUpdateDialogState.isDownloading : false;
        boolean downloadCancelled = (mask & 4) != 0 ? appUpdateDialogState.downloadCancelled : z3;
        AndroidReleaseManifestDto manifest = (mask & 8) != 0 ? appUpdateDialogState.manifest : androidReleaseManifestDto;
        long downloadedBytes = (mask & 16) != 0 ? appUpdateDialogState.downloadedBytes : j;
        long totalBytes = (mask & 32) != 0 ? appUpdateDialogState.totalBytes : j2;
        String downloadSource;
        if ((mask & 64) != 0) {
            downloadSource = appUpdateDialogState.downloadSource;
        } else {
            downloadSource = str;
        }
        int downloadAttempt = (mask & 128) != 0 ? appUpdateDialogState.downloadAttempt : i;
        String errorMessage = (mask & 256) != 0 ? appUpdateDialogState.errorMessage : str2;
        // This check runs after the mask is applied, so a null str throws only when bit 64 is
        // clear.
        Intrinsics.checkNotNullParameter(downloadSource, "downloadSource");
        return new AppUpdateDialogState(isChecking, isDownloading, downloadCancelled, manifest, downloadedBytes, totalBytes, downloadSource, downloadAttempt, errorMessage);
    }

    /**
     * Primitive fields are compared with ==. manifest, downloadSource and errorMessage go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateDialogState)) {
            return false;
        }
        AppUpdateDialogState appUpdateDialogState = (AppUpdateDialogState) obj;
        if (this.isChecking != appUpdateDialogState.isChecking) {
            return false;
        }
        if (this.isDownloading != appUpdateDialogState.isDownloading) {
            return false;
        }
        if (this.downloadCancelled != appUpdateDialogState.downloadCancelled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifest, appUpdateDialogState.manifest)) {
            return false;
        }
        if (this.downloadedBytes != appUpdateDialogState.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != appUpdateDialogState.totalBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadSource, appUpdateDialogState.downloadSource)) {
            return false;
        }
        if (this.downloadAttempt != appUpdateDialogState.downloadAttempt) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, appUpdateDialogState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with 31 passed to
        // HashHelper as the step. A null manifest or errorMessage adds 0, so equal states hash
        // equally.
        int combineBoolean = HashHelper.combineBoolean(HashHelper.combineBoolean(Boolean.hashCode(this.isChecking) * 31, 31, this.isDownloading), 31, this.downloadCancelled);
        AndroidReleaseManifestDto androidReleaseManifestDto = this.manifest;
        int combineLong = HashHelper.combineLong(HashHelper.combineLong((combineBoolean + (androidReleaseManifestDto == null ? 0 : androidReleaseManifestDto.hashCode())) * 31, 31, this.downloadedBytes), 31, this.totalBytes);
        int combineString = HashHelper.combineString(this.downloadSource, combineLong, 31);
        int combineInt = HashHelper.mixInt(this.downloadAttempt, combineString, 31);
        String str = this.errorMessage;
        return combineInt + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Field names and values appear in declaration order. HashHelper.finishString receives the
        // builder, errorMessage and the closing parenthesis.
        return HashHelper.finishString(new StringBuilder("AppUpdateDialogState(isChecking=").append(this.isChecking).append(", isDownloading=")
                .append(this.isDownloading).append(", downloadCancelled=").append(this.downloadCancelled).append(", manifest=").append(this.manifest)
                .append(", downloadedBytes=").append(this.downloadedBytes).append(", totalBytes=").append(this.totalBytes).append(", downloadSource=")
                .append(this.downloadSource).append(", downloadAttempt=").append(this.downloadAttempt).append(", errorMessage="), this.errorMessage, ")");
    }
}
