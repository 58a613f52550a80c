/*
 * Sends one recording to Gemini and returns the transcript. transcribe builds a prompt and a JSON
 * request, then splits the encoded envelope at the empty data value so the file can be streamed
 * into it. It posts the request with the key header and reads the first candidate's text parts.
 * Errors become IOExceptions, and HTTP 429 becomes GeminiTranscriptionException.
 */
package app.chat

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Transcription with Google Gemini (the view model's geminiClient): the recording goes inline to
 * the Generative Language API's generateContent call with an instruction to write down what was
 * said, the dictation terms spelled as the user wants them.
 */
class GeminiClient(private val http: OkHttpClient, private val json: Json) {

    suspend fun transcribe(audioFile: File, config: GeminiConfig, terms: List<String>): VoiceTranscriptionResponseDto =
        withContext(Dispatchers.IO) {
            val prompt = buildString {
                append("Transcribe this recording word for word, in the language spoken (mostly Korean). ")
                append("Answer with the transcript only.")
                // With terms ["Foo", "Bar"] the prompt ends "... Write these terms exactly as
                // given: Foo, Bar."; with no terms that sentence is left out.
                if (terms.isNotEmpty()) {
                    append(" Write these terms exactly as given: ")
                    append(terms.joinToString(", "))
                    append('.')
                }
            }
            val body = buildJsonObject {
                putJsonArray("contents") {
                    addJsonObject {
                        put("role", "user")
                        putJsonArray("parts") {
                            addJsonObject { put("text", prompt) }
                            addJsonObject {
                                putJsonObject("inline_data") {
                                    put("mime_type", "audio/mp4")
                                    put("data", "")
                                }
                            }
                        }
                    }
                }
                putJsonObject("generationConfig") { put("temperature", 0) }
            }
            // The recording is streamed base64-encoded into the empty "data" value (FileRequestBody),
            // never read whole into memory.
            val envelope = json.encodeToString(JsonObject.serializer(), body)
            // split points just past the opening quote of the empty data value. The first slice
            // therefore ends with "data":" and the second begins with its closing quote, and
            // FileRequestBody places the recording between them.
            val split = envelope.indexOf("\"data\":\"\"") + "\"data\":\"".length
            val request = Request.Builder()
                .url(config.baseUrl.trimEnd('/') + "/v1beta/models/" + config.model + ":generateContent")
                .header("x-goog-api-key", config.apiKey)
                .post(FileRequestBody(envelope.substring(0, split).toByteArray(), audioFile.length(), envelope.substring(split).toByteArray(), audioFile))
                .build()
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // The API's error.message is preferred. A body that fails to parse or lacks
                    // that shape gives "HTTP <code>", for example "Gemini: HTTP 503".
                    val message = runCatching {
                        json.parseToJsonElement(text).jsonObject["error"]?.jsonObject?.get("message")?.jsonPrimitive?.contentOrNull
                    }.getOrNull() ?: "HTTP ${response.code}"
                    // GeminiTranscriptionException extends IOException, so callers that catch only
                    // IOException still handle a 429.
                    if (response.code == 429) {
                        throw GeminiTranscriptionException("Gemini: $message")
                    }
                    throw IOException("Gemini: $message")
                }
                // Only the first candidate is read. A missing, non-array or empty candidates list
                // ends in "Gemini: no transcript".
                val candidate = (json.parseToJsonElement(text).jsonObject["candidates"] as? JsonArray)?.firstOrNull()?.jsonObject
                    ?: throw IOException("Gemini: no transcript")
                val parts = candidate["content"]?.jsonObject?.get("parts")?.jsonArray.orEmpty()
                // Text parts are joined with no separator. Parts without text add nothing, and no
                // parts at all gives an empty transcript.
                VoiceTranscriptionResponseDto(parts.joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.contentOrNull.orEmpty() })
            }
        }

    companion object {
        const val DEFAULT_BASE_URL = "https://generativelanguage.googleapis.com"
        const val DEFAULT_MODEL = "gemini-2.5-flash"
    }
}
