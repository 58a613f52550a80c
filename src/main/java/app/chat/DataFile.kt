package app.chat

import android.content.Context
import android.util.AtomicFile
import java.io.File

/**
 * The view model's stored secret (the Gemini API key: a 12-byte IV and the AES/GCM ciphertext),
 * kept in no-backup storage and written atomically.
 */
class DataFile(context: Context) {
    @JvmField
    val atomicFile = AtomicFile(File(context.noBackupFilesDir, "gemini_api_key"))
}
