/*
 * Wraps the app's HTTP calls to a paired server. Each public method builds an OkHttp request and
 * picks one of several clients that differ in timeouts, redirects and retries. Most requests then
 * go through execute, which adds headers via withAuthHeaders, runs the blocking call on the IO
 * dispatcher, and hands the response to checkResponse to decode it or throw
 * CodedIllegalStateException. Shared mutable state sits in the volatile fields authCredentials,
 * eventStream and statusCache, and setAuthToken must run before a bearer token is attached.
 * sendMessage chooses between four send paths and, on failure, asks resolveRequest what the server
 * did with the request.
 */
package app.chat

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Every client below is either passed in or derived with newBuilder from another client, so
 * derived clients inherit the base client's settings and change only the lines they set.
 */
class ApiClient(
    @JvmField val defaultClient: OkHttpClient = run {
        val builder = OkHttpClient.Builder()
        /**
         * A failed connection is not retried by OkHttp here; clients that want retries turn it
         * back on explicitly.
         */
        builder.retryOnConnectionFailure(false)
        builder.pingInterval(15L, TimeUnit.SECONDS)
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.MINUTES)
        builder.writeTimeout(10L, TimeUnit.MINUTES)
        /**
         * A call timeout of zero disables the whole-call limit. Only the 10-minute read and write
         * gaps can end a slow transfer on this client.
         */
        builder.callTimeout(0L, TimeUnit.MILLISECONDS)
        builder.build()
    },
    @JvmField val fastClient: OkHttpClient = run {
        val builder = OkHttpClient.Builder()
        // fastClient backs the manifest and pairing requests. Connect takes up to 1 s and each
        // read or write gap up to 2 s, and the 3 s call timeout caps the whole exchange, body
        // included.
        builder.connectTimeout(1L, TimeUnit.SECONDS)
        builder.readTimeout(2L, TimeUnit.SECONDS)
        builder.writeTimeout(2L, TimeUnit.SECONDS)
        builder.callTimeout(3L, TimeUnit.SECONDS)
        builder.build()
    },
    private val longPollClient: OkHttpClient = run {
        // The 120 s read gap sits just under the 125 s call timeout, so a server that holds a
        // request for nearly two minutes can still answer. In this class, only noRedirectClient
        // builds on this client.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(2L, TimeUnit.SECONDS)
        builder.readTimeout(120L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        builder.callTimeout(125L, TimeUnit.SECONDS)
        builder.build()
    },
    streamClient: OkHttpClient = run {
        // Not kept as a property; it is only the base for lazyPolicyClient. Reads may pause up to
        // 45 s, but one call may last up to 6 minutes in total.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(5L, TimeUnit.SECONDS)
        builder.readTimeout(45L, TimeUnit.SECONDS)
        builder.writeTimeout(45L, TimeUnit.SECONDS)
        builder.callTimeout(6L, TimeUnit.MINUTES)
        builder.retryOnConnectionFailure(true)
        builder.build()
    },
    private val requestTimeoutMillis: Long = 8000L,
    @JvmField val json: Json = Json { ignoreUnknownKeys = true },
) {

    // Paired origin and the bearer token that may be sent to it.
    @Volatile
    var authCredentials: Pair<HttpUrl, String>? = null

    @Volatile
    var eventStream: EventStream? = null

    // Inherits the default client's pings and 10-minute read/write gaps. The 2 s connect limit and
    // 10 s call timeout bound every request made with it, for example fetchTasks.
    @JvmField val eventClient: OkHttpClient = run {
        val builder = defaultClient.newBuilder()
        builder.connectTimeout(2L, TimeUnit.SECONDS)
        builder.callTimeout(10L, TimeUnit.SECONDS)
        builder.build()
    }

    // Adds its own pool that keeps at most 2 idle connections for 3 s, and turns
    // connection-failure retries back on. It is used for the read-only task list and management
    // GETs.
    @JvmField val taskClient: OkHttpClient = run {
        val builder = eventClient.newBuilder()
        builder.connectionPool(ConnectionPool(2, 3L, TimeUnit.SECONDS))
        builder.retryOnConnectionFailure(true)
        builder.build()
    }

    // Built on first access. The application interceptor runs withAuthHeaders with authorization
    // set to true on each request, so the token check reads authCredentials at the time of each
    // call.
    val lazyPolicyClient: OkHttpClient by lazy {
        streamClient.newBuilder()
            .addInterceptor { chain -> chain.proceed(withAuthHeaders(chain.request(), true)) }
            .build()
    }

    // Default timeouts with retries enabled; used for thread listings, goal reads and
    // resolveRequest.
    @JvmField val threadClient: OkHttpClient = run {
        val builder = defaultClient.newBuilder()
        builder.retryOnConnectionFailure(true)
        builder.build()
    }

    // Long-poll timeouts, but a 3xx answer is handed back to the caller instead of being followed.
    @JvmField val noRedirectClient: OkHttpClient = run {
        val builder = longPollClient.newBuilder()
        builder.followRedirects(false)
        builder.build()
    }

    // Used for fetchSession and the terminal ticket. With redirects off, a 3xx answer falls
    // outside 200..299, so checkResponse throws instead of a second request going to the redirect
    // target.
    private val terminalClient: OkHttpClient = run {
        val builder = eventClient.newBuilder()
        builder.followRedirects(false)
        builder.build()
    }

    // Default timeouts and the 15 s ping interval, with redirects off; openTerminal opens its
    // WebSocket on this client.
    @JvmField val messageClient: OkHttpClient = run {
        val builder = defaultClient.newBuilder()
        builder.followRedirects(false)
        builder.build()
    }

    // The pool keeps no idle connections, so each send opens a new connection. Retries and
    // redirects are off, so OkHttp does not resend a POST by itself; failures reach sendMessage,
    // which then calls resolveRequest.
    private val sendClient: OkHttpClient = run {
        val builder = defaultClient.newBuilder()
        builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.SECONDS))
        builder.retryOnConnectionFailure(false)
        builder.followRedirects(false)
        builder.build()
    }

    // The last thread view read with an ETag. FetchWithETag answers a 304 for the same URL and
    // scope with this view.
    @Volatile
    @JvmField
    var statusCache: ThreadSnapshot? = null

    fun setAuthToken(
        token: String?,
        baseUrl: String?,
    ) {
        val origin = baseUrl?.toHttpUrlOrNull()
        authCredentials =
            if (origin == null || token.isNullOrBlank()) {
                null
            } else {
                origin to token.trim()
            }
    }

    // The bearer token is only attached to requests for the paired origin.
    fun withAuthHeaders(request: Request, authorization: Boolean): Request {
        // The skip-warning header is set on every request, whatever its origin or the
        // authorization flag.
        val builder = request.newBuilder().header("ngrok-skip-browser-warning", "true")
        val credentials =
            authCredentials?.takeIf {
                authorization &&
                    request.url.scheme == it.first.scheme &&
                    request.url.host == it.first.host &&
                    request.url.port == it.first.port
            }
        if (credentials != null) {
            builder.header("Authorization", "Bearer ${credentials.second}")
        }
        return builder.build()
    }

    // Uses an asynchronous enqueue rather than the IO dispatcher. The continuation resumes from
    // OkHttp's callback thread.
    suspend fun fetchManifest(baseUrl: String): AndroidReleaseManifestDto =
        suspendCancellableCoroutine { continuation ->
            val request = withAuthHeaders(
                Request.Builder()
                    .url(resolveUrl(baseUrl, "manifest.json"))
                    .build(),
                false,
            )
            // fastClient's 3 s call timeout bounds each manifest fetch.
            val call = fastClient.newCall(request)
            // Registered before enqueue, so a cancelled coroutine cancels the call at any stage.
            // The cancelled call then reaches onFailure, and its exception goes to a continuation
            // that is already cancelled.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Network errors, timeouts and cancellation all arrive here as
                        // IOException.
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val result = runCatching {
                            // readErrorDetail is false, so a non-2xx answer becomes "Update server
                            // returned HTTP n." and the body's detail is ignored.
                            response.use { checkResponse(it, AndroidReleaseManifestDto.serializer(), false) }
                        }
                        // runCatching also captures decoding errors, so a malformed manifest
                        // resumes the caller with that exception.
                        continuation.resumeWith(result)
                    }
                },
            )
        }

    // Always asks for the first page of the active group, through eventClient's 10 s limit.
    suspend fun fetchTasks(baseUrl: String): TaskOverview =
        getJson(baseUrl, "/api/tasks?group=active&offset=0", TaskOverview.serializer(), eventClient)

    suspend fun fetchTaskList(
        baseUrl: String,
        group: String?,
        offset: Int,
        days: Int,
        status: String?,
    ): TaskOverview {
        // With group "done", offset 20, days 7 and status "failed", the path is
        // /api/tasks/threads?group=done&offset=20&days=7&status=failed. With no group and status
        // "open", it is /api/tasks/threads?status=open. With neither, it is the bare path, and
        // offset and days are dropped.
        val selector =
            if (group == null) "" else "?group=$group&offset=$offset&days=$days"
        // The separator depends on whether a query has already started, so status is joined with
        // "?" when group is null and with "&" otherwise.
        val statusQuery = status?.let { (if (group == null) "?" else "&") + "status=$it" }.orEmpty()
        return getJson(baseUrl, "/api/tasks/threads$selector$statusQuery", TaskOverview.serializer(), taskClient)
    }

    // Passes days 0 and no status filter, so a null group yields the bare threads path.
    suspend fun fetchThreadList(
        baseUrl: String,
        group: String?,
        offset: Int = 0,
    ): TaskOverview =
        fetchTaskList(baseUrl, group, offset, 0, null)

    suspend fun patchSessionSettings(
        baseUrl: String,
        reasoningEffort: String? = null,
        model: String? = null,
        fastMode: Boolean? = null,
        collaborationMode: String? = null,
        codexHomeProfileId: String? = null,
    ): SessionDto {
        // Only non-null arguments become keys, so the PATCH changes just those settings. A blank
        // reasoningEffort is left out, while blank strings for the other fields are sent as given.
        val settings =
            buildJsonObject {
                reasoningEffort?.takeUnless(String::isBlank)?.let {
                    put("reasoning_effort", it)
                }
                model?.let { put("model", it) }
                fastMode?.let { put("fast_mode", it) }
                collaborationMode?.let { put("collaboration_mode", it) }
                // The agent account (Codex home profile) to work with, named as the session names it.
                codexHomeProfileId?.let { put("active_codex_home_profile_id", it) }
            }
        val body = json.encodeToString(JsonObject.serializer(), settings)
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/session"))
                .method("PATCH", body.toRequestBody("application/json".toMediaType()))
                .build()
        // Runs on defaultClient, so the stored bearer token is attached when the origin matches.
        return execute(request, SessionDto.serializer())
    }

    // Asks the server to reload its model catalogue.
    suspend fun modelRefreshCall(baseUrl: String): JsonObject =
        coroutineScope(ModelRefreshCall(this, baseUrl))

    // The body is the single JSON object {"path": path}, serialized from a String-to-String map.
    suspend fun patchWorkspace(baseUrl: String, path: String): SessionDto {
        val body =
            json.encodeToString(
                mapOf("path" to path),
            ).toRequestBody("application/json".toMediaType())
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/workspace"))
                .method("PATCH", body)
                .build()
        return execute(request, SessionDto.serializer())
    }

    // Used during pairing, before any credentials are stored, with the token the laptop returned.
    suspend fun fetchSession(baseUrl: String, token: String): SessionDto {
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/session"))
                .header("Authorization", "Bearer $token")
                .build()
        val adapter = SessionDto.serializer()
        // The token is sent explicitly, so the stored credentials are not attached.
        return withContext(Dispatchers.IO) {
            // Passing false keeps withAuthHeaders from replacing the explicit header with stored
            // credentials. terminalClient's disabled redirects turn any 3xx into a
            // CodedIllegalStateException.
            terminalClient
                .newCall(withAuthHeaders(request, false))
                .execute()
                .use { response -> checkResponse(response, adapter, true) }
        }
    }

    // Both threadId and scope are inserted into the path and query as given.
    suspend fun getThreadGoal(
        baseUrl: String,
        threadId: String,
        scope: String,
    ): GoalStateDto =
        getJson(baseUrl, "/api/threads/$threadId/goal?scope=$scope", GoalStateDto.serializer(), threadClient)

    // Pairing runs in order: POST to the fixed loopback endpoint, decode the answer, check the
    // returned origin, then confirm it with fetchSession. It returns the origin without a trailing
    // slash and the token. It does not call setAuthToken, so storing the result is left to the
    // caller.
    suspend fun pairRemote(token: String): Pair<String, String> {
        val pairing = Request.Builder()
            .url(PAIR_REMOTE_URL)
            .method("POST", "".toRequestBody(null))
        // A blank token sends no header; any other token is sent trimmed.
        if (!token.isBlank()) {
            pairing.header("X-Auto-Control-Token", token.trim())
        }
        // NodeConnectCoroutine turns a refused pairing (401/403/404/409/503 and the pairing reason)
        // into the app's guidance.
        @Suppress("UNCHECKED_CAST")
        val readPairing = NodeConnectCoroutine(this, null) as suspend (Response) -> VersionInfoDto
        // The blocking call runs on the IO dispatcher, and fastClient limits it to 3 s.
        val client = withContext(Dispatchers.IO) {
            fastClient
                .newCall(pairing.build())
                .execute()
                .use { response -> readPairing(response) }
        }
        val origin = client.url.toHttpUrlOrNull()
        if (
            client.mode != "tailscale-serve" ||
            origin == null ||
            !origin.isHttps ||
            !origin.host.endsWith(".ts.net") ||
            origin.username.isNotEmpty() ||
            origin.password.isNotEmpty() ||
            origin.encodedPath != "/" ||
            origin.query != null ||
            origin.fragment != null ||
            client.token.isBlank()
        ) {
            throw IOException("노트북이 유효한 비공개 Tailscale 주소와 인증 정보를 보내지 않았습니다.")
        }
        val node = origin.toString().trimEnd('/')
        val status =
            try {
                // The catch order matters. HTTP errors are caught first, and SSLException is an
                // IOException subclass, so it must come before the general IOException branch.
                // Every other network failure gets the connectivity message.
                fetchSession(node, client.token)
            } catch (e: CodedIllegalStateException) {
                throw IOException("비공개 세션 조회에 실패했습니다 (HTTP ${e.code}). USB에서 다시 등록해 주세요.")
            } catch (e: SSLException) {
                throw IOException("Tailscale HTTPS 인증서를 확인할 수 없습니다. 노트북의 Serve 설정을 확인해 주세요.")
            } catch (e: IOException) {
                throw IOException("휴대폰에서 Tailscale을 켜고 노트북과 같은 tailnet에 연결한 뒤 다시 시도해 주세요.")
            }
        // A server that answers but reports no message scope (its session) is still rejected.
        if (status.messageScope.isNullOrBlank()) {
            throw IOException("노트북의 응답에서 Auto Control 세션을 확인할 수 없습니다.")
        }
        return node to client.token
    }

    // An optional change is POSTed first, and the fresh management state is then always read back.
    suspend fun updateTaskManagement(
        baseUrl: String,
        server: String,
        taskId: String,
        request: ManagementChange?,
    ): ManagementEnvelope {
        val path = "/api/tasks/$taskId/management"
        if (request != null) {
            // The action "enable" posts to the management path itself; every other action posts to
            // its /decision sub-path.
            val requestPath = if (request.action == "enable") path else "$path/decision"
            val body =
                json.encodeToString(ManagementChange.serializer(), request)
                    .toRequestBody("application/json".toMediaType())
            val httpRequest =
                Request.Builder()
                    .url(joinUrl(baseUrl, requestPath))
                    .method("POST", body)
                    .build()
            // The reply is parsed as a JSON object only to check it; a non-2xx answer throws here,
            // before the GET is made.
            execute(httpRequest, JsonObject.serializer(), eventClient)
        }
        // The read-back uses taskClient, which retries a failed connection.
        return getJson(baseUrl, "$path?server=$server", ManagementEnvelope.serializer(), taskClient)
    }

    // An empty, untyped body is sent because OkHttp requires a body for POST.
    suspend fun openTask(baseUrl: String, server: String, taskId: String): TaskDestination {
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/tasks/$taskId/open?server=$server"))
                .method("POST", "".toRequestBody(null))
                .build()
        return execute(request, TaskDestination.serializer())
    }

    // Opening the terminal takes two steps: a POST obtains a ticket, and then the WebSocket is
    // opened with that ticket.
    suspend fun openTerminal(
        baseUrl: String,
        listener: WebSocketListener,
    ): WebSocket {
        // An unparseable base URL throws IllegalArgumentException before any request is made.
        val origin = requireNotNull(baseUrl.toHttpUrlOrNull())
        // Plain HTTP is allowed only for loopback hosts; HttpUrl stores the IPv6 loopback without
        // brackets, as "::1".
        require(origin.isHttps || origin.host in setOf("localhost", "127.0.0.1", "::1")) {
            "터미널은 USB 또는 등록된 HTTPS 연결에서 열 수 있습니다."
        }
        val ticketRequest =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/terminal/ticket"))
                .header("X-Auto-Control-Terminal", "1")
                .method("POST", "".toRequestBody(null))
                .build()
        // The ticket POST goes through execute, so it carries the stored bearer token when the
        // origin matches, and a 3xx or error status throws.
        val ticket = execute(
            ticketRequest,
            JsonObject.serializer(),
            terminalClient,
        )

        // getValue throws if "ticket" is missing, and jsonPrimitive throws if it is not a
        // primitive; content gives the text without JSON quotes.
        val ticketText = ticket.getValue("ticket").jsonPrimitive.content
        // This request does not pass through withAuthHeaders, so the skip-warning header is set by
        // hand and no bearer token is attached.
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/ws/terminal"))
                .header("X-Auto-Control-Terminal-Ticket", ticketText)
                .header("ngrok-skip-browser-warning", "true")
                .build()
        // Returns as soon as the socket is queued; whether it opens or fails is reported only to
        // the listener.
        return messageClient.newWebSocket(request, listener)
    }

    // The branches are checked in order: review mode, then a new thread (forked or not), then
    // attachments, then plain text. Any non-cancellation failure, including a missing threadId,
    // ends in the resolve fallback below.
    suspend fun sendMessage(
        baseUrl: String,
        submission: SavedSubmission,
        localAttachments: List<UploadAttachment>,
    ): DeliveryReceipt {
        return try {
            val threadId = submission.threadId
            val review = submission.reviewMode
            when {
                // A review needs a thread. A null threadId makes requireNotNull throw
                // IllegalArgumentException, which the catch below handles like a failed send.
                review != null -> {
                    val body =
                        json.encodeToString(
                            mapOf(
                                "request_id" to submission.id,
                                "scope" to submission.scope,
                                "mode" to review,
                                "value" to submission.text,
                            ),
                        ).toRequestBody("application/json".toMediaType())
                    val request =
                        Request.Builder()
                            .url(
                                joinUrl(
                                    baseUrl,
                                    "/api/threads/${requireNotNull(threadId)}/review",
                                ),
                            ).method("POST", body)
                            .build()
                    execute(request, DeliveryReceipt.serializer(), sendClient)
                }

                // A new-thread request sends only the request id and scope; submission.text is not
                // included.
                submission.newThread -> {
                    val body =
                        json.encodeToString(
                            mapOf(
                                "request_id" to submission.id,
                                "scope" to submission.scope,
                            ),
                        ).toRequestBody("application/json".toMediaType())

                    // A fork goes to the existing thread's fork path, so it also needs a non-null
                    // threadId.
                    val path =
                        if (submission.fork) {
                            "/api/threads/${requireNotNull(threadId)}/fork"
                        } else {
                            "/api/threads"
                        }

                    val request =
                        Request.Builder()
                            .url(
                                joinUrl(baseUrl, path),
                            ).method("POST", body)
                            .build()
                    execute(request, DeliveryReceipt.serializer(), sendClient)
                }

                localAttachments.isNotEmpty() -> {
                    sendMultimodalMessage(
                        baseUrl = baseUrl,
                        text = submission.text,
                        threadId = submission.threadId,
                        localAttachments = localAttachments,
                        requestId = submission.id,
                        scope = submission.scope,
                        expectedTurnId = submission.expectedTurnId,
                    )
                }

                else -> {
                    sendTextMessage(
                        baseUrl = baseUrl,
                        text = submission.text,
                        threadId = submission.threadId,
                        requestId = submission.id,
                        scope = submission.scope,
                        expectedTurnId = submission.expectedTurnId,
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled send never triggers a resolve call.
            throw e
        } catch (e: Exception) {
            // The request may still have reached the server, so ask how it was resolved.
            var result =
                try {
                    // resolveRequest uses threadClient, which retries a failed connection, unlike
                    // sendClient.
                    resolveRequest(baseUrl, submission.id, submission.scope)
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (_: Exception) {
                    // If the resolve call fails too, the result is "unknown" with no thread, kind
                    // or detail.
                    DeliveryReceipt("unknown", null, null, null)
                }
            // Only a rejection that followed an HTTP error takes the server's detail text. For
            // example, a send that gets 409 with detail "busy", resolved as "rejected", returns
            // ("rejected", thread, kind, "busy").
            if (result.status == "rejected" && e is CodedIllegalStateException) {
                result = DeliveryReceipt(result.status, result.threadId, result.kind, e.message)
            }
            result
        }
    }

    // Builds a JSON object of strings. expected_turn_id is added only when present, and a null or
    // blank threadId omits thread_id.
    suspend fun sendTextMessage(
        baseUrl: String,
        text: String,
        threadId: String?,
        requestId: String,
        scope: String,
        expectedTurnId: String?,
    ): DeliveryReceipt {
        val body =
            json.encodeToString(
                buildMap {
                    expectedTurnId?.let { put("expected_turn_id", it) }
                    put("request_id", requestId)
                    put("scope", scope)
                    put("text", text)
                    if (!threadId.isNullOrBlank()) {
                        put("thread_id", threadId)
                    }
                },
            ).toRequestBody("application/json".toMediaType())
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/messages/text"))
                .method("POST", body)
                .build()

        return execute(
            request,
            DeliveryReceipt.serializer(),
            sendClient,
        )
    }

    // Sends a multipart form with the same fields as sendTextMessage, plus one file part per
    // attachment.
    suspend fun sendMultimodalMessage(
        baseUrl: String,
        text: String,
        threadId: String?,
        localAttachments: List<UploadAttachment>,
        requestId: String,
        scope: String,
        expectedTurnId: String?,
    ): DeliveryReceipt {
        val body =
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("text", text)
                addFormDataPart("request_id", requestId)
                addFormDataPart("scope", scope)

                expectedTurnId?.let {
                    addFormDataPart("expected_turn_id", it)
                }

                if (!threadId.isNullOrBlank()) {
                    addFormDataPart("thread_id", threadId)
                }

                // Image attachments go under the part name "images" and all others under "files".
                // Each file is read from disk as its body, and a malformed contentType throws
                // while the body is being built.
                localAttachments.forEach { attachment ->
                    addPart(
                        MultipartBody.Part.createFormData(
                            if (attachment.isImage) "images" else "files",
                            attachment.fileName,
                            attachment.file.asRequestBody(
                                attachment.contentType.toMediaType(),
                            ),
                        ),
                    )
                }
            }.build()
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/messages/multimodal"))
                .method("POST", body)
                .build()
        return execute(request, DeliveryReceipt.serializer(), sendClient)
    }

    // Goes through sendClient, so a failed connection is not retried.
    suspend fun setThreadGoal(
        baseUrl: String,
        threadId: String,
        request: GoalChangeDto,
    ): GoalStateDto {
        val body =
            json.encodeToString(GoalChangeDto.serializer(), request)
                .toRequestBody("application/json".toMediaType())
        val httpRequest =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/threads/$threadId/goal"))
                .method("POST", body)
                .build()
        return execute(httpRequest, GoalStateDto.serializer(), sendClient)
    }

    // The answer is POSTed to the thread's pending request, and the reply is returned as a raw
    // JSON object.
    suspend fun submitThreadRequest(
        baseUrl: String,
        threadId: String,
        requestId: String,
        answer: CodexAnswerDto,
    ): JsonObject {
        val builder = Request.Builder()
        builder.url(joinUrl(baseUrl, "/api/threads/$threadId/requests/$requestId"))
        val body = json.encodeToString(CodexAnswerDto.serializer(), answer)
        builder.method("POST", body.toRequestBody("application/json".toMediaType()))
        return execute(builder.build(), JsonObject.serializer())
    }

    // The response is closed without a status check, so a non-2xx answer passes silently; only
    // transport errors throw.
    suspend fun sendRequest(request: Request) {
        withContext(Dispatchers.IO) {
            defaultClient.newCall(withAuthHeaders(request, true)).execute().close()
        }
    }

    // Like sendRequest, but a non-2xx answer throws CodedIllegalStateException with the detail
    // text, as execute does. A successful body is read and discarded.
    suspend fun executeIgnoringBody(request: Request) {
        withContext(Dispatchers.IO) {
            defaultClient.newCall(withAuthHeaders(request, true)).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    val code = response.code
                    throw CodedIllegalStateException(errorMessageFor(text, code), code)
                }
            }
        }
    }

    // Origins are normalized first; values that normalizeOrigin rejects with null are dropped.
    suspend fun checkForUpdates(
        current: List<String>,
    ): AndroidReleaseSource {
        val sources = ArrayList<String>()
        for (value in current) {
            val url = UrlUtils.normalizeOrigin(value)
            if (url != null) {
                sources.add(url)
            }
        }
        // Duplicates are removed after normalization, so two spellings of one origin are fetched
        // once.
        val installable = sources.distinct()
        // requestTimeoutMillis (8000 ms by default) limits all sources together, while fastClient
        // caps each fetch at 3 s.
        return withTimeoutOrNull(requestTimeoutMillis) {
            // UpdateInfoLoader starts the sources 180 ms apart and the first manifest returned wins,
            // paired with the base URL that served it; when all fail, its IOException is thrown.
            UpdateInfoLoader(installable, this@ApiClient)()
        } ?: throw IOException(
            "Update check timed out. Try again or download in browser.",
        )
    }

    // The reply is read as a generic JSON element first, so both response shapes can be decoded.
    suspend fun listThreads(baseUrl: String): RecentThreadsDto {
        val result =
            getJson(
                baseUrl,
                "/api/threads?coverage=true",
                JsonElement.serializer(),
                threadClient,
            )
        // Older servers answer with a bare array of threads.
        return if (result is JsonArray) {
            // A bare array is wrapped as the only constructor argument of RecentThreadsDto.
            RecentThreadsDto(
                json.decodeFromJsonElement(
                    ListSerializer(ThreadSummaryDto.serializer()),
                    result,
                ),
            )
        } else {
            json.decodeFromJsonElement(RecentThreadsDto.serializer(), result)
        }
    }

    // Only the outcome field of the response is returned.
    suspend fun redeemResetCredits(
        baseUrl: String,
        request: ResetCreditAttempt,
    ) = run {
        // The attempt is serialized as the whole JSON body.
        val body =
            json.encodeToString(ResetCreditAttempt.serializer(), request)
                .toRequestBody("application/json".toMediaType())
        val httpRequest =
            Request.Builder()
                .url(joinUrl(baseUrl, "/api/account/reset-credits/redeem"))
                .method("POST", body)
                .build()
        // Goes through sendClient, and the inferred return type is the type of the outcome field.
        @Suppress("UNCHECKED_CAST")
        execute(httpRequest, ResetCreditResponse.Companion.serializer() as KSerializer<ResetCreditResponse>, sendClient).outcome
    }

    // Posts only the scope. sendMessage calls this after a failed send to learn how the server
    // settled the request id.
    suspend fun resolveRequest(
        baseUrl: String,
        requestId: String,
        scope: String,
    ): DeliveryReceipt {
        val body =
            json.encodeToString(
                mapOf("scope" to scope),
            ).toRequestBody("application/json".toMediaType())
        val request =
            Request.Builder()
                .url(
                    joinUrl(
                        baseUrl,
                        "/api/messages/requests/$requestId/resolve",
                    ),
                ).method("POST", body)
                .build()
        return execute(request, DeliveryReceipt.serializer(), threadClient)
    }

    // A GET with no body; channel chooses which client, and so which timeouts and retry rules,
    // apply.
    suspend fun <T> getJson(
        baseUrl: String,
        relativePath: String,
        adapter: KSerializer<T>,
        channel: OkHttpClient,
    ): T {
        val request =
            Request.Builder()
                .url(joinUrl(baseUrl, relativePath))
                .method("GET", null)
                .build()
        return execute(request, adapter, channel)
    }

    // The shared path for most calls: withAuthHeaders runs with authorization set to true, the
    // blocking execute runs on the IO dispatcher, and use closes the response after checkResponse.
    suspend fun <T> execute(
        request: Request,
        adapter: KSerializer<T>,
        channel: OkHttpClient = defaultClient,
    ): T =
        withContext(Dispatchers.IO) {
            channel
                .newCall(withAuthHeaders(request, true))
                .execute()
                .use { response -> checkResponse(response, adapter, true) }
        }

    // The whole body is read as text before the status check, so it is consumed in both cases.
    fun <T> checkResponse(
        response: Response,
        adapter: KSerializer<T>,
        readErrorDetail: Boolean,
    ): T {
        val text = response.body?.string().orEmpty()
        // Anything outside 200..299 fails, including a 3xx from a client that does not follow
        // redirects.
        if (!response.isSuccessful) {
            val code = response.code
            val detail =
                if (readErrorDetail) {
                    errorMessageFor(
                        value = text,
                        statusCode = code,
                    )
                } else {
                    "Update server returned HTTP $code."
                }
            throw CodedIllegalStateException(detail, code)
        }
        // A 2xx answer with an empty or malformed body throws a serialization exception here.
        return json.decodeFromString(adapter, text)
    }

    // Builds the message carried by CodedIllegalStateException from an error body.
    fun errorMessageFor(
        value: String,
        statusCode: Int,
    ): String {
        // A 401 always gives the fixed token message, whatever the body says.
        if (statusCode == 401) {
            return "Remote API token mismatch. Start remote again from the local supervisor to refresh access."
        }
        return try {
            // Takes "detail" from a JSON object. {"detail":"busy"} gives busy, and an object
            // detail gives its JSON text. A missing or blank detail, non-object JSON, or invalid
            // JSON all give the generic HTTP message.
            json.decodeFromString(
                JsonElement.serializer(),
                value,
            ).jsonObject["detail"]
                ?.toString()
                ?.trim('"')
                ?.takeUnless(String::isBlank)
                ?: "Request failed with HTTP $statusCode."
        } catch (e: Exception) {
            "Request failed with HTTP $statusCode."
        }
    }

    companion object {
        /**
         * A fixed plain-HTTP loopback endpoint, used only by pairRemote.
         */
        private const val PAIR_REMOTE_URL = "http://127.0.0.1:8764/api/supervisor/remote/serve/pair"

        @JvmStatic
        fun joinUrl(baseUrl: String, relativePath: String): String =
            baseUrl.trimEnd('/') + relativePath

        @JvmStatic
        fun resolveUrl(baseUrl: String, relativePath: String): String =
            joinUrl(baseUrl.trimEnd('/'), "/${relativePath.trimStart('/')}")
    }
}
