/*
 * Drives ConsultationViewModel against the LaptopServer held by ViewModelHost. The tests seed
 * threads, turns and pending records directly, over plain HTTP and through the app's shared
 * preferences, as another client or an earlier run would. Each test builds view models through the
 * host and blocks on await with a predicate over ChatUiState until the wanted state appears. The
 * server's recorded requests then show what the view model sent, for paging, recovery and
 * resolution.
 */
package app.chat

import androidx.compose.ui.text.input.TextFieldValue
import com.autocontrol.mobile.StartupRule
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The view model against the stand-in laptop server, reached through the server address a user
 * sets (preference server_url).
 */
@RunWith(RobolectricTestRunner::class)
class ConsultationViewModelTest {
    /**
     * Turns take 200 ms by default; some tests change server.turnDelayMillis.
     */
    private val host = ViewModelHost(turnDelayMillis = 200)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartupRule()).around(host)

    private val server get() = host.server
    private val stores get() = host.stores
    private val app get() = host.app
    /**
     * A separate client with no app settings, used to reach the server as another client would.
     */
    private val http = OkHttpClient()

    @Test
    fun initResolvesTheServerAndLoadsSessionAndThreads() {
        val threadId = seedThread("first question")
        val state = newViewModel().awaitLoaded()
        assertEquals(server.baseUrl, state.serverUrl)
        assertEquals(session()["message_scope"]!!.jsonPrimitive.content, state.session.messageScope)
        // Only the seeded thread is listed, so each test starts from an empty server.
        assertEquals(listOf(threadId), (state.threads as List<ThreadSummaryDto>).map { it.threadId })
    }

    @Test
    fun selectingAThreadLoadsItsMessages() {
        val first = seedThread("about the first thread")
        val second = seedThread("about the second thread")
        val viewModel = newViewModel()
        val shown = viewModel.awaitLoaded().selectedThreadId
        // Whichever thread the model picked first, the other one is selected so the switch can be
        // seen.
        val other = if (shown == first) second else first
        viewModel.selectThread(other)
        val state = viewModel.await("thread $other") { it.currentThread?.thread?.threadId == other }
        val texts = (state.currentThread!!.messages as List<MessageDto>).map { it.text }
        assertTrue(texts.toString(), if (other == first) "about the first thread" in texts else "about the second thread" in texts)
    }

    @Test
    fun olderMessagesLoadOnDemand160AtATime() {
        val threadId = seedThread("turn 0")
        // No turn delay, so the 90 turns below run quickly.
        server.turnDelayMillis = 0
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        // 90 more turns: 182 messages, more than the first page of 160.
        for (i in 1..90) {
            send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","text":"turn $i","thread_id":"$threadId"}""")
            // Waiting after each send keeps the turns one after another, so none is refused for
            // arriving while another runs.
            server.awaitIdle()
        }
        val viewModel = newViewModel()
        viewModel.awaitLoaded()
        viewModel.selectThread(threadId)
        // The first page: the server's truncatedHistory marker, then the last 160 messages.
        val first = viewModel.await("the first page") { (it.currentThread?.messages as List<*>?)?.size == 161 }
        assertEquals("truncatedHistory", (first.currentThread!!.messages.first() as MessageDto).kind)
        // The first read asks for 160 messages. Loading older ones asks for 320, which covers all
        // 182, so no marker is left and the list starts with "turn 0".
        assertEquals("160", server.lastRequest("/api/threads/$threadId")!!.requestUrl!!.queryParameter("max_messages"))
        viewModel.loadOlderMessages()
        val state = viewModel.await("the older messages") { (it.currentThread?.messages as List<*>?)?.size == 182 }
        // A background refresh may read the first page again afterwards, so look for the older read among all.
        assertTrue(server.requests().any {
            it.requestUrl!!.encodedPath == "/api/threads/$threadId" && it.requestUrl!!.queryParameter("max_messages") == "320"
        })
        assertEquals("turn 0", (state.currentThread!!.messages.first() as MessageDto).text)
    }

    @Test
    fun submittingTheComposerSendsItAndShowsTheReply() {
        val threadId = seedThread("hello")
        val viewModel = newViewModel()
        viewModel.awaitLoaded()
        viewModel.selectThread(threadId)
        viewModel.await("thread") { it.currentThread?.thread?.threadId == threadId }
        viewModel.updateComposer(TextFieldValue("What changed in the build?"))
        viewModel.sendCurrentInput()
        val state = viewModel.await("the reply") { state ->
            val messages = state.currentThread?.messages as List<MessageDto>? ?: emptyList()
            // !isPending skips the local copy shown while sending. The check waits for the
            // server's copy of the question followed by an assistant reply.
            val asked = messages.indexOfFirst { it.role == "user" && it.text == "What changed in the build?" && !it.isPending }
            asked >= 0 && messages.drop(asked + 1).any { it.role == "assistant" }
        }
        // The sent draft is cleared and nothing waits for recovery.
        assertEquals("", state.composerText)
        assertTrue(state.submissions.isEmpty())
    }

    @Test
    fun aSendTheServerRejectsIsKeptForRecovery() {
        val threadId = seedThread("hello")
        val viewModel = newViewModel()
        viewModel.awaitLoaded()
        viewModel.selectThread(threadId)
        viewModel.await("thread") { it.currentThread?.thread?.threadId == threadId }
        // Another client starts a turn on the laptop; the phone hasn't seen it yet, so its message
        // doesn't name the running turn and the server refuses it.
        server.turnDelayMillis = 10_000
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","thread_id":"$threadId","text":"busy"}""")
        viewModel.updateComposer(TextFieldValue("Please run the tests"))
        viewModel.sendCurrentInput()
        val state = viewModel.await("a rejected submission") { state ->
            (state.submissions as List<SavedSubmission>).any { it.receipt?.status == "rejected" }
        }
        val submission = (state.submissions as List<SavedSubmission>).single()
        assertEquals("Please run the tests", submission.text)
        // The rejected submission stays in the preferences under "submission:" plus its id. Its
        // text goes back to the composer, and the server's detail becomes the error message.
        assertNotNull(app.getSharedPreferences("auto_control_mobile", 0).getString("submission:" + submission.id, null))
        assertEquals(submission.receipt!!.detail, state.errorMessage)
        assertEquals("Please run the tests", state.composerText)
    }

    @Test
    fun aPendingMessageIsResolvedWithTheLaptopAfterARestart() {
        val threadId = seedThread("hello")
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        // The laptop took this message but its answer never reached the phone: the record waits.
        val id = UUID.randomUUID().toString()
        send("POST", "/api/messages/text", """{"request_id":"$id","scope":"$scope","thread_id":"$threadId","text":"before the restart"}""")
        // Same request id, scope and thread as the send just made, so the laptop already has a
        // record for it.
        val pending = SavedSubmission(id, scope, threadId, "before the restart", emptyList<Any>(), null, null, false, null, null, false, null)
        // Saved as the app left them: the record and the server it last used.
        app.getSharedPreferences("auto_control_mobile", 0).edit().putString("active_server_url", server.baseUrl)
            .putString("submission:$id", Json.encodeToString(SavedSubmission.serializer(), pending)).commit()
        // The restarted app asks the laptop how the request ended instead of sending it again.
        newViewModel().await("the resolved submission") { state ->
            (state.submissions as List<SavedSubmission>).any { it.id == id && it.receipt?.status == "accepted" }
        }
        assertTrue(server.requests().any { it.path == "/api/messages/requests/$id/resolve" })
        // The text endpoint saw this id only once, from the test's own send, so the app resolved
        // the request instead of resending it.
        assertEquals(1, server.requests().count { it.path == "/api/messages/text" && id in it.body.clone().readUtf8() })
    }

    @Test
    fun aDraftSurvivesANewViewModel() {
        seedThread("hello")
        val first = newViewModel()
        val thread = first.awaitLoaded().selectedThreadId
        first.updateComposer(TextFieldValue("an unsent thought"))
        stores.removeAt(0).clear()
        val state = newViewModel().await("the draft") { it.selectedThreadId == thread && it.composerText.isNotEmpty() }
        assertEquals("an unsent thought", state.composerText)
    }

    private fun newViewModel() = host.newViewModel()

    /**
     * Loaded means the session's message scope is known and the thread list is Ready.
     */
    private fun ConsultationViewModel.awaitLoaded(): ChatUiState =
        await("session and threads") { it.session.messageScope != null && it.threadListStatus == LoadState.Ready }


    private fun session(): JsonObject = send("GET", "/api/session", null)

    // A thread started on the laptop (as another client would), with its first turn finished.
    private fun seedThread(text: String): String {
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        // With no thread_id the message starts a new thread, whose id comes back in the receipt.
        // awaitIdle then lets its first turn finish.
        val receipt = send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","text":"$text"}""")
        server.awaitIdle()
        return receipt["thread_id"]!!.jsonPrimitive.content
    }

    /**
     * Fails with the method, path and status when the answer isn't a success. The body must be a
     * JSON object, and use closes the response afterwards.
     */
    private fun send(method: String, path: String, json: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path).method(method, json?.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$method $path: HTTP ${response.code}" }
            return Json.parseToJsonElement(response.body!!.string()).jsonObject
        }
    }
}
