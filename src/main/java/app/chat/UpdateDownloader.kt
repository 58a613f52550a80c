/*
 * Orders server base URLs for update checks and APK downloads, and keeps a size-capped log file in
 * the cache directory. selectDownloadCandidate remembers the base URL of the last update response.
 * It tries that URL first while it is still a candidate. downloadUpdate resolves the manifest's
 * APK path against each base URL.
 */
package app.chat

import app.ui.DownloadSession
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDownloader(private val cacheDir: File, private val repository: ApiClient, private val settingsProvider: () -> ChatUiState) {
    var selectedUrl: String? = null

    fun candidateBaseUrls(state: ChatUiState): List<String> {
        // The configured server URL, with trailing slashes removed, always heads the list, even
        // when its normalized form also appears among the sorted entries.
        val primary = listOf(state.serverUrl.trimEnd('/'))
        val activeBaseUrl = state.serverUrl
        val directBaseUrl = state.directServerUrl
        val remoteBaseUrl = state.remoteAccessUrl
        val supervisor = state.supervisorStatus

        // Supervisor-advertised addresses come before the configured ones.
        val urls = buildList<String> {
            (supervisor?.phoneUrls as List<String>?)?.let { addAll(it) }
            supervisor?.serverUrl?.let { add(it) }
            add(directBaseUrl)
            (supervisor?.releaseUrls as List<String>?)?.let { addAll(it) }
            add(activeBaseUrl)
            add(remoteBaseUrl)
        }

        // Entries for which normalizeOrigin returns null are dropped, and distinct keeps each
        // first occurrence, so [a, b, a] becomes [a, b].
        val buffer = urls.mapNotNull { item -> UrlUtils.normalizeOrigin(item) }.distinct()

        // The sort keys receive IndexedValue items, so they see each URL's position in the built
        // list as well as the URL.
        return primary + buffer.withIndex()
            .sortedWith(compareBy(UpdateCandidateOrder.primaryKey, UpdateCandidateOrder.secondaryKey))
            .map { item -> item.value }
    }

    fun appendUpdateDownloadLog(message: String) {
        try {
            synchronized(lock) {
                val file = File(cacheDir, "update-download.log")

                // Start the log over once it grows past 512 KiB.
                if (file.exists() && file.length() > 524288L)
                    file.writeText("")

                // Line breaks in the message become spaces, so each entry stays on one line after
                // its millisecond timestamp.
                file.appendText("${System.currentTimeMillis()} ${message.replace('\n', ' ').replace('\r', ' ')}\n")
            }
        } catch (e: Throwable) {
            // A failed log write must not interrupt the caller.
        }
    }

    suspend fun downloadUpdate(source: AndroidReleaseSource, file: File, listener: suspend (Long, Long, DownloadCandidate) -> Unit): File {
        // distinct drops the repeat when the source's base URL equals a candidate, such as the
        // configured server URL at the head.
        val candidates = (listOf(source.baseUrl) + candidateBaseUrls(settingsProvider())).distinct()
        appendUpdateDownloadLog("download candidates=${candidates.joinToString()}")
        val release = source.manifest
        val apkPath = release.apk
        val progress = DownloadProgressForwarder(listener)
        val log = ::appendUpdateDownloadLog
        val urls = candidates.map { url ->
            ApiClient.resolveUrl(url, apkPath)
        }
        val client = repository.lazyPolicyClient
        // The download task runs on the IO dispatcher, away from the caller's thread. A .part left
        // by an interrupted download is resumed.
        return withContext(Dispatchers.IO) {
            apkResumeDownloadJob(file, urls, release.sha256, release.bytes, progress, log, DownloadSession(client), true)
        }
    }

    suspend fun selectDownloadCandidate(): AndroidReleaseSource {
        val candidates = candidateBaseUrls(settingsProvider())
        // The remembered URL is kept only if it is still among the current candidates, and it then
        // appears twice in the list passed to checkForUpdates.
        val value = selectedUrl?.takeIf { it in candidates }

        val response = repository.checkForUpdates(
                (if (value != null) listOf(value) else emptyList()) + candidates
        )

        this.selectedUrl = response.baseUrl
        return response
    }

    private val lock = Any()
}
