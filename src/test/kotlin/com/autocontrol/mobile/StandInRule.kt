package com.autocontrol.mobile

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import stubs.LaptopServer

/**
 * Starts the stand-in laptop server in-process, starts a thread there for each of [seeds] (as
 * another client would, first turn finished) and points the app at it through the user's own
 * setting (preferences auto_control_mobile, key server_url; active_server_url too, as after an earlier
 * start, so the first load is no change of server with its info message) before MainActivity starts. Put it
 * outside the compose rule; it stops the server afterwards. It runs on free ports; with [fixedPorts]
 * (or on a test marked [AppAddresses]) on the app's fixed addresses instead, 8765 and 8764 (remote/start
 * and the supervisor's status and pairing go there), and its public and private routes on 8443 and
 * 8444 (the README's registration phrase names 8444): each port that is taken becomes a free one, saying so.
 */
class StandInRule(private val seeds: List<String> = emptyList(), private val fixedPorts: Boolean = false) : ExternalResource() {
    lateinit var server: LaptopServer
    val threadIds = mutableListOf<String>()
    private val http = OkHttpClient()
    private var fixed = fixedPorts

    /** On a test: the stand-in runs at the app's fixed addresses (see the class). */
    @Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
    annotation class AppAddresses

    override fun apply(base: Statement, description: Description): Statement {
        fixed = fixedPorts || description.getAnnotation(AppAddresses::class.java) != null
        return super.apply(base, description)
    }

    override fun before() {
        val (port, supervisor, public, private) = (if (fixed) listOf(8765, 8764, 8443, 8444) else listOf(0, 0, 0, 0)).map(::freeOrAny)
        server = LaptopServer(port = port, supervisorPort = supervisor, turnDelayMillis = 100, publicPort = public, privatePort = private).start()
        seeds.forEach { threadIds += seedThread(it) }
        ApplicationProvider.getApplicationContext<Application>()
            .getSharedPreferences("auto_control_mobile", 0).edit()
            .putString("server_url", server.baseUrl).putString("active_server_url", server.baseUrl).commit()
    }

    override fun after() {
        server.close()
    }

    private fun freeOrAny(port: Int): Int = if (port == 0) 0 else try {
        ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
        port
    } catch (e: java.io.IOException) {
        println("Port $port is taken: the stand-in uses a free port instead.")
        0
    }

    /**
     * Runs the main looper, its clock kept in step with the real one (the view model's delays run
     * on it), until [test] holds; the network runs on other threads meanwhile. Compose's frames
     * are not run here (the compose rule runs them on its own clock when the test reads or touches
     * the screen): what the app does only when it composes again, such as the task board asking
     * for a section's page, is waited for by reading the screen in [test].
     */
    fun await(what: String, test: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!test()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun session(): JsonObject = send("GET", "/api/session", null)

    private fun seedThread(text: String): String {
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        val receipt = send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","text":"$text"}""")
        server.awaitIdle()
        return receipt["thread_id"]!!.jsonPrimitive.content
    }

    /** Adds [count] finished turns ("turn 1" …) to the thread [threadId], two messages each. */
    fun addTurns(threadId: String, count: Int) {
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        val delay = server.turnDelayMillis
        server.turnDelayMillis = 0
        for (i in 1..count) {
            send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","text":"turn $i","thread_id":"$threadId"}""")
            server.awaitIdle()
        }
        server.turnDelayMillis = delay
    }

    /** Sends [text] into the thread [threadId] as another client would (its turn starts on the laptop). */
    fun sendAsAnotherClient(threadId: String, text: String) {
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        send("POST", "/api/messages/text", """{"request_id":"${UUID.randomUUID()}","scope":"$scope","text":"$text","thread_id":"$threadId"}""")
    }

    /** The laptop's goal of the thread [threadId] (objective, status), or null when it has none. */
    fun goal(threadId: String): JsonObject? {
        val scope = session()["message_scope"]!!.jsonPrimitive.content
        return send("GET", "/api/threads/$threadId/goal?scope=$scope", null)["goal"] as? JsonObject
    }

    private fun send(method: String, path: String, json: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$method $path: HTTP ${response.code}" }
            return Json.parseToJsonElement(response.body!!.string()).jsonObject
        }
    }
}
