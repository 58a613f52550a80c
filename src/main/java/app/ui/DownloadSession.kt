package app.ui

import app.chat.ApkDownloadProgress
import app.chat.ApkDownloader
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads APK parts through one client. With resume allowed, a partial file already on disk is
 * continued from its length with a Range request; otherwise the part starts from byte 0.
 */
class DownloadSession(private val client: OkHttpClient) {
    suspend fun downloadPart(
        url: String,
        target: File,
        expectedSize: Long,
        attempt: Int,
        allowResume: Boolean,
        progressCallback: suspend (ApkDownloadProgress) -> Unit,
    ) {
        val resumeOffset = if (allowResume && target.exists()) target.length() else 0L
        val builder = Request.Builder().url(url)
        if (resumeOffset > 0L) {
            builder.header("Range", "bytes=$resumeOffset-")
        }
        client.newCall(builder.build()).execute().use { response ->
            ApkDownloader(target, resumeOffset, expectedSize, progressCallback, url, attempt).download(response)
        }
    }
}
