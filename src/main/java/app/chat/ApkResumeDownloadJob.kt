/*
 * Downloads an APK into a destination file, resuming from a ".part" file and retrying across
 * several source URLs. It first returns early if the destination already verifies, or if a
 * leftover partial of exactly the expected size does. Otherwise it runs up to two rounds over
 * every source. Each attempt hands the transfer to session.downloadPart, then checks the checksum
 * before moving the partial into place. Cancellation always propagates at once; other failures are
 * logged, and this code keeps the partial unless verification fails.
 */
package app.chat

import app.core.AppUtils
import app.ui.DownloadSession
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun apkResumeDownloadJob(
    destination: File,
    sourceUrls: List<String>,
    checksum: String,
    expectedSize: Long,
    progressCallback: suspend (ApkDownloadProgress) -> Unit,
    logSink: (String) -> Unit,
    session: DownloadSession,
    allowResume: Boolean
): File {
    destination.parentFile?.mkdirs()
    // URLs are trimmed and blank ones dropped, so [" ", "u"] yields one source; an all-blank list
    // fails the require.
    val orderedSources = sourceUrls.map { it.trim() }.filter { it.isNotBlank() }
    require(orderedSources.isNotEmpty()) { "No APK download URL is available." }
    if (AppUtils.verifyFileChecksum(destination, checksum, expectedSize)) {
        // Reports attempt 0, meaning no network attempt was made.
        progressCallback(ApkDownloadProgress(destination.length(), destination.length(), orderedSources.first(), 0))
        return destination
    }
    if (destination.exists()) destination.delete()

    val partial = File(destination.parentFile, "${destination.name}.part")
    val legacyTmp = File(destination.parentFile, "${destination.name}.tmp")
    // An older ".tmp" file is adopted only when no ".part" exists, so an existing partial wins.
    if (!partial.exists() && legacyTmp.exists()) {
        legacyTmp.renameTo(partial)
    }
    // With a known size, a partial longer than expected cannot be a valid prefix and is discarded.
    // A missing file has length 0, so it passes both checks untouched.
    if (expectedSize > 0L && partial.length() > expectedSize) partial.delete()
    if (expectedSize > 0L && partial.length() == expectedSize) {
        if (AppUtils.verifyFileChecksum(partial, checksum, expectedSize)) {
            AppUtils.moveApkFile(partial, destination)
            return destination
        }
        partial.delete()
    }

    var lastError: Throwable? = null
    var totalAttempts = 0
    val maxAttempts = 2

    for (round in 0 until maxAttempts) {
        for (url in orderedSources) {
            totalAttempts++
            val partialBytes = partial.length()
            try {
                AppUtils.logSanitized(logSink, "attempt=$totalAttempts source=$url resume_bytes=$partialBytes")
                session.downloadPart(
                    url = url,
                    target = partial,
                    expectedSize = expectedSize,
                    attempt = totalAttempts,
                    allowResume = allowResume,
                    progressCallback = progressCallback
                )
                val verified = AppUtils.verifyFileChecksum(partial, checksum, expectedSize)
                if (!verified) {
                    val downloadedBytes = partial.length()
                    partial.delete()
                    throw IOException("APK verification failed after downloading $downloadedBytes bytes; restarting from byte 0.")
                }
                AppUtils.moveApkFile(partial, destination)
                AppUtils.logSanitized(logSink, "completed source=$url bytes=${destination.length()}")
                progressCallback(ApkDownloadProgress(destination.length(), destination.length(), url, totalAttempts))
                return destination
            } catch (error: Throwable) {
                // Rethrows when the coroutine was cancelled, even if the caught error is of
                // another type.
                currentCoroutineContext().ensureActive()
                if (error is CancellationException) throw error
                // With resume enabled, a 401 or 403 coded error ends the whole job instead of
                // moving to the next source.
                if (allowResume && error is CodedIllegalStateException && error.code in setOf(401, 403)) {
                    throw error
                }
                lastError = error
                AppUtils.logSanitized(logSink, "failed attempt=$totalAttempts source=$url partial_bytes=${partial.length()} error=${error.javaClass.simpleName}:${error.message.orEmpty()}")
            }
        }
        // The 750 ms pause comes only between rounds, so three sources give six attempts and one
        // pause.
        if (round + 1 < maxAttempts) {
            delay(750L)
        }
    }

    val partialBytes = partial.length()
    // The last failure becomes the cause, and its message is used unless blank.
    throw IOException(
        "APK download failed after $totalAttempts attempts ($partialBytes bytes retained for resume). " +
            (lastError?.message?.takeIf { it.isNotBlank() } ?: "Unknown download error."),
        lastError
    )
}
