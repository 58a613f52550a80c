// A STAND-IN for Google's Generative Language API (Gemini), as far as the app uses it: one call,
// POST /v1beta/models/{model}:generateContent with the recording inline (inline_data, audio/mp4,
// base64) and a text part asking for the transcript. The real service is outside and can't be had
// here; the app reaches this one through its setting "gemini_base_url" (preferences
// auto_control_mobile), which points at this machine.
// Like the API it checks the key (header x-goog-api-key, or ?key=): a wrong or missing key gets 400
// INVALID_ARGUMENT "API key not valid. Please pass a valid API key." (reason API_KEY_INVALID). When
// quotaLeft reaches 0 it answers 429 RESOURCE_EXHAUSTED. Otherwise it answers a GenerateContentResponse
// whose one candidate's text is computed from the audio it received (size and hash) and the terms
// the prompt asks it to spell, since no speech engine runs here.
//
// Start it: mvn -q test-compile exec:exec@stub-gemini [-Dstub.gemini.port=8766 -Dstub.gemini.key=KEY]
// In tests: GeminiServer(apiKey = "...").start() ... close(). Test API: baseUrl, quotaLeft, requests.
package stubs

import java.io.Closeable
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.addJsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class GeminiServer(
    val apiKey: String,
    private val host: String = "127.0.0.1",
    private val port: Int = 0,
) : Closeable {
    private val server = MockWebServer()

    /** Transcriptions still allowed before 429 (negative: no limit). */
    @Volatile
    var quotaLeft = -1

    /** What each generateContent call asked: model, key given, prompt, audio size. */
    class Call(val model: String, val key: String?, val prompt: String, val audioBytes: Int)

    val requests = CopyOnWriteArrayList<Call>()

    val baseUrl: String get() = server.url("/").toString().trimEnd('/')

    fun start(): GeminiServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(java.net.InetAddress.getByName(host), port)
        return this
    }

    override fun close() {
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        val match = Regex("/v1beta/models/([^/:]+):generateContent").matchEntire(path)
        if (request.method != "POST" || match == null) {
            return error(404, "NOT_FOUND", "Requested entity was not found.", null)
        }
        val key = request.getHeader("x-goog-api-key") ?: request.requestUrl?.queryParameter("key")
        val body = runCatching { Json.parseToJsonElement(request.body.readUtf8()).jsonObject }.getOrNull()
            ?: return error(400, "INVALID_ARGUMENT", "Invalid JSON payload received.", null)
        val parts = body["contents"]?.jsonArray?.flatMap { it.jsonObject["parts"]?.jsonArray.orEmpty() }.orEmpty()
        val prompt = parts.mapNotNull { it.jsonObject["text"]?.jsonPrimitive?.contentOrNull }.joinToString("\n")
        val inline = parts.mapNotNull { (it.jsonObject["inline_data"] ?: it.jsonObject["inlineData"])?.jsonObject }.firstOrNull()
        val audio = inline?.get("data")?.jsonPrimitive?.contentOrNull?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
        requests += Call(match.groupValues[1], key, prompt, audio?.size ?: 0)
        if (key != apiKey) {
            return error(400, "INVALID_ARGUMENT", "API key not valid. Please pass a valid API key.", "API_KEY_INVALID")
        }
        if (quotaLeft == 0) {
            return error(429, "RESOURCE_EXHAUSTED", "You exceeded your current quota, please check your plan and billing details.", null)
        }
        if (audio == null || audio.isEmpty()) {
            return error(400, "INVALID_ARGUMENT", "The request has no audio part.", null)
        }
        if (quotaLeft > 0) quotaLeft--
        val mime = inline["mime_type"]?.jsonPrimitive?.contentOrNull ?: inline["mimeType"]?.jsonPrimitive?.contentOrNull ?: "?"
        val terms = Regex("exactly as given: (.*)\\.").find(prompt)?.groupValues?.get(1)?.split(", ")?.filter { it.isNotBlank() }.orEmpty()
        val digest = MessageDigest.getInstance("SHA-256").digest(audio).joinToString("") { "%02x".format(it) }
        val text = String.format(Locale.ROOT, "Gemini heard %d bytes of %s (sha256 %s)", audio.size, mime, digest.take(8)) +
            if (terms.isEmpty()) "." else "; terms: ${terms.joinToString()}."
        val response = buildJsonObject {
            putJsonArray("candidates") {
                addJsonObject {
                    putJsonObject("content") {
                        putJsonArray("parts") { addJsonObject { put("text", text) } }
                        put("role", "model")
                    }
                    put("finishReason", "STOP")
                    put("index", 0)
                }
            }
            putJsonObject("usageMetadata") {
                put("promptTokenCount", prompt.length / 4 + audio.size / 1000)
                put("candidatesTokenCount", text.length / 4)
                put("totalTokenCount", prompt.length / 4 + audio.size / 1000 + text.length / 4)
            }
            put("modelVersion", match.groupValues[1])
        }
        return json(200, response)
    }

    private fun error(code: Int, status: String, message: String, reason: String?): MockResponse =
        json(code, buildJsonObject {
            putJsonObject("error") {
                put("code", code)
                put("message", message)
                put("status", status)
                if (reason != null) {
                    putJsonArray("details") {
                        addJsonObject {
                            put("@type", "type.googleapis.com/google.rpc.ErrorInfo")
                            put("reason", reason)
                            put("domain", "googleapis.com")
                        }
                    }
                }
            }
        })

    private fun json(code: Int, body: JsonObject): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=UTF-8").setBody(body.toString())
}

fun main() {
    val stub = GeminiServer(
        apiKey = System.getProperty("stub.gemini.key")?.takeIf { it.isNotBlank() && !it.startsWith("\${") } ?: "stand-in-gemini-key",
        host = "127.0.0.1",
        port = System.getProperty("stub.gemini.port")?.toIntOrNull() ?: 8766,
    ).start()
    println("Stand-in Gemini API: ${stub.baseUrl} (key ${stub.apiKey}); set the app's gemini_base_url to it")
    Runtime.getRuntime().addShutdownHook(Thread { stub.close() })
    Thread.currentThread().join()
}
