package app.chat

/**
 * The source an update download is reading from: its attempt number (0 when the APK on disk
 * was already valid) and its URL, as shown in the update panel.
 */
data class DownloadCandidate(val index: Int, val label: String)
