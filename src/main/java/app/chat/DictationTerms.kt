package app.chat

/**
 * The dictation term dictionary (preference voice_terms): one "heard=written" entry a line; the
 * written form is what transcription is to use. Lines without '=' name a term as written.
 */
fun dictationTerms(text: String): Map<String, String> {
    val terms = LinkedHashMap<String, String>()
    for (line in text.lines()) {
        val heard = line.substringBefore('=').trim()
        val written = line.substringAfter('=', heard).trim()
        if (written.isNotEmpty()) {
            terms[heard.ifEmpty { written }] = written
        }
    }
    return terms
}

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
