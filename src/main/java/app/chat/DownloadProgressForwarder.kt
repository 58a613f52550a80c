package app.chat

/**
 * Hands each progress report of the APK download to the update listener as bytes so far, total
 * bytes and the source being read.
 */
class DownloadProgressForwarder(
    private val listener: suspend (Long, Long, DownloadCandidate) -> Unit,
) : suspend (ApkDownloadProgress) -> Unit {
    override suspend fun invoke(progress: ApkDownloadProgress) {
        listener(progress.downloadedBytes, progress.totalBytes, DownloadCandidate(progress.attempt, progress.sourceUrl))
    }
}
