/*
 * Drives ApiClient end to end against a LaptopServer started on free ports before each test and
 * closed after it. Each test covers one endpoint family. Tests check the typed result and also the
 * raw request the server recorded, through lastRequest or requests. Most tests fetch the session
 * first, because message, goal and task calls carry its messageScope. The small helpers build bare
 * POST requests and SavedSubmission records with a fresh request id each time.
 */
package app.chat

import app.ui.DownloadSession
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.LaptopServer

/**
 * ApiClient against the stand-in laptop server, one test per endpoint family. Under Robolectric like
 * the other network tests: run on the plain JVM first, it left Conscrypt's Platform (shared by every
 * sandbox) failed to initialise, reading an android.os.Build that no sandbox had set up, and every
 * Robolectric test after it in the JVM failed.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Holds the files uploaded or downloaded by a test; JUnit deletes them after each test.
     */
    @get:Rule val temp = TemporaryFolder()

    private lateinit var server: LaptopServer
    private lateinit var base: String
    /**
     * JUnit builds a new instance for each test, so the client's ETag cache and auth token never
     * carry over from one test to the next.
     */
    private val api = ApiClient()

    @Before
    fun start() {
        server = LaptopServer(port = 0, supervisorPort = 0, turnDelayMillis = 50).start()
        base = server.baseUrl
    }

    @After
    fun stop() = server.close()

    /**
     * An empty json gives an empty body with no media type. This lets endpoints such as compact
     * and interrupt get a body-less POST, which OkHttp still needs to carry some body.
     */
    private fun post(path: String, json: String = "") =
        Request.Builder().url(ApiClient.joinUrl(base, path)).post(json.toRequestBody(if (json.isEmpty()) null else "application/json".toMediaType())).build()

    private suspend fun session() = api.getJson(base, "/api/session", SessionDto.serializer(), api.eventClient)

    /**
     * Arguments are positional, matching SavedSubmission's constructor: request id, scope, thread,
     * text, no attachments, then the newThread, fork and review switches. The random id is what
     * resolveRequest looks the request up by later.
     */
    private fun submission(text: String, threadId: String?, scope: String, newThread: Boolean = false, fork: Boolean = false, review: String? = null) =
        SavedSubmission(UUID.randomUUID().toString(), scope, threadId, text, emptyList<Any>(), null, null, newThread, null, null, fork, review)

    private suspend fun newThread(scope: String): String =
        requireNotNull(api.sendMessage(base, submission("", null, scope, newThread = true), emptyList()).threadId)

    /**
     * Casts a serializer whose type is not fixed at the call site to the type getJson needs. The
     * cast is unchecked, so a mismatch only shows when the decoded value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> raw(serializer: KSerializer<*>) = serializer as KSerializer<T>

    @Test
    fun sessionReadPatchAndWorkspaceSwitch() = runBlocking<Unit> {
        val before = session()
        assertEquals("gpt-5-codex", before.model)
        val patched = api.patchSessionSettings(base, reasoningEffort = "high", fastMode = true)
        assertEquals("high", patched.reasoningEffort)
        assertTrue(patched.fastMode)
        val sent = server.lastRequest("/api/session")!!
        assertEquals("PATCH", sent.method)
        // The PATCH body holds only the two changed settings, in snake_case. Matching the exact
        // string also pins their order. clone() reads a copy, so the recorded buffer stays
        // readable for later checks.
        assertEquals("""{"reasoning_effort":"high","fast_mode":true}""", sent.body.clone().readUtf8())

        // Picks the first workspace other than the current one so the switch can be seen; this
        // throws NoSuchElementException if the server offers only one.
        val target = before.availableWorkspaces.map { (it as WorkspaceOptionDto).path }.first { it != before.workspacePath }
        assertEquals(target, api.patchWorkspace(base, target).workspacePath)
        // Reading the session again shows that the server kept the switch, beyond echoing it in
        // the PATCH answer.
        assertEquals(target, session().workspacePath)
    }

    @Test
    fun threadsListReadWithETagCreateForkRenameCompactInterruptReview() = runBlocking<Unit> {
        val scope = session().messageScope
        val id = newThread(scope)
        val sent = api.sendMessage(base, submission("hello there", id, scope), emptyList())
        assertEquals("accepted", sent.status)
        assertEquals("message", sent.kind)
        // Waits for the turn to finish before listing, so the new thread is in the list.
        assertTrue(server.awaitIdle())
        assertTrue(api.listThreads(base).threads.any { (it as ThreadSummaryDto).threadId == id })

        val first = ThreadMessagesFetcher(api, base, id, 50, scope)
        assertEquals(id, first.thread.threadId)
        assertNotNull(api.statusCache?.etag)
        val second = ThreadMessagesFetcher(api, base, id, 50, scope)
        // The second read is conditional; the 304 answer reuses the cached view.
        assertEquals(api.statusCache!!.etag, server.lastRequest("/api/threads/$id")!!.getHeader("If-None-Match"))
        assertSame(first, second)

        // A fork is a new-thread send with fork set on an existing thread id. It answers with kind
        // "thread" and a thread id different from the source.
        val fork = api.sendMessage(base, submission("", id, scope, newThread = true, fork = true), emptyList())
        assertEquals("thread", fork.kind)
        assertNotEquals(id, fork.threadId)

        val renamed = api.execute(post("/api/threads/$id/rename", """{"name":"Renamed"}"""), ThreadSummaryDto.serializer())
        assertEquals("Renamed", renamed.name)
        // Compact is only checked for not throwing. For interrupt, the recorded request confirms
        // that it went out as a POST.
        api.execute(post("/api/threads/$id/compact"), JsonObject.serializer())
        api.sendRequest(post("/api/threads/$id/interrupt"))
        assertEquals("POST", server.lastRequest("/api/threads/$id/interrupt")!!.method)

        // A review request stays on the same thread and answers with kind "review".
        val review = api.sendMessage(base, submission("", id, scope, review = "uncommittedChanges"), emptyList())
        assertEquals("review", review.kind)
        assertEquals(id, review.threadId)
    }

    @Test
    fun textAndMultipartMessagesAndRequestResolve() = runBlocking<Unit> {
        val scope = session().messageScope
        // The fourth UploadAttachment argument decides the form part. The true one goes under
        // "images" and the false one under "files", as the body checks below show.
        val image = temp.newFile("shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val notes = temp.newFile("notes.txt").apply { writeText("notes") }
        val submission = submission("with files", null, scope)
        val result = api.sendMessage(
            base,
            submission,
            listOf(UploadAttachment(image, "shot.png", "image/png", true), UploadAttachment(notes, "notes.txt", "text/plain", false)),
        )
        assertEquals("accepted", result.status)
        // With attachments, sendMessage posts to the multimodal endpoint, so the multipart body is
        // read from that request.
        val body = server.lastRequest("/api/messages/multimodal")!!.body.clone().readUtf8()
        assertTrue(body.contains("name=\"images\"; filename=\"shot.png\""))
        assertTrue(body.contains("name=\"files\"; filename=\"notes.txt\""))
        // Resolving by the submission's id gives back a receipt equal to the first answer, so the
        // server recorded the send under that id.
        assertEquals(result, api.resolveRequest(base, submission.id, scope))

        // A rejected send is resolved afterwards and keeps the server's detail text.
        val rejected = api.sendMessage(base, submission("lost", "no-such-thread", scope), emptyList())
        assertEquals("rejected", rejected.status)
        assertEquals("Thread not found: no-such-thread", rejected.detail)
    }

    @Test
    fun approvalsAndGoals() = runBlocking<Unit> {
        val scope = session().messageScope
        val id = requireNotNull(api.sendMessage(base, submission("please approve `echo hi`", null, scope), emptyList()).threadId)
        val pending = ThreadMessagesFetcher(api, base, id, 50, scope).pendingRequests.single() as CodexRequestDto
        // The answer is addressed by the pending request's key, and the server replies with ok set
        // to true.
        val answer = api.submitThreadRequest(base, id, pending.key, CodexAnswerDto(0, emptyMap<String, String>(), null))
        assertEquals("true", answer["ok"]!!.jsonPrimitive.content)

        // A "create" change sets the objective, and reading the goal back shows it active.
        val set = api.setThreadGoal(base, id, GoalChangeDto(scope, "create", "Ship it", null))
        assertEquals("Ship it", set.goal.objective)
        assertEquals("active", api.getThreadGoal(base, id, scope).goal.status)
    }

    @Test
    fun accountUsageAndCreditRedeem() = runBlocking<Unit> {
        val usage = api.getJson(base, "/api/account/usage", CodexUsageDto.serializer(), api.defaultClient)
        assertEquals("personal", usage.profileId)
        val credits = api.getJson(base, "/api/account/reset-credits", raw<ResetCreditsDto>(ResetCreditsDto.Companion.serializer()), api.defaultClient)
        assertEquals(2L, credits.summary.availableCount)
        val attempt = ResetCreditAttempt(credits.scope, UUID.randomUUID().toString(), null)
        val outcome = api.redeemResetCredits(base, attempt)
        assertTrue(outcome == ResetCreditError.RESET || outcome == ResetCreditError.NOTHING_TO_RESET)
        // The same request again is answered from the laptop's record.
        val again = api.redeemResetCredits(base, attempt)
        // Repeating the same attempt, with the same request id, turns RESET into ALREADY_REDEEMED;
        // NOTHING_TO_RESET repeats unchanged.
        assertEquals(if (outcome == ResetCreditError.RESET) ResetCreditError.ALREADY_REDEEMED else outcome, again)
    }

    @Test
    fun tasksAndManagement() = runBlocking<Unit> {
        val scope = session().messageScope
        val threadId = api.sendMessage(base, submission("build the thing", null, scope), emptyList()).threadId
        assertTrue(server.awaitIdle())
        val overview = api.fetchTaskList(base, "history", 0, 7, null)
        val task = overview.tasks.first { it.threadId == threadId }
        // The finished turn has left the active group.
        assertEquals(overview.server, api.fetchTasks(base).server)
        assertTrue(api.fetchTasks(base).tasks.none { it.taskId == task.taskId })
        // The server is new for this test and only one message was sent, so the history page
        // counts exactly one task.
        val history = api.getJson(base, "/api/tasks/${task.taskId}/history?offset=0", TaskOverview.serializer(), api.taskClient)
        assertEquals(1, history.counts["history"])

        // Acknowledging carries the task's current revision in the query string.
        api.execute(post("/api/tasks/${task.taskId}/acknowledge?revision=${task.revision}"), JsonObject.serializer(), api.eventClient)
        val opened = api.openTask(base, overview.server, task.taskId)
        assertEquals(threadId, opened.thread)

        // A null change only reads the management state, which starts empty.
        assertNull(api.updateTaskManagement(base, overview.server, task.taskId, null).management)
        // Each operand is a distinct power of two, so or joins them into 4016; the release call
        // below adds 8, giving 4024.
        val defaults = 16 or 32 or 128 or 256 or 512 or 1024 or 2048
        val enable = ManagementChange(overview.server, "enable", 0, "Finish it", null, null, false, 0, 0, 0, 0, null, false, defaults)
        val managed = api.updateTaskManagement(base, overview.server, task.taskId, enable).management
        assertEquals("Finish it", managed.objective)
        // Release passes the revision that enable returned. The next line shows that it posts to
        // the management/decision path.
        api.updateTaskManagement(base, overview.server, task.taskId, ManagementChange(overview.server, "release", managed.rev, null, null, null, false, 0, 0, 0, 0, null, false, defaults or 8))
        assertEquals("/api/tasks/${task.taskId}/management/decision", server.requests().last { it.method == "POST" }.requestUrl!!.encodedPath)
        assertEquals("released", api.updateTaskManagement(base, overview.server, task.taskId, null).management.state)
    }

    @Test
    fun consultationsAndMcpStatus() = runBlocking<Unit> {
        // The body is encoded with the client's own Json, so field naming matches what the client
        // sends elsewhere. It has no thread id.
        val body = api.json.encodeToString(CreateConsultationRequestDto.serializer(), CreateConsultationRequestDto("Is the plan sound?", "workspace_inquiry", null))
        val created = api.execute(post("/api/consultations", body), ConsultationDto.serializer())
        assertEquals("Is the plan sound?", created.question)
        val page = api.getJson(base, "/api/consultations?offset=0", ListSerializer(ConsultationDto.serializer()), api.threadClient)
        assertTrue(page.any { it.consultationId == created.consultationId })
        val path = "/api/consultations/${created.consultationId}"
        assertEquals(created.consultationId, api.getJson(base, path, ConsultationDto.serializer(), api.threadClient).consultationId)
        api.executeIgnoringBody(Request.Builder().url(ApiClient.joinUrl(base, path)).delete().build())
        // assertThrows takes a plain lambda, so the suspending call runs inside its own
        // runBlocking. After the DELETE, the read fails with code 404.
        val gone = assertThrows(CodedIllegalStateException::class.java) {
            runBlocking { api.getJson(base, path, ConsultationDto.serializer(), api.threadClient) }
        }
        assertEquals(404, gone.code)

        val mcp = api.getJson(base, "/api/consultations/mcp-status", ConsultationMcpStatusDto.serializer(), api.threadClient)
        assertEquals("/mcp", mcp.connectorPath)
    }

    @Test
    fun audioTranscription() = runBlocking<Unit> {
        val audio = temp.newFile("voice_1.m4a").apply { writeBytes(ByteArray(32_000) { (it % 7).toByte() }) }
        // Terms go as one newline-separated field; the check below expects them back joined by a
        // comma.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("terms", "KoMix\nAuto Control")
            .addFormDataPart("profile", "komix")
            .addFormDataPart("file", audio.name, audio.asRequestBody("audio/mp4".toMediaType()))
            .build()
        val request = Request.Builder().url(ApiClient.resolveUrl(base, "/api/audio/transcribe")).post(form).build()
        val transcript = api.execute(request, VoiceTranscriptionResponseDto.serializer())
        assertEquals("komix", transcript.profile)
        assertEquals("voice_1.m4a", transcript.audioFilename)
        assertTrue(transcript.text.contains("KoMix, Auto Control"))
    }

    @Test
    fun terminalTicketAndSocket() = runBlocking<Unit> {
        val frames = LinkedBlockingQueue<String>()
        // openTerminal first fetches a ticket, sent with the X-Auto-Control-Terminal header, then
        // opens the socket. Frames arrive on OkHttp's thread, so a blocking queue hands them over.
        // poll waits up to 5 seconds, and !! fails the test if nothing came.
        val socket = api.openTerminal(
            base,
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text) }
            },
        )
        assertTrue(frames.poll(5, TimeUnit.SECONDS)!!.contains("stand-in shell"))
        assertEquals("1", server.lastRequest("/api/terminal/ticket")!!.getHeader("X-Auto-Control-Terminal"))
        // 1000 is the WebSocket normal-closure code.
        socket.close(1000, null)
        // Only HTTPS or a loopback host may open the terminal.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { api.openTerminal("http://192.0.2.1:8765", object : WebSocketListener() {}) } }
    }

    @Test
    fun manifestAndResumedApkDownload() = runBlocking<Unit> {
        // The unreachable source fails first and the next one answers.
        val source = api.checkForUpdates(listOf("http://127.0.0.1:1", "$base/some/path"))
        assertEquals(base, source.baseUrl)
        val manifest = source.manifest
        assertEquals("AutoControl-latest.apk", manifest.apk)

        val url = ApiClient.resolveUrl(source.baseUrl, manifest.apk)
        val whole = temp.newFile("whole.apk")
        val session = DownloadSession(api.lazyPolicyClient)
        // With the last flag false the file is written from the start. With true, below, the
        // existing 5000 bytes are kept and a Range request fetches the rest.
        session.downloadPart(url, whole, manifest.bytes, 1, false) {}
        assertEquals(manifest.sha256, sha256(whole))

        val part = temp.newFile("AutoControl-latest.apk.part").apply { writeBytes(whole.readBytes().copyOf(5000)) }
        val progress = mutableListOf<ApkDownloadProgress>()
        session.downloadPart(url, part, manifest.bytes, 2, true) { progress += it }
        assertEquals("bytes=5000-", server.lastRequest("/AutoControl-latest.apk")!!.getHeader("Range"))
        assertArrayEquals(whole.readBytes(), part.readBytes())
        // The first progress report starts at the 5000 bytes already on disk. The last one reaches
        // the manifest size and carries the attempt number passed in.
        assertEquals(5000L, progress.first().downloadedBytes)
        assertEquals(manifest.bytes, progress.last().downloadedBytes)
        assertEquals(2, progress.last().attempt)

        // The whole job: a dead source first, then the live one resumes the .part and verifies it.
        val destination = File(temp.newFolder("updates"), manifest.apk)
        File(destination.parentFile, destination.name + ".part").writeBytes(whole.readBytes().copyOf(7000))
        val log = mutableListOf<String>()
        // The first source fails and the second resumes the 7000-byte .part. The log callback
        // collects the job's lines, and the checks below show the token query never reaches the
        // log.
        val done = apkResumeDownloadJob(
            destination, listOf("http://127.0.0.1:1/x.apk", "$url?token=secret"), manifest.sha256, manifest.bytes,
            {}, { log += it }, session, true,
        )
        assertArrayEquals(whole.readBytes(), done.readBytes())
        // Once the job is done and verified, no .part file is left beside the APK.
        assertTrue(!File(destination.parentFile, destination.name + ".part").exists())
        assertEquals("bytes=7000-", server.lastRequest("/AutoControl-latest.apk")!!.getHeader("Range"))
        assertTrue(log.first().startsWith("attempt=1 "))
        assertTrue(log.last().startsWith("completed "))
        assertTrue(log.none { "secret" in it })
    }

    @Test
    fun errorPaths401AndDetail() = runBlocking<Unit> {
        // From here the server requires this token, so the tokenless session read gets a 401 with
        // the supervisor hint as its message.
        server.setPairingToken("secret")
        val denied = assertThrows(CodedIllegalStateException::class.java) { runBlocking { session() } }
        assertEquals(401, denied.code)
        assertEquals("Remote API token mismatch. Start remote again from the local supervisor to refresh access.", denied.message)
        // The token goes only to the paired origin.
        api.setAuthToken(" secret ", "http://127.0.0.1:1")
        assertThrows(CodedIllegalStateException::class.java) { runBlocking { session() } }
        api.setAuthToken(" secret ", base)
        val scope = session().messageScope
        assertEquals("Bearer secret", server.lastRequest("/api/session")!!.getHeader("Authorization"))
        // fetchSession takes the token directly and reaches the same session scope.
        assertEquals(scope, api.fetchSession(base, "secret").messageScope)

        val missing = assertThrows(CodedIllegalStateException::class.java) {
            runBlocking { api.getThreadGoal(base, "nope", scope) }
        }
        assertEquals(404, missing.code)
        assertEquals("Thread not found: nope", missing.message)
        // An HTML error body is not shown to the user; the message names only the HTTP status.
        assertEquals("Request failed with HTTP 502.", api.errorMessageFor("<html>bad gateway</html>", 502))
    }

    /**
     * Lowercase hex with two digits per byte, the form the manifest's sha256 uses.
     */
    private fun sha256(file: File) =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
