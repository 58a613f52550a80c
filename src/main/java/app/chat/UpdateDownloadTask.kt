/*
 * Picks an update candidate and records its manifest, then refuses a manifest older than the
 * running version. Otherwise it downloads the APK into the cache's updates folder, streams
 * progress into the update state and installs the file. UpdatePanel holds the shared state, and
 * each step writes a copy of what it reads. On any exit the finally block clears the checking and
 * downloading flags and sets the picker to null. Cancellation also sets downloadCancelled and is
 * rethrown.
 */
package app.chat

import app.core2.installApk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File

class UpdateDownloadTask(
    private val host: UpdatePanel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val updater = host.viewModel.updater
            val source = updater.selectDownloadCandidate()
            host.setUpdateState(
                host.getUpdateState().copy(
                    isChecking = false,
                    manifest = source.manifest,
                    totalBytes = source.manifest.bytes,
                )
            )
            // Only a strictly lower versionCode stops here; an equal one goes on to download.
            if (source.manifest.versionCode < host.controller.versionCode) {
                host.setUpdateState(
                    host.getUpdateState().copy(
                        errorMessage = "서버에 이전 버전이 등록되어 있습니다.",
                    )
                )
                return
            }
            val updatesDir = File(host.context.cacheDir, "updates")
            val output = File(updatesDir, source.manifest.apk)
            // The apk name comes from the manifest, so a name such as "../x.apk" would resolve
            // outside the folder. This check rejects it before any download starts.
            if (!isInsideDirectory(updatesDir, output)) {
                throw IllegalStateException("잘못된 APK 파일 이름입니다.")
            }
            val apk = updater.downloadUpdate(source, output) { progress, total, candidate ->
                host.setUpdateState(
                    host.getUpdateState().copy(
                        isDownloading = true,
                        downloadedBytes = progress,
                        totalBytes = total,
                        downloadAttempt = candidate.index,
                        downloadSource = candidate.label,
                        errorMessage = null,
                    )
                )
            }
            // A cancellation that arrives during the download stops the task here, before the
            // installer opens.
            scope.coroutineContext.ensureActive()
            installApk(host.context, apk)
        } catch (error: CancellationException) {
            host.setUpdateState(
                host.getUpdateState().copy(
                    downloadCancelled = true,
                )
            )
            throw error
        } catch (error: Exception) {
            host.setUpdateState(
                host.getUpdateState().copy(
                    errorMessage = error.message ?: "APK를 다운로드할 수 없습니다.",
                )
            )
        } finally {
            host.setUpdateState(
                host.getUpdateState().copy(
                    isChecking = false,
                    isDownloading = false,
                )
            )
            host.setPickerState(null)
        }
    }

    private fun isInsideDirectory(base: File, target: File): Boolean {
        val basePath = base.canonicalFile.toPath()
        val targetPath = target.canonicalFile.toPath()
        // Canonical paths resolve ".." and links first. Path.startsWith compares whole name
        // elements, so a sibling like updates-old never matches, and the folder itself is refused
        // as a target.
        return targetPath != basePath && targetPath.startsWith(basePath)
    }

}
