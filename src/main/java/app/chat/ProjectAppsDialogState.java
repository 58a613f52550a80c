/*
 * Holds immutable state for a dialog of project apps: a loading flag, the app list, the id of the
 * app being downloaded and an error message, with the last two nullable. Changes go through the
 * static copy, which keeps any field whose mask bit is set. equals, hashCode and toString all
 * cover the same four fields.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectAppsDialogState {
    public final List apps;
    public final String downloadingAppId;
    public final String errorMessage;
    public final boolean isLoading;

    public ProjectAppsDialogState(boolean isLoading, List apps, String downloadingAppId, String errorMessage) {
        // A null apps list is rejected with an exception; either string may be null.
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.isLoading = isLoading;
        this.apps = apps;
        this.downloadingAppId = downloadingAppId;
        this.errorMessage = errorMessage;
    }

    /**
     * Starts not loading, with EmptyList.INSTANCE as the list and no download or error.
     */
    public ProjectAppsDialogState() {
        this(false, EmptyList.INSTANCE, null, null);
    }

    /**
     * Bit 1 keeps isLoading, 2 keeps apps, 4 keeps downloadingAppId and 8 keeps errorMessage; any
     * cleared bit takes the argument instead. For example, mask 13 keeps everything but apps, so
     * copy(s, false, list, null, null, 13) returns s with only its list replaced.
     */
    public static ProjectAppsDialogState copy(ProjectAppsDialogState state, boolean isLoading, List apps, String downloadingAppId, String errorMessage, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            apps = state.apps;
        }
        String newDownloadingAppId = (mask & 4) != 0 ? state.downloadingAppId : downloadingAppId;
        String newErrorMessage = (mask & 8) != 0 ? state.errorMessage : errorMessage;
        // Makes a null state fail even when mask is 0 and no field was read from it.
        state.getClass();
        // apps may have come from the argument rather than from state, so it is checked again
        // here.
        Intrinsics.checkNotNullParameter(apps, "apps");
        return new ProjectAppsDialogState(isLoading, apps, newDownloadingAppId, newErrorMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectAppsDialogState)) {
            return false;
        }
        ProjectAppsDialogState projectAppsDialogState = (ProjectAppsDialogState) obj;
        if (this.isLoading != projectAppsDialogState.isLoading || !Intrinsics.areEqual(this.apps, projectAppsDialogState.apps) || !Intrinsics.areEqual(this.downloadingAppId, projectAppsDialogState.downloadingAppId) || !Intrinsics.areEqual(this.errorMessage, projectAppsDialogState.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with the multiplier 31, and a null string adds
        // 0.
        int combine = ((Boolean.hashCode(this.isLoading) * 31) + this.apps.hashCode()) * (31);
        String downloadingAppId = this.downloadingAppId;
        int hashCode = (combine + (downloadingAppId == null ? 0 : downloadingAppId.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return hashCode + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public final String toString() {
        return "ProjectAppsDialogState(isLoading=" + this.isLoading + ", apps=" + this.apps + ", downloadingAppId=" + this.downloadingAppId + ", errorMessage=" + this.errorMessage + ")";
    }
}
