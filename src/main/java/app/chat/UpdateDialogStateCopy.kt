/*
 * Gives named-argument copies of two dialog states. Each parameter defaults to the receiver's
 * current value, so a caller names only the fields it changes and every other field carries over.
 * The result is built through the positional constructor, so the argument order has to match that
 * constructor's order.
 */
package app.chat

/** Kotlin copies of the two dialog states with named arguments (the Java classes' copy takes masks). */
fun AppUpdateDialogState.copy(
    isChecking: Boolean = this.isChecking,
    isDownloading: Boolean = this.isDownloading,
    downloadCancelled: Boolean = this.downloadCancelled,
    manifest: AndroidReleaseManifestDto? = this.manifest,
    downloadedBytes: Long = this.downloadedBytes,
    totalBytes: Long = this.totalBytes,
    downloadSource: String = this.downloadSource,
    downloadAttempt: Int = this.downloadAttempt,
    errorMessage: String? = this.errorMessage,
): AppUpdateDialogState = AppUpdateDialogState(
    isChecking, isDownloading, downloadCancelled, manifest, downloadedBytes, totalBytes, downloadSource, downloadAttempt, errorMessage,
)

/**
 * The apps default is an unchecked cast of the receiver's list. Generic casts are erased, so its
 * elements are not checked here.
 */
fun ProjectAppsDialogState.copy(
    isLoading: Boolean = this.isLoading,
    apps: List<ProjectAppDto> = @Suppress("UNCHECKED_CAST") (this.apps as List<ProjectAppDto>),
    downloadingAppId: String? = this.downloadingAppId,
    errorMessage: String? = this.errorMessage,
): ProjectAppsDialogState = ProjectAppsDialogState(isLoading, apps, downloadingAppId, errorMessage)
