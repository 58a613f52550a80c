// A STAND-IN for the Auto Control laptop server and its supervisor. The real ones run on the user's
// laptop and drive a coding agent (Codex); they can't be had here. This plain stand-in, on okhttp's
// MockWebServer, keeps a session, conversations, tasks, account figures and consultations in memory
// and answers every path the app calls with the JSON its DTOs parse, so the app's code can run.
// Replies are computed from what it receives (text, file names and sizes, hashes), never fixed.
//
// Start it: mvn -q test-compile exec:exec@stub [-Dstub.host=127.0.0.1 -Dstub.port=8765
//           -Dstub.supervisor.port=8764 -Dstub.public.port=8443 -Dstub.private.port=8444 -Dstub.turnDelayMs=1500]   (0 = any free port)
// In tests: LaptopServer(port = 0, supervisorPort = 0).start() ... close(). Test API: baseUrl, supervisorUrl, publicUrl, privateUrl, appToken,
// stopServer()/startServer()/serverRunning (the supervisor stays up), setPairingToken(), controlToken,
// turnDelayMillis, lastRequest(path), requests(), awaitIdle(), addAdvice(), setRelease(), backdateThread(),
// beforeNext(path) (runs an action, e.g. another client's message, just before that request is answered).
//
// Paths the app's tree does not name, chosen here (the app's client must use the same):
//   POST /api/threads/{id}/archive                       -> ThreadSummaryDto (the thread leaves the list)
//   POST /api/consultations/{id}/archive                 -> ConsultationDto (status "archived")
//   POST /api/consultations/{id}/send-to-codex {"advice_id"} -> ConsultationDto (advice sent as a turn)
//   GET  /api/project-apps/{id}/apk                      -> the project app's APK (ProjectAppDto.apk holds this path)
//   GET|POST /api/account/reset-credits                  -> ResetCreditsDto (the caller reads it like getJson)
//   POST /api/models/refresh                             -> SessionDto with the refreshed catalogue
//   PATCH /api/session {"active_codex_home_profile_id"}  -> SessionDto on that agent account (the account switch)
//   POST /stub/consultations/{id}/advice {"response"}    -> stand-in only: ChatGPT writing advice through MCP
// POST /api/supervisor/remote/start is answered on both servers (the app posts it to 127.0.0.1:8765);
// manifest.json and its APK are served on both too (release_urls names the supervisor).
// Message receipts carry kind "thread" (new/fork), "review" or "message", plus turn_id. A turn runs
// for turnDelayMillis, then writes its reply; a message with the word "approve", "question" or "form"
// first leaves a pending request (approval, questions, JSON form) that POST /api/threads/{id}/requests/{key} answers.
// Auth: a pairing token set (setPairingToken, -Dstub.token) makes every laptop-server path except
// /manifest.json, the APK and /ws/terminal (ticket) answer 401 without "Authorization: Bearer <token>".
// Tokens issued by remote/start and serve/pair are accepted too but not required (the phone stays on USB here).
// Routes: the laptop server's paths are also served over https on the laptop's own names, the public route
// (Funnel, publicUrl, returned by remote/start) and the private one (Serve, privateUrl, returned by serve/pair),
// both https://<hostname>.tail-stub.ts.net:<port>, on 127.0.0.1. There a token is required: one that
// remote/start or serve/pair issued, or the app token (appToken, -Dstub.app.token) that signs registration
// phrases. Their certificate is made at the first start in the JVM (okhttp-tls HeldCertificate, the route name
// in its subject alternative names); when -Djavax.net.ssl.trustStore is set it is written there (password
// -Djavax.net.ssl.trustStorePassword), so the JVM's default trust takes it; -Djdk.net.hosts.file=stubs/hosts
// maps the name to 127.0.0.1.
package stubs

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.KeyStore
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

