// A STAND-IN for the device's key store (the "AndroidKeyStore" JCA provider). On a phone the
// Android system provides it; Robolectric's JVM has none, so KeyStore.getInstance("AndroidKeyStore")
// fails there. DeviceKeyStore.install() registers a provider of that name offering what the app
// calls (SecureAuthKeyWriter, DataFile): KeyStore "AndroidKeyStore" (load(null), getKey(alias)) and
// KeyGenerator "AES" initialised with a KeyGenParameterSpec, whose key is kept under the spec's
// alias for the JVM's life, as the device keeps it. The keys stay in memory; nothing is weakened in
// the app, which runs its own calls unchanged.
package stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object DeviceKeyStore {
    internal val keys = ConcurrentHashMap<String, SecretKey>()

    /** Registers the provider once (no-op if an "AndroidKeyStore" provider is already there). */
    @JvmStatic
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(StandInProvider())
        }
    }

    /** Forgets every key, as a reset device would. */
    @JvmStatic
    fun clear() = keys.clear()

    private class StandInProvider : Provider("AndroidKeyStore", "1.0", "stand-in for the device key store") {
        init {
            put("KeyStore.AndroidKeyStore", StandInKeyStore::class.java.name)
            put("KeyGenerator.AES", StandInKeyGenerator::class.java.name)
        }
    }
}

class StandInKeyStore : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?): Key? = DeviceKeyStore.keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = if (DeviceKeyStore.keys.containsKey(alias)) Date() else null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        DeviceKeyStore.keys[alias] = key as SecretKey
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) {
        DeviceKeyStore.keys.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(DeviceKeyStore.keys.keys.toList())
    override fun engineContainsAlias(alias: String): Boolean = DeviceKeyStore.keys.containsKey(alias)
    override fun engineSize(): Int = DeviceKeyStore.keys.size
    override fun engineIsKeyEntry(alias: String): Boolean = DeviceKeyStore.keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    override fun engineLoad(stream: InputStream?, password: CharArray?) {
        require(stream == null) { "AndroidKeyStore loads with null" }
    }
}

class StandInKeyGenerator : KeyGeneratorSpi() {
    // The spec is read reflectively: it may come from another Robolectric sandbox's class loader.
    private var spec: AlgorithmParameterSpec? = null
    private var random = SecureRandom()

    override fun engineInit(random: SecureRandom?) =
        throw IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec")

    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        if (params == null || params.javaClass.name != KeyGenParameterSpec::class.java.name) {
            throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
        }
        spec = params
        if (random != null) this.random = random
    }

    override fun engineInit(keysize: Int, random: SecureRandom?) =
        throw IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec")

    override fun engineGenerateKey(): SecretKey {
        val spec = checkNotNull(spec) { "not initialised" }
        val alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
        val keySize = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
        val size = if (keySize > 0) keySize else 256
        val bytes = ByteArray(size / 8).also { random.nextBytes(it) }
        val key = SecretKeySpec(bytes, "AES")
        DeviceKeyStore.keys[alias] = key
        return key
    }
}
