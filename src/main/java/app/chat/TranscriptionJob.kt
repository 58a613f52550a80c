/*
 * Transcribes one audio file into voice-review state. Text comes from the Gemini client or from
 * transcribeAudio via requestWithFallback, using the parsed dictation terms. A result whose
 * transcribeId no longer matches voiceRequestId is dropped. Otherwise a non-blank transcript
 * becomes a review and may be auto-sent, while a failure may switch the default recording target.
 */
package app.chat

import app.shared.parseAliases
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranscriptionJob(
  private val host: ConsultationViewModel,
  private val transcribeId: Long,
  private val isFinal: Boolean,
  private val useGemini: Boolean,
  private val audioFile: File,
  private val allowFallback: Boolean,
  private val keepSelection: Boolean,
) {
  suspend operator fun invoke() {
    host.conversationStore.applyChange(SetVoiceTranscribing(isFinal))
    // The placeholder id is sent as null, so no thread id reaches transcribeAudio before a real
    // thread exists.
    val threadId = host.speechThreadId.takeIf { it != "pending-local-thread" }
    val result = runCatching {
      val terms = parseAliases(host.conversationStore.getState().dictationTerms).values.toList()
      if (useGemini) {
        val geminiConfig = withContext(Dispatchers.IO) { host.loadGeminiConfig() }
        host.geminiClient.transcribe(audioFile, geminiConfig, terms)
      } else {
        host.requestWithFallback(false) { client -> transcribeAudio(host, audioFile, threadId, terms, allowFallback, client) }
      }
    }
    // 그사이 다른 녹음 요청이 시작되었으면 이 결과는 버린다.
    if (host.voiceRequestId != transcribeId) return
    // Clearing the id and job ends this request, so a second completion carrying the same id would
    // be dropped.
    host.voiceRequestId = null
    host.voiceJob = null
    result.getOrNull()?.let { response ->
        val transcript = response.text.trim()
        if (transcript.isBlank()) {
          host.conversationStore.applyChange(ApplyEmptyTranscript(host, keepSelection))
          return@let
        }
        // 이전 서버의 기본 Whisper로 인식된 결과는 확인 옵션과 자동 입력에서 빠진다.
        val usedLegacyServer = !useGemini && allowFallback && response.profile != "komix"
        val engine =
          when {
            useGemini -> "Google · Gemini 3.5 Transcribe"
            usedLegacyServer -> "이전 서버 · 기본 Whisper로 인식됨"
            response.profile == "komix" -> "노트북 · 한국어 KoMix"
            else -> "노트북 · 기본 Whisper"
          }
        // The pending voice is read once and cleared, and its text and choices join the transcript
        // as alternatives.
        val pending = host.pendingVoice
        host.pendingVoice = null
        host.conversationStore.applyChange(
          SetVoiceReview(
            VoiceReview(
              transcript,
              (listOf(transcript) + listOfNotNull(pending?.text) + pending?.choices.orEmpty()).cleanNonBlank(),
              engine,
              keepSelection.takeIf { !usedLegacyServer },
            ),
          ),
        )
        // Only a final recording outside the legacy path is sent automatically, and only when
        // canAutoSend allows it.
        if (isFinal && !usedLegacyServer && host.canAutoSend()) {
          host.sendTextInput(transcript, true)
        }
    }
    result.exceptionOrNull()?.let { error ->
      val s = host.conversationStore.getState()
      // Gemini 인식 실패 시 기기 인식기를 쓸 수 있으면 기본 녹음 대상을 휴대폰으로 바꾼다.
      val deviceFallbackAvailable = error is GeminiTranscriptionException &&
        s.defaultRecordingTarget === RecordingTarget.GEMINI &&
        if (s.offlineVoiceOnly) s.deviceDictationAvailable
        else s.systemDictationAvailable
      if (deviceFallbackAvailable) {
        host.prefs.edit().putString("voice_default_target", "PHONE").apply()
      }
      // ResultHandler is applied on every failure, steered by the fallback flag and keepSelection.
      host.conversationStore.applyChange(app.actions.ResultHandler(deviceFallbackAvailable, host, keepSelection))
      // 취소는 사용자 에러로 보고하지 않는다.
      if (!deviceFallbackAvailable && error !is CancellationException) {
        host.reportError(error)
      }
    }
    // Also runs after blank and failed results, since return@let leaves only the lambda.
    host.pendingVoice = null
  }
}
