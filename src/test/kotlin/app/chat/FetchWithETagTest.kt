/*
 * Checks conditional thread reads. A first GET with no cached snapshot must return 200 and leave
 * its view in api.statusCache. A second GET that sends that snapshot's ETag must return 304, and
 * FetchWithETag must return the very same view object. The helper read builds each request and
 * sends it through the task client with auth headers. It then runs the FetchWithETag block on the
 * live response inside runBlocking.
 */
package app.chat

import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import stubs.LaptopServer

/** FetchWithETag against the stand-in: a fresh view keeps its ETag, a second read gets 304 and keeps the messages. */
class FetchWithETagTest {
    private lateinit var server: LaptopServer
    private val api = ApiClient()

    @Before
    fun start() {
        server = LaptopServer(port = 0, supervisorPort = 0, turnDelayMillis = 0).start()
    }

    @After
    fun stop() = server.close()

    private fun read(url: String, cached: ThreadSnapshot?, scope: String): Pair<Int, ThreadViewDto> {
        val builder = Request.Builder().url(url).header("X-Auto-Control-Scope", scope)
        // Only a cached snapshot adds If-None-Match; without one the server has no tag to compare
        // and answers in full.
        cached?.let { builder.header("If-None-Match", it.etag) }
        api.taskClient.newCall(api.withAuthHeaders(builder.build(), true)).execute().use { response ->
            @Suppress("UNCHECKED_CAST")
            val block = FetchWithETag(cached, api, url, scope, null) as suspend (Response) -> Any?
            val view = runBlocking { block(response) }
            return response.code to view as ThreadViewDto
        }
    }

    @Test
    fun aSecondReadGets304AndKeepsTheMessages() = runBlocking<Unit> {
        val scope = api.getJson(server.baseUrl, "/api/session", SessionDto.serializer(), api.eventClient).messageScope!!
        val id = api.sendMessage(
            server.baseUrl,
            SavedSubmission(UUID.randomUUID().toString(), scope, null, "show me a code block", emptyList<Any>(), null, null, false, null, null, false, null),
            emptyList(),
        ).threadId!!
        // Waiting for the turn to finish keeps the thread unchanged between the two reads, which
        // the expected 304 relies on.
        server.awaitIdle()
        val url = ApiClient.joinUrl(server.baseUrl, "/api/threads/$id?max_messages=160&include_goal=true&include_read_marker=true")
        val (firstCode, first) = read(url, null, scope)
        assertEquals(200, firstCode)
        val cached = api.statusCache!!
        assertSame(first, cached.view)
        val (secondCode, second) = read(url, cached, scope)
        assertEquals(304, secondCode)
        // assertSame rather than assertEquals: the 304 path must hand back the cached object
        // itself, not a fresh decode.
        assertSame(first, second)
        assertEquals("show me a code block", (second.messages.first() as MessageDto).text)
    }
}
