/*
 * Saves an HTTP response body for an APK into a file, resuming from a saved offset when the server
 * answers 206 with a matching Content-Range. download checks the status code, chooses between
 * appending and overwriting, and works out the total length. It then copies 64 KiB chunks,
 * checking for cancellation and sending throttled progress to the suspend sink. After syncing to
 * disk, it compares the file length with the total and reports final progress.
 */
package app.chat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response

internal class ApkDownloader(
    private val targetFile: File,
    private val resumeOffset: Long,
    private val expectedLength: Long,
    private val progressSink: suspend (ApkDownloadProgress) -> Unit,
    private val urlString: String,
    private val retryCount: Int

) {
    suspend fun download(response: Response) {
        val code = response.code
        // The file is deleted before throwing, so the next attempt starts with no saved bytes.
        if (code == 416) {
            targetFile.delete()
            throw IOException("The update server rejected the saved download offset; restarting from byte 0.")
        }
        if (!response.isSuccessful) {
            throw CodedIllegalStateException("APK download failed with HTTP $code.", code)
        }
        // A 200 reply to a range request carries the whole file, so it overwrites rather than
        // appends.
        val append = resumeOffset > 0L && code == 206
        if (append) {
            val contentRange = response.header("Content-Range")
            // For "bytes 100-199/500" this gives 100, which must equal resumeOffset.
            val start =
                contentRange?.replace("bytes ", "")?.substringBefore('-')?.toLongOrNull()
            if (start != resumeOffset) {
                throw IOException("The update server returned an invalid resume range.")
            }
        }
        val body = response.body ?: throw IOException("APK download returned an empty body.")
        val base = if (append) resumeOffset else 0L
        // For a 206 without a known expected length, the total is the part of Content-Range after
        // '/', or else the body length plus base (400 remaining + 100 saved = 500). An unknown
        // length gives 0, which skips the final size check.
        val total = if (expectedLength > 0L) expectedLength else
                if (code == 206) {
                    response.header("Content-Range")
                        ?.substringAfter('/')
                        ?.toLongOrNull()
                        ?: (body.contentLength().coerceAtLeast(0L) + base)
                } else {
                    body.contentLength().coerceAtLeast(0L)
                }
        val buffer = ByteArray(65536)
        var written = base
        var lastProgressBytes = base
        var lastProgressAt = System.currentTimeMillis()
        progressSink(ApkDownloadProgress(written, total, urlString, retryCount))
        body.source().inputStream().use { source ->
            FileOutputStream(targetFile, append).use { output ->
                while (true) {
                    // Throws CancellationException when the coroutine is cancelled, leaving the
                    // partial file on disk.
                    coroutineContext.ensureActive()
                    val read = source.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    val now = System.currentTimeMillis()
                    // Report progress every 256 KiB or every 250 ms.
                    if (written - lastProgressBytes >= 262144L || now - lastProgressAt >= 250L) {
                        lastProgressBytes = written
                        lastProgressAt = now
                        progressSink(ApkDownloadProgress(written, total, urlString, retryCount))
                    }
                }
                // Forces the written bytes to the storage device before the file length is
                // checked.
                output.fd.sync()
            }
        }
        if (total > 0 && targetFile.length() != total) {
            throw IOException("APK download ended at ${targetFile.length()} of $total bytes.")
        }
        progressSink(ApkDownloadProgress(targetFile.length(), total, urlString, retryCount))
    }
}
