package app.chat

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.AtomicFile
import java.io.File
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The view model's stored secret (the Gemini API key: a 12-byte IV and the AES/GCM ciphertext),
 * kept in no-backup storage and written atomically (SecureAuthKeyWriter). The AES key lives in the
 * AndroidKeyStore under [KEY_ALIAS].
 */
class DataFile(context: Context) {
    @JvmField
    val atomicFile = AtomicFile(File(context.noBackupFilesDir, "gemini_api_key"))

    /** The stored key, decrypted (ApiKeyRefreshCoroutine turns any failure into "save it again"). */
    fun refreshKey(): String {
        val bytes = synchronized(this) { atomicFile.readFully() }
        check(bytes.size > 12)
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val key = keyStore.getKey(KEY_ALIAS, null) as SecretKey
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }

    companion object {
        const val KEY_ALIAS = "auto-control-gemini"

        /** A new AES-256/GCM key made in the AndroidKeyStore under [KEY_ALIAS] (used when none is there yet). */
        @JvmStatic
        fun fallbackKey(): SecretKey {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generator.init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build(),
            )
            return generator.generateKey()
        }
    }
}
