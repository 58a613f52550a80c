package app.chat

/** The non-blank strings, each once, in order. */
fun List<*>.cleanNonBlank(): List<String> = filterIsInstance<String>().filter { it.isNotBlank() }.distinct()

/** The laptop's transcription of [audioFile] at [baseUrl] (KoMix when [komix]). */
internal suspend fun transcribeAudio(
    host: ConsultationViewModel,
    audioFile: java.io.File,
    threadId: String?,
    terms: List<String>,
    komix: Boolean,
    baseUrl: String,
): VoiceTranscriptionResponseDto = TranscribeAudioJob(host, audioFile, threadId, terms, komix).invoke(baseUrl)

/**
 * [text] with each heard form of the term dictionary written the user's way (the review sheet's
 * "용어 사전 표기 적용"); longer forms first, so a term inside another one doesn't split it.
 */
fun applyDictationTerms(text: String, terms: Map<String, String>): String {
    val ordered = terms.entries.filter { it.key.isNotEmpty() && it.key != it.value }.sortedByDescending { it.key.length }
    val result = StringBuilder()
    var i = 0
    while (i < text.length) {
        val hit = ordered.firstOrNull { text.regionMatches(i, it.key, 0, it.key.length, ignoreCase = true) }
        if (hit != null) {
            result.append(hit.value)
            i += hit.key.length
        } else {
            result.append(text[i])
            i++
        }
    }
    return result.toString()
}
