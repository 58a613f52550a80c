package app.chat

import java.net.InetAddress
import java.net.URI

/**
 * Sort keys of the update download's base URLs (indexed in the order they were gathered): an
 * address on the phone's own link (loopback, private LAN, link-local) before a public route, so
 * the APK comes over the local connection while it is there; within each group the gathered
 * order stays.
 */
object UpdateCandidateOrder {
    @JvmField
    val primaryKey: (IndexedValue<String>) -> Comparable<*>? = { if (isLocalOrigin(it.value)) 0 else 1 }

    @JvmField
    val secondaryKey: (IndexedValue<String>) -> Comparable<*>? = { it.index }

    private fun isLocalOrigin(origin: String): Boolean {
        val host = runCatching { URI(origin).host }.getOrNull()?.removeSurrounding("[", "]") ?: return false
        if (host.equals("localhost", ignoreCase = true)) return true
        // Only IP literals are classified; a host name is never resolved here.
        val literal = host.all { it.isDigit() || it == '.' } || host.contains(':')
        if (!literal) return false
        val address = runCatching { InetAddress.getByName(host) }.getOrNull() ?: return false
        return address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress
    }
}
