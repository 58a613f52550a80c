package app.chat

import java.io.IOException

/**
 * Gemini turned the transcription down for its limits (HTTP 429, RESOURCE_EXHAUSTED): the
 * recording is kept and later recordings may go to the phone instead (TranscriptionJob).
 */
class GeminiTranscriptionException(message: String) : IOException(message)
