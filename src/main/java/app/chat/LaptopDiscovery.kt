package app.chat

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.Inet4Address

class LaptopDiscovery(
    private val context: Context,
    private val laptopName: String?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // Without the NSD service there is nothing to discover.
        val nsdManager = context.getSystemService(NsdManager::class.java) ?: return null
        val names = Channel<NsdServiceInfo>(Channel.UNLIMITED)
        val listener = NsdDiscoveryListener(names)
        return try {
            nsdManager.discoverServices("_autocontrol._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
            for (service in names) {
                val resolved = resolve(nsdManager, service)
                urlFor(resolved)?.let { return it }
            }
            null
        } finally {
            runCatching { nsdManager.stopServiceDiscovery(listener) }
            names.cancel()
        }
    }

    private suspend fun resolve(
        nsdManager: NsdManager,
        serviceInfo: NsdServiceInfo,
    ): NsdServiceInfo? = suspendCancellableCoroutine { continuation ->
        nsdManager.resolveService(serviceInfo, NsdResolveCallback(continuation))
    }

    // Accepts only services with a "laptop" attribute matching the wanted name (any name if none is set) and an IPv4 host.
    private fun urlFor(serviceInfo: NsdServiceInfo?): String? {
        serviceInfo ?: return null
        val advertisedName = serviceInfo.attributes["laptop"]
            ?.toString(Charsets.UTF_8)
            ?: return null
        if (laptopName != null && !advertisedName.equals(laptopName, ignoreCase = true)) {
            return null
        }
        val address = serviceInfo.host as? Inet4Address ?: return null
        val hostAddress = address.hostAddress ?: return null
        return "http://$hostAddress:${serviceInfo.port}"
    }

    companion object {
        // Looks for the laptop on the local network and returns its server URL, or null once
        // discovery stops without a match. It runs until then; callers bound it with a timeout.
        suspend fun discover(context: Context, laptopName: String?): String? =
            coroutineScope { LaptopDiscovery(context, laptopName).invoke(this) }
    }
}