class LaptopServer(
    val host: String = "127.0.0.1",
    private var port: Int = 8765,
    private var supervisorPort: Int = 8764,
    turnDelayMillis: Long = 1500,
    val hostname: String = "stub-laptop",
    /** The token the laptop's registration phrases are signed with; the private route accepts it. */
    val appToken: String = "stand-in-app-token",
    private var publicPort: Int = 0,
    private var privatePort: Int = 0,
) : Closeable {
    private val address: InetAddress = InetAddress.getByName(host).also {
        require(it.isLoopbackAddress || NetworkInterface.getByInetAddress(it) != null) { "stub.host must be an address of this machine: $host" }
    }
    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stub-turns").apply { isDaemon = true } }
    private val state = LaptopState(hostname, executor, turnDelayMillis)
    private val serverLock = Any()
    @Volatile private var server: MockWebServer? = null
    private var supervisor: MockWebServer? = null
    private val routes = mutableListOf<MockWebServer>()
    private val recent = ArrayDeque<RecordedRequest>()
    private val last = ConcurrentHashMap<String, RecordedRequest>()
    private val hooks = ConcurrentHashMap<String, () -> Unit>()
    private val sockets = CopyOnWriteArraySet<WebSocket>()
    private val shells = mutableListOf<Shell>()
    private var shellCount = 0
    private val tickets = mutableMapOf<String, Long>()
    private val issuedTokens = mutableSetOf<String>()
    private var pairingToken: String? = null
    private var release = Release("0.1.1", 2)
    private val projectApks = mutableMapOf<String, ByteArray>()
    private var remoteProvider = "tailscale"
    private var remoteStartedAt: Long? = null
    private val startedAt = now()

    /** When set, POST /api/supervisor/remote/serve/pair needs it in X-Auto-Control-Token. */
    @Volatile var controlToken: String? = null

    /** How long a turn runs before its reply is written. */
    var turnDelayMillis: Long
        get() = state.turnDelayMillis
        set(value) = synchronized(state.lock) { state.turnDelayMillis = value }

    val baseUrl get() = url(port)
    val supervisorUrl get() = url(supervisorPort)
    val serverRunning get() = server != null
    /** The laptop's name on its tailnet, which its routes' certificate carries. */
    val routeHost get() = "$hostname.tail-stub.ts.net"
    val publicUrl get() = "https://$routeHost:$publicPort"
    val privateUrl get() = "https://$routeHost:$privatePort"

    init {
        state.notify = { ids -> val text = obj("changed_threads" to ids).toString(); sockets.forEach { it.send(text) } }
        state.terminals = { shells.map { "terminal ${it.number}: ${it.cwd}" + (it.lastCommand?.let { c -> " (last: $c)" } ?: "") } }
    }

    fun start(): LaptopServer {
        supervisor = MockWebServer().also { s ->
            s.dispatcher = Router(s, supervisorRoutes, authenticated = false)
            s.start(address, supervisorPort)
            supervisorPort = s.port
        }
        startServer()
        val tls = HandshakeCertificates.Builder().heldCertificate(routeCertificate(routeHost)).build()
        publicPort = route(tls, publicPort)
        privatePort = route(tls, privatePort)
        return this
    }

    /** A route: the laptop server's paths over https on 127.0.0.1 (where stubs/hosts maps its name); returns its port. */
    private fun route(tls: HandshakeCertificates, p: Int) = MockWebServer().let { s ->
        s.useHttps(tls.sslSocketFactory(), false)
        s.dispatcher = Router(s, serverRoutes, authenticated = true, route = true)
        s.start(InetAddress.getLoopbackAddress(), p)
        routes += s
        s.port
    }

    /** Starts the laptop server (again) on its port; the supervisor's server/start does the same. */
    fun startServer() = synchronized(serverLock) {
        if (server == null) server = MockWebServer().also { s ->
            s.dispatcher = Router(s, serverRoutes, authenticated = true)
            // An explicit port makes MockWebServer set SO_REUSEADDR, so a restart can bind it again.
            if (port == 0) port = ServerSocket(0, 1, address).use { it.localPort }
            s.start(address, port)
        }
    }

    /** Stops the laptop server only; the supervisor keeps running and reports it down. */
    fun stopServer() {
        // Shut down outside any lock: shutdown waits for request threads, which may wait for the state.
        val running = synchronized(serverLock) { server.also { server = null } } ?: return
        sockets.forEach { it.close(1001, "The laptop server stopped") }
        sockets.clear()
        running.shutdown()
    }

    override fun close() {
        stopServer()
        supervisor?.shutdown()
        supervisor = null
        routes.forEach { it.shutdown() }
        routes.clear()
        executor.shutdownNow()
    }

    /** A token set here must come as "Authorization: Bearer <token>" on laptop-server paths; null turns that off. */
    fun setPairingToken(token: String?) = synchronized(state.lock) { pairingToken = token?.takeIf { it.isNotBlank() } }

    /** The last request received on this path (no query), on either server. Read its body with body.clone(). */
    fun lastRequest(path: String): RecordedRequest? = last[path]

    /** The last 500 requests received, oldest first. */
    fun requests(): List<RecordedRequest> = synchronized(recent) { recent.toList() }

    /** Adds advice to a consultation, as ChatGPT does through the MCP connector; returns the advice id. */
    fun addAdvice(consultationId: String, text: String): String = synchronized(state.lock) {
        state.addAdvice(consultationId, text)
        state.consultation(consultationId).advice.last().id
    }

    /** Publishes another build of the app: manifest.json and its APK change together. */
    fun setRelease(versionName: String, versionCode: Long) = synchronized(state.lock) { release = Release(versionName, versionCode) }

    /** Moves the thread [threadId]'s turns (and so its tasks' times) [seconds] into the past. */
    fun backdateThread(threadId: String, seconds: Long) = synchronized(state.lock) { state.backdate(threadId, seconds) }

    /** Runs [action] once, just before the next request for [path] (with its query, as sent) is answered. */
    fun beforeNext(path: String, action: () -> Unit) { hooks[path] = action }

    /** Waits until no turn is running without a pending request; false on timeout. */
    fun awaitIdle(timeoutMillis: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (synchronized(state.lock) { state.runningTurns() } > 0) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }

    private fun url(p: Int) = "http://" + (if (':' in host) "[$host]" else host) + ":" + p

    // ---- routing ------------------------------------------------------------------------------

    private class Call(val request: RecordedRequest, val groups: List<String>) {
        val url = request.requestUrl!!
        val id get() = groups[0]
        val bytes: ByteArray by lazy { request.body.clone().readByteArray() }
        val json: JsonObject by lazy {
            if (bytes.isEmpty()) JsonObject(emptyMap())
            else runCatching { Json.parseToJsonElement(bytes.decodeToString()) as JsonObject }.getOrElse { throw HttpError(400, "The body must be a JSON object") }
        }
        fun query(name: String) = url.queryParameter(name)
        fun header(name: String) = request.getHeader(name)
        fun field(parts: List<Part>, name: String) = parts.firstOrNull { it.name == name && it.filename == null }?.bytes?.decodeToString()
        fun parts(): List<Part> {
            val boundary = header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: throw HttpError(400, "Expected a multipart/form-data body")
            val out = mutableListOf<Part>()
            MultipartReader(Buffer().write(bytes), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                    val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    out += Part(name, filename, part.headers["Content-Type"], part.body.readByteArray())
                }
            }
            return out
        }
    }

    private class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

    private class Route(val method: String, val pattern: Regex, val auth: Boolean, val handle: (Call) -> MockResponse)

    private inner class Router(val owner: MockWebServer, val routes: List<Route>, val authenticated: Boolean, val route: Boolean = false) : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // MockWebServer queues every request for takeRequest(); drain it so a long run stays small.
            while (owner.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
            val path = request.requestUrl?.encodedPath ?: return error(400, "Bad request")
            last[path] = request
            synchronized(recent) { recent.addLast(request); if (recent.size > 500) recent.removeFirst() }
            val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            if (matches.isEmpty()) return error(404, "Not Found")
            val (route, match) = matches.firstOrNull { it.first.method == request.method } ?: return error(405, "Method Not Allowed")
            request.path?.let { hooks.remove(it) }?.invoke()
            return try {
                synchronized(state.lock) {
                    // A route passes requests on to the laptop server, so it answers only while that runs.
                    if (this.route && !serverRunning) throw HttpError(502, "The laptop server is not running")
                    if (authenticated && route.auth && !(if (this.route) routeToken(request) else authorized(request))) throw HttpError(401, "Missing or wrong access token")
                    route.handle(Call(request, match.groupValues.drop(1)))
                }
            } catch (e: HttpError) {
                error(e.code, e.detail)
            } catch (e: Exception) {
                error(500, "Stand-in server error: $e")
            }
        }
    }

    private fun authorized(request: RecordedRequest): Boolean {
        val required = pairingToken ?: return true
        val given = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        return given == required || given in issuedTokens
    }

    /** On a route a token is required: one that remote/start or serve/pair issued, or the app token. */
    private fun routeToken(request: RecordedRequest): Boolean {
        val given = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        return given == appToken || given in issuedTokens
    }

    private fun routes(block: MutableList<Route>.() -> Unit) = mutableListOf<Route>().apply(block)
    private fun MutableList<Route>.on(method: String, pattern: String, auth: Boolean = true, handle: (Call) -> MockResponse) {
        add(Route(method, Regex(pattern), auth, handle))
    }
    private fun MutableList<Route>.json(method: String, pattern: String, handle: (Call) -> Any) =
        on(method, pattern) { json(el(handle(it))) }

    private fun json(body: JsonElement, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, detail: String) = json(obj("detail" to detail), code)

    // ---- the laptop server --------------------------------------------------------------------

    private val serverRoutes = routes {
        json("GET", "/api/session") { state.session() }
        json("PATCH", "/api/session") { state.patchSession(it.json) }
        json("PATCH", "/api/workspace") { state.switchWorkspace(it.json.str("path")) }
        json("POST", "/api/models/refresh") { state.refreshModels() }

        json("GET", "/api/threads") { state.threadList() }
        json("POST", "/api/threads") { state.createThread(it.json.str("request_id").orEmpty(), it.json.str("scope")) }
        on("GET", "/api/threads/([^/]+)") { c ->
            val body = state.threadView(c.id, c.query("max_messages")?.toIntOrNull() ?: 200,
                c.query("include_goal") == "true", c.query("include_read_marker") == "true").toString()
            val etag = "\"" + sha256(body.toByteArray()).take(20) + "\""
            if (c.header("If-None-Match") == etag) MockResponse().setStatus("HTTP/1.1 304 Not Modified").setHeader("ETag", etag)
            else MockResponse().setHeader("Content-Type", "application/json").setHeader("ETag", etag).setBody(body)
        }
        json("POST", "/api/threads/([^/]+)/fork") { state.fork(it.id, it.json.str("request_id").orEmpty(), it.json.str("scope")) }
        json("POST", "/api/threads/([^/]+)/rename") { state.rename(it.id, it.json.str("name")) }
        json("POST", "/api/threads/([^/]+)/compact") { state.compact(it.id) }
        json("POST", "/api/threads/([^/]+)/archive") { state.archiveThread(it.id) }
        json("POST", "/api/threads/([^/]+)/interrupt") { state.interrupt(it.id) }
        json("POST", "/api/threads/([^/]+)/review") {
            state.review(it.id, it.json.str("request_id").orEmpty(), it.json.str("scope"), it.json.str("mode"), it.json.str("value"))
        }
        json("GET", "/api/threads/([^/]+)/status") { state.status(it.id) }
        json("GET", "/api/threads/([^/]+)/background-terminals") { state.conv(it.id); state.terminals() }
        json("GET", "/api/threads/([^/]+)/goal") { state.goalState(state.conv(it.id)) }
        json("POST", "/api/threads/([^/]+)/goal") { state.setGoal(it.id, it.json) }
        json("POST", "/api/threads/([^/]+)/requests/([^/]+)") { state.answer(it.id, it.groups[1], it.json) }

        json("POST", "/api/messages/text") {
            val b = it.json
            state.deliver(b.str("request_id").orEmpty(), b.str("scope"), b.str("thread_id"), b.str("expected_turn_id"), b.str("text").orEmpty(), emptyList())
        }
        json("POST", "/api/messages/multimodal") { c ->
            val parts = c.parts()
            val files = parts.filter { it.filename != null && (it.name == "images" || it.name == "files") }.map {
                Upload(it.filename!!.ifBlank { "file" }, it.contentType ?: if (it.name == "images") "image/jpeg" else "application/octet-stream", it.bytes, "")
            }
            state.deliver(c.field(parts, "request_id").orEmpty(), c.field(parts, "scope"), c.field(parts, "thread_id"),
                c.field(parts, "expected_turn_id"), c.field(parts, "text").orEmpty(), files)
        }
        json("POST", "/api/messages/requests/([^/]+)/resolve") { state.checkScope(it.json.str("scope")); state.resolve(it.id) }

        json("GET", "/api/account/usage") { state.usage() }
        json("GET", "/api/account/reset-credits") { state.resetCredits() }
        json("POST", "/api/account/reset-credits") { state.resetCredits() }
        json("POST", "/api/account/reset-credits/redeem") { state.redeem(it.json) }

        json("GET", "/api/tasks") { state.taskList(it.query("group"), it.query("offset")?.toIntOrNull() ?: 0) }
        json("GET", "/api/tasks/threads") {
            state.threadTasks(it.query("group"), it.query("offset")?.toIntOrNull() ?: 0, it.query("days")?.toIntOrNull() ?: 0, it.query("status"))
        }
        json("GET", "/api/tasks/([^/]+)/history") { state.taskHistory(it.id, it.query("offset")?.toIntOrNull() ?: 0) }
        json("POST", "/api/tasks/([^/]+)/acknowledge") { state.acknowledge(it.id, it.query("revision")?.toLongOrNull()) }
        json("POST", "/api/tasks/([^/]+)/open") { state.openTask(it.id, it.query("server")) }
        json("GET", "/api/tasks/([^/]+)/management") { state.management(it.id) }
        json("POST", "/api/tasks/([^/]+)/management") { state.changeManagement(it.id, it.json) }
        json("POST", "/api/tasks/([^/]+)/management/decision") { state.changeManagement(it.id, it.json) }

        json("GET", "/api/consultations/mcp-status") { state.mcpStatus() }
        json("GET", "/api/consultations") { state.consultationPage(it.query("offset")?.toIntOrNull() ?: 0) }
        json("POST", "/api/consultations") { state.createConsultation(it.json) }
        json("GET", "/api/consultations/([^/]+)") { state.consultationJson(state.consultation(it.id)) }
        json("DELETE", "/api/consultations/([^/]+)") { state.consultation(it.id); state.consultations.remove(it.id); state.notify(emptyList()); obj("ok" to true) }
        json("POST", "/api/consultations/([^/]+)/archive") { state.archive(it.id) }
        json("POST", "/api/consultations/([^/]+)/send-to-codex") { state.sendAdvice(it.id, it.json.str("advice_id")) }
        json("POST", "/stub/consultations/([^/]+)/advice") { state.addAdvice(it.id, it.json.str("response").orEmpty(), it.json.str("provider") ?: "chatgpt") }
        json("POST", "/api/context-hub/access") { state.hubAccessChange(it.json) }

        json("GET", "/api/commands/([^/]+)") { state.checkScope(it.query("scope")); state.command(it.id, it.query("verbose") == "true") }
        json("GET", "/api/project-apps") { projectApps() }
        on("GET", "/api/project-apps/([^/]+)/apk") { c ->
            val path = state.workspaces.firstOrNull { slug(it) == c.id } ?: throw HttpError(404, "Project app not found: ${c.id}")
            file(projectApk(path), c.header("Range"))
        }
        on("GET", "/api/media/local-image") { c ->
            val upload = state.uploads[c.query("path").orEmpty()]?.takeIf { it.image } ?: throw HttpError(404, "Image not found")
            MockResponse().setHeader("Content-Type", upload.contentType).setBody(Buffer().write(upload.bytes))
        }
        json("POST", "/api/audio/transcribe") { transcribe(it) }

        json("POST", "/api/terminal/ticket") { c ->
            if (c.header("X-Auto-Control-Terminal") != "1") throw HttpError(403, "Terminal tickets need the X-Auto-Control-Terminal: 1 header")
            val ticket = UUID.randomUUID().toString()
            tickets[ticket] = now() + 60
            obj("ticket" to ticket, "expires_at_unix" to now() + 60)
        }
        on("GET", "/ws/terminal", auth = false) { c ->
            val ticket = c.header("X-Auto-Control-Terminal-Ticket")
            val expires = tickets.remove(ticket.orEmpty()) ?: throw HttpError(403, "Missing or used terminal ticket")
            if (expires < now()) throw HttpError(403, "The terminal ticket expired")
            MockResponse().withWebSocketUpgrade(Shell(++shellCount, state.workspace))
        }
        on("GET", "/ws/threads/workspace") { MockResponse().withWebSocketUpgrade(workspaceListener) }
        json("POST", "/api/supervisor/remote/start") { startRemote(it) }
        releaseRoutes()
    }

    private val workspaceListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { sockets.add(webSocket) }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket); webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket) }
    }

    private fun transcribe(c: Call): JsonObject {
        val parts = c.parts()
        val file = parts.firstOrNull { it.name == "file" && it.filename != null } ?: throw HttpError(400, "The upload has no audio file")
        if (file.bytes.isEmpty()) throw HttpError(400, "The audio file is empty")
        val terms = c.field(parts, "terms")?.lines()?.map { it.substringAfter('=').trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val profile = c.field(parts, "profile") ?: "whisper"
        val threadId = c.field(parts, "thread_id")?.takeIf { it.isNotBlank() }?.also { state.conv(it) }
        // No speech engine here: the "transcript" names the upload by its size and hash.
        val text = String.format(Locale.ROOT, "Voice note of about %.1f s (%d bytes, sha256 %s)", file.bytes.size / 16000.0, file.bytes.size, sha256(file.bytes).take(8)) +
            if (terms.isEmpty()) "." else "; terms: ${terms.joinToString()}."
        return obj("text" to text, "profile" to profile, "language" to "ko", "audio_filename" to file.filename, "thread_id" to threadId)
    }

    // ---- releases and project apps ------------------------------------------------------------

    private inner class Release(val versionName: String, val versionCode: Long) {
        val builtAt = now()
        val apk = apkBytes("com.autocontrol.mobile $versionName ($versionCode)")
        val versionedName = "AutoControl-$versionName.apk"
        fun manifest() = obj(
            "app" to "Auto Control", "package" to "com.autocontrol.mobile", "versionName" to versionName, "versionCode" to versionCode,
            "buildType" to "release", "builtAtUtc" to isoUtc(builtAt), "apk" to "AutoControl-latest.apk", "versionedApk" to versionedName,
            "sha256" to sha256(apk), "bytes" to apk.size, "installNotes" to listOf("Built by the stand-in laptop server", "Version $versionName ($versionCode)"),
        )
    }

    /** A small zip standing in for an APK; its bytes follow from the label. */
    private fun apkBytes(label: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.txt")); zip.write(label.toByteArray()); zip.closeEntry()
            zip.putNextEntry(ZipEntry("classes.dex")); zip.write(ByteArray(24_000).also { Random(label.hashCode().toLong()).nextBytes(it) }); zip.closeEntry()
        }
        return out.toByteArray()
    }

    private fun MutableList<Route>.releaseRoutes() {
        on("GET", "/manifest.json", auth = false) { json(release.manifest()) }
        on("GET", "/([^/]+\\.apk)", auth = false) { c ->
            if (c.id != "AutoControl-latest.apk" && c.id != release.versionedName) throw HttpError(404, "No such APK: ${c.id}")
            file(release.apk, c.header("Range"))
        }
    }

    private fun slug(path: String) = state.wsName(path).lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    private fun projectApk(path: String) = projectApks.getOrPut(path) { apkBytes("project app ${slug(path)}") }

    private fun projectApps() = state.workspaces.map { path ->
        val apk = projectApk(path)
        val code = (sha256(apk).take(4).toLong(16) % 900) + 100
        obj(
            "id" to slug(path), "app" to state.wsName(path), "package_name" to "com.example." + slug(path).replace("-", ""),
            "version_name" to "1.0.$code", "version_code" to code, "build_type" to "debug", "built_at_utc" to isoUtc(startedAt),
            "published_at_utc" to isoUtc(startedAt), "project_name" to state.wsName(path), "project_root" to path,
            "apk" to "/api/project-apps/${slug(path)}/apk", "sha256" to sha256(apk), "signer_sha256" to sha256(path.toByteArray()),
            "bytes" to apk.size, "current_workspace" to (path == state.workspace),
        )
    }

    /** A file, honouring "Range: bytes=a-b" (206, or 416 past the end). */
    private fun file(bytes: ByteArray, range: String?): MockResponse {
        val size = bytes.size.toLong()
        val base = MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setHeader("Accept-Ranges", "bytes")
        val m = range?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) } ?: return base.setBody(Buffer().write(bytes))
        val (a, b) = m.destructured
        val start = if (a.isEmpty()) maxOf(0, size - (b.toLongOrNull() ?: 0)) else a.toLong()
        val end = if (a.isEmpty() || b.isEmpty()) size - 1 else minOf(b.toLong(), size - 1)
        if (start >= size || end < start) {
            return error(416, "Range not satisfiable").setStatus("HTTP/1.1 416 Range Not Satisfiable").setHeader("Content-Range", "bytes */$size")
        }
        return base.setStatus("HTTP/1.1 206 Partial Content").setHeader("Content-Range", "bytes $start-$end/$size")
            .setBody(Buffer().write(bytes, start.toInt(), (end - start + 1).toInt()))
    }

    // ---- the supervisor -----------------------------------------------------------------------

    private val supervisorRoutes = routes {
        json("GET", "/api/supervisor/status") { supervisorStatus() }
        json("POST", "/api/supervisor/server/start") {
            val started = System.currentTimeMillis()
            val wasRunning = serverRunning
            if (!wasRunning) startServer()
            command("server.start", started, if (wasRunning) "The server is already running on $baseUrl." else "Started the server on $baseUrl.", null)
        }
        json("POST", "/api/supervisor/remote/serve/pair") { c ->
            val required = controlToken
            if (required != null && c.header("X-Auto-Control-Token") != required) throw HttpError(401, "The pairing token does not match this laptop")
            val token = issueToken()
            obj("provider" to "tailscale-serve", "url" to "$privateUrl/", "access_token" to token)
        }
        json("POST", "/api/supervisor/remote/start") { startRemote(it) }
        releaseRoutes()
    }

    private fun issueToken() = (pairingToken ?: UUID.randomUUID().toString().replace("-", "")).also { issuedTokens += it }

    private fun command(action: String, started: Long, output: String, token: String?) = obj(
        "ok" to true, "action" to action, "duration_ms" to (System.currentTimeMillis() - started).toInt(), "output" to output,
        "access_token" to token, "approval_required" to false, "approval_url" to "", "status" to supervisorStatus(),
    )

    private fun startRemote(c: Call): JsonObject {
        val started = System.currentTimeMillis()
        val provider = c.json.str("provider") ?: remoteProvider
        if (provider != "tailscale" && provider != "ngrok") throw HttpError(400, "Unknown remote provider: $provider")
        if (provider == "ngrok") throw HttpError(409, "ngrok is not configured on this laptop; use tailscale")
        remoteProvider = provider
        remoteStartedAt = now()
        state.publicOrigin = publicUrl
        return command("remote.start", started, "Remote access via $provider at ${state.publicOrigin}", issueToken())
    }

    private fun supervisorStatus(): JsonObject {
        val running = serverRunning
        val pid = ProcessHandle.current().pid().toInt()
        return obj(
            "app" to "Auto Control Supervisor", "version" to 1, "hostname" to hostname, "project_root" to System.getProperty("user.dir"),
            "supervisor" to obj("pid" to pid, "port" to supervisorPort, "url" to supervisorUrl),
            "server" to obj("running" to running, "pid" to if (running) pid else null, "host" to host, "port" to port, "local_url" to baseUrl, "health" to if (running) "ok" else "stopped"),
            "server_url" to baseUrl, "phone_urls" to listOf(baseUrl), "release_urls" to listOf(supervisorUrl),
            "remote" to obj(
                "provider" to remoteProvider, "enabled" to (remoteStartedAt != null), "running" to (remoteStartedAt != null && running),
                "public_url" to state.publicOrigin.orEmpty(), "last_public_url" to state.publicOrigin.orEmpty(), "started_at_unix" to remoteStartedAt,
                "access_token_configured" to issuedTokens.isNotEmpty(), "ngrok_configured" to false, "tailscale_available" to true,
                "tailscale_configured" to true, "approval_required" to false, "approval_url" to "", "desired_running" to (remoteStartedAt != null),
                "public_health" to if (remoteStartedAt != null && running) "ok" else "", "api_health" to if (running) "ok" else "down",
                "last_error" to "", "last_checked_at_unix" to now(), "blocked_reason" to "", "recovery_count" to 0,
            ),
            "control_token_required" to (controlToken != null),
        )
    }

    // ---- the terminal: a shell stand-in that echoes what is typed and answers a line -----------

    private inner class Shell(val number: Int, val cwd: String) : WebSocketListener() {
        private val line = StringBuilder()
        private val history = mutableListOf<String>()
        private var jsonFrames = false
        private var afterCr = false
        @Volatile var lastCommand: String? = null

        private fun frame(text: String) = if (jsonFrames) obj("type" to "output", "data" to text).toString() else text

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(state.lock) { shells += this }
            webSocket.send(frame("Auto Control stand-in shell in $cwd\r\n$ "))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The page may send raw keystrokes or {"type": "input", "data": ...}; resize frames are ignored.
            val input = if (text.startsWith("{")) {
                val o = runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull()
                if (o != null) { jsonFrames = true; if (o.str("type") == "resize") return; o.str("data") ?: o.str("input") ?: return } else text
            } else text
            val out = StringBuilder()
            var exit = false
            for (ch in input) {
                if (ch == '\n' && afterCr) { afterCr = false; continue }
                afterCr = ch == '\r'
                when (ch) {
                    '\r', '\n' -> {
                        val command = line.toString().trim()
                        line.clear()
                        out.append("\r\n")
                        if (command.isNotEmpty()) {
                            history += command
                            lastCommand = command
                            if (command == "exit") exit = true else out.append(run(command)).append("\r\n")
                        }
                        if (!exit) out.append("$ ")
                    }
                    '\u007f', '\b' -> if (line.isNotEmpty()) { line.setLength(line.length - 1); out.append("\b \b") }
                    else -> { line.append(ch); out.append(ch) }
                }
            }
            webSocket.send(frame(out.toString()))
            if (exit) webSocket.close(1000, "exit")
        }

        private fun run(command: String): String {
            val name = command.substringBefore(' ')
            val rest = command.substringAfter(' ', "")
            return when (name) {
                "echo" -> rest
                "pwd" -> cwd
                "date" -> isoUtc(now())
                "whoami" -> synchronized(state.lock) { state.profile.name }
                "history" -> history.mapIndexed { i, c -> "${i + 1}  $c" }.joinToString("\r\n")
                else -> "$name: command not found (stand-in shell: echo, pwd, date, whoami, history, exit)"
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); gone() }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone()
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone()
        private fun gone() = synchronized(state.lock) { shells.remove(this); Unit }
    }

    companion object {
        /**
         * stub.host (127.0.0.1), stub.port (8765), stub.supervisor.port (8764), stub.public.port (8443),
         * stub.private.port (8444), stub.turnDelayMs (1500), stub.token (none), stub.app.token (stand-in-app-token).
         */
        @JvmStatic fun fromSystemProperties() = LaptopServer(
            host = System.getProperty("stub.host")?.takeIf { it.isNotBlank() } ?: "127.0.0.1",
            port = System.getProperty("stub.port")?.toIntOrNull() ?: 8765,
            supervisorPort = System.getProperty("stub.supervisor.port")?.toIntOrNull() ?: 8764,
            turnDelayMillis = System.getProperty("stub.turnDelayMs")?.toLongOrNull() ?: 1500,
            appToken = System.getProperty("stub.app.token")?.takeIf { it.isNotBlank() } ?: "stand-in-app-token",
            publicPort = System.getProperty("stub.public.port")?.toIntOrNull() ?: 8443,
            privatePort = System.getProperty("stub.private.port")?.toIntOrNull() ?: 8444,
        ).also { s -> System.getProperty("stub.token")?.let(s::setPairingToken) }

        /**
         * The routes' certificate for [host], made once a JVM: Robolectric's sandboxes each load this class, so it
         * is kept (PEM) in a system property, which they share; the trust store is written when it is made, before
         * the JVM's first use of it.
         */
        private fun routeCertificate(host: String): HeldCertificate = synchronized(System.getProperties()) {
            System.getProperty("stub.tls.$host")?.let { return HeldCertificate.decode(it) }
            val held = HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).build()
            System.getProperty("javax.net.ssl.trustStore")?.takeIf { it.isNotBlank() }?.let { path ->
                val password = System.getProperty("javax.net.ssl.trustStorePassword").orEmpty().toCharArray()
                val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry(host, held.certificate) }
                val file = File(path).absoluteFile.apply { parentFile.mkdirs() }
                val next = File(file.path + ".new").apply { outputStream().use { store.store(it, password) } }
                Files.move(next.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
            }
            System.setProperty("stub.tls.$host", held.certificatePem() + held.privateKeyPkcs8Pem())
            held
        }
    }
}

fun main() {
    val stub = LaptopServer.fromSystemProperties().start()
    println("Stand-in laptop server: ${stub.baseUrl}")
    println("Stand-in supervisor:    ${stub.supervisorUrl}")
    println("Stand-in routes:        public ${stub.publicUrl}, private ${stub.privateUrl} (app token ${stub.appToken})")
    Runtime.getRuntime().addShutdownHook(Thread { stub.close() })
    Thread.currentThread().join()
}
