/*
 * Finds a working chat server endpoint and returns it as a ResolvedConnection with the URL,
 * session, URL classification and, when a supervisor was used, its status and address.
 * findReachableEndpoint first asks each candidate URL for /api/session through fetchSession. It
 * then tries supervisor addresses on port 8764 through resolveSupervisor. Last, on Wi-Fi or
 * Ethernet, it tries a laptop found by LaptopDiscovery. resolveSupervisor checks the supervisor,
 * starts the server if it is stopped, builds a direct server URL and polls it with waitForServer.
 * Failures are recorded so the final exception can tell a 401 apart from plain unreachability.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import app.core.firstSuccessful
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.net.URI
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps no mutable state of its own: prefs is only read for the paired addresses, and every
 * request goes through repository's clients.
 */
internal class ServerConnector(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val prefs: SharedPreferences,
    private val repository: ApiClient,
) {
    internal suspend fun resolveSupervisor(
        supervisorUrl: String,
        expectedHost: String?,
        localTailnetUrl: String,
    ): ResolvedConnection {
        val status = repository.getJson(supervisorUrl, "/api/supervisor/status", SupervisorStatusDto.serializer(), repository.fastClient)
        // The status must name the expected app, and when expectedHost is given the hostname must
        // match it ignoring case; otherwise the candidate is rejected.
        if (status.app != "Auto Control Supervisor" || (expectedHost != null && !status.hostname.equals(expectedHost, ignoreCase = true))) {
            throw IllegalStateException("Check failed.")
        }
        val resolvedStatus =
            if (status.server.running) {
                status
            } else {
                // A stopped server is started with an empty POST that does not follow redirects.
                // If the reply carries no status, the status is read again with the default
                // client.
                val response =
                    repository.execute(
                        Request.Builder()
                            .url(ApiClient.joinUrl(supervisorUrl, "/api/supervisor/server/start"))
                            .method("POST", "".toRequestBody())
                            .build(),
                        SupervisorCommandResponse.serializer(),
                        repository.noRedirectClient,
                    )
                response.status
                    ?: repository.getJson(supervisorUrl, "/api/supervisor/status", SupervisorStatusDto.serializer(), repository.defaultClient)
            }
        val fallbackReachableUrl = resolvedStatus.serverUrl.ifBlank { supervisorUrl.trimEnd('/') }
        // A port of 0 or less falls back to 8765.
        val directPort = resolvedStatus.server.port.takeIf { it > 0 } ?: 8765
        val directScheme = if (resolvedStatus.server.localUrl.startsWith("https://", ignoreCase = true)) "https" else "http"
        // Reach the server directly on the supervisor's host, using the server's own port and scheme.
        val directUrl =
            runCatching {
                val supervisorUri = URI(supervisorUrl.trimEnd('/'))
                val supervisorHost = supervisorUri.host?.takeIf { it.isNotBlank() } ?: return@runCatching fallbackReachableUrl
                URI(directScheme, null, supervisorHost, directPort, null, null, null).toString().trimEnd('/')
            }.getOrDefault(fallbackReachableUrl)
        // The server may have just been started, so its session is polled with retries; a final
        // failure propagates to the caller.
        val session = waitForServer(directUrl)
        return ResolvedConnection(
            directUrl,
            session,
            EndpointUrls.classifyUrl(directUrl, localTailnetUrl),
            resolvedStatus,
            supervisorUrl,
        )
    }

    /**
     * Makes one request with no retry; the supervisor fields stay empty (null status, blank
     * supervisor URL).
     */
    internal suspend fun fetchSession(url: String, localTailnetUrl: String): ResolvedConnection {
        val session = repository.getJson(url, "/api/session", SessionDto.serializer(), repository.eventClient)
        return ResolvedConnection(
            url,
            session,
            EndpointUrls.classifyUrl(url, localTailnetUrl),
            null,
            "",
        )
    }

    internal suspend fun findReachableEndpoint(
        rawUrl: String,
        localTailnetUrl: String,
        remoteTailnetUrl: String,
        requireTailnet: Boolean,
    ): ResolvedConnection {
        val network = connectivityManager.activeNetwork
        val activeCapabilities = connectivityManager.getNetworkCapabilities(network)
        // False when the active network has no capabilities or uses neither Wi-Fi nor Ethernet.
        val localNetworkReachable = activeCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            activeCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        val normalized = EndpointUrls.normalizeUrl(rawUrl)
        val uri = Uri.parse(normalized)
        val hostName = uri.host?.lowercase().orEmpty()
        val scheme = uri.scheme ?: "http"
        // Uri reports -1 for a missing port, which is replaced by the scheme default.
        val port = uri.port.takeIf { it > 0 } ?: if (scheme.equals("https", ignoreCase = true)) 443 else 80
        // On an emulator, loopback addresses also map to the host machine's aliases.
        val expanded = if (hostName in EndpointUrls.LOCAL_HOSTS) {
            val emulator = Build.MODEL.contains("sdk", ignoreCase = true) || Build.HARDWARE in listOf("goldfish", "ranchu")
            if (emulator) listOf(normalized, "$scheme://10.0.2.2:$port", "$scheme://10.0.3.2:$port").distinct()
            else listOf(normalized)
        } else listOf(normalized)
        val seen = linkedSetOf<String>()
        // Order of tries: expanded URLs, fixed loopback, local tailnet, paired LAN, remote
        // tailnet. Blanks are dropped, and seen.add keeps only the first copy of a repeated URL.
        val candidates = (expanded + "http://127.0.0.1:8765" + localTailnetUrl + prefs.getString("paired_lan_url", null).orEmpty() + remoteTailnetUrl).filter { it.isNotBlank() && seen.add(it) }
        val firstPass = firstSuccessful(candidates) { candidate -> fetchSession(candidate, remoteTailnetUrl) }
        // Any direct session success ends the search before any supervisor is contacted.
        firstPass.getOrNull()?.let { return it }
        val pairedLaptop = prefs.getString("paired_laptop", null)
        // Supervisor endpoints listen on port 8764 of the same hosts.
        val lan = candidates.filter { candidate -> Uri.parse(candidate).host in EndpointUrls.LOCAL_HOSTS || (localNetworkReachable && candidate.startsWith("http://") && candidate != remoteTailnetUrl) }
            .map { candidate ->
                val trimmed = candidate.trimEnd('/')
                runCatching {
                    val candidateUri = URI(trimmed)
                    val candidateScheme = candidateUri.scheme?.takeIf { it.isNotBlank() } ?: "http"
                    val host = candidateUri.host?.takeIf { it.isNotBlank() } ?: return@runCatching trimmed
                    URI(candidateScheme, null, host, 8764, null, null, null).toString().trimEnd('/')
                }.getOrDefault(trimmed)
            }
            .distinct()
        var lastFailure: Throwable? = firstPass.exceptionOrNull()

        // The first supervisor failure replaces the first-pass error, which stays when it is a
        // 401 (as in firstSuccessful) or no supervisor candidate fails. A 401 check below only
        // sees that recorded error. Cancellation is rethrown so a cancelled caller stops the scan
        // instead of trying the next candidate.
        suspend fun tryCandidate(candidate: String): ResolvedConnection? =
            try {
                resolveSupervisor(candidate, pairedLaptop, remoteTailnetUrl)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (lastFailure == null || lastFailure === firstPass.exceptionOrNull() && (lastFailure as? CodedIllegalStateException)?.code != 401) lastFailure = error
                null
            }

        // Supervisors are tried in candidate order; the first success returns.
        for (candidate in lan) {
            tryCandidate(candidate)?.let { return it }
        }
        if (localNetworkReachable) {
            // Discovery is capped at 4 seconds. A timeout gives null and is skipped, and an
            // address already tried in lan is not retried.
            withTimeoutOrNull(4_000L) {
                LaptopDiscovery.discover(context, pairedLaptop)
            }?.let { discovered ->
                if (discovered !in lan) tryCandidate(discovered)?.let { return it }
            }
        }
        val authenticationFailure = lastFailure as? CodedIllegalStateException
        // An authentication failure gets a re-pairing message ahead of the network-based messages,
        // and keeps the original error as its cause.
        if (authenticationFailure?.code == 401) {
            throw IllegalStateException("노트북과 인증 정보를 다시 연결해야 합니다. USB로 다시 페어링해 주세요.", lastFailure)
        }
        // The first branch covers mobile data with no remote tailnet URL. The last branch applies
        // only when requireTailnet is set and a local network or remote URL exists.
        val message = when {
            !localNetworkReachable && remoteTailnetUrl.isBlank() -> "모바일 데이터로 연결할 인터넷 주소가 없습니다. 노트북과 같은 Wi-Fi에 접속하거나 USB를 연결해 주세요."
            !requireTailnet && localNetworkReachable -> "같은 Wi-Fi에서 노트북을 찾지 못했습니다. 노트북이 켜져 있는지 확인하거나 USB를 연결해 주세요."
            !requireTailnet -> "인터넷으로 노트북에 닿지 않습니다. 노트북의 인터넷 연결을 확인하거나 USB를 연결해 주세요."
            else -> "휴대폰과 노트북의 Tailscale을 켜고 같은 tailnet에 연결해 주세요. USB에서도 다시 등록할 수 있습니다."
        }
        throw IllegalStateException(message, lastFailure)
    }

    /**
     * Makes up to 8 attempts with 600 ms between them and no wait after the last. That gives about
     * 4.2 s of waiting plus request time. Cancellation is rethrown at once, and otherwise the last
     * error is thrown.
     */
    internal suspend fun waitForServer(url: String): SessionDto {
        var lastError: Throwable? = null
        repeat(8) { attempt ->
            try {
                return repository.getJson(url, "/api/session", SessionDto.serializer(), repository.eventClient)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                lastError = error
                if (attempt < 7) delay(600)
            }
        }
        throw lastError ?: IllegalStateException("Server did not become ready.")
    }
}
