package app.chat

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ConsultationViewModel.transcribe's work: the recording goes to the laptop
 * (/api/audio/transcribe, KoMix for Korean), and the transcript is shown for review, or inserted
 * and sent when sendAfter is set. Only the newest request (voiceRequestId) applies its result.
 */
class Transcription(
    private val viewModel: ConsultationViewModel,
    private val requestId: Long,
    private val sendAfter: Boolean,
    private val raw: Boolean,
    private val audioFile: File,
    private val korean: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The local placeholder thread is sent as no thread.
        val threadId = viewModel.speechThreadId?.takeIf { it != "pending-local-thread" }
        // Each "heard=written" line of the dictation terms contributes its written form.
        val terms = viewModel.conversationStore.getState().dictationTerms.lines()
            .mapNotNull { line -> line.substringAfter('=', "").trim().takeIf { it.isNotEmpty() } }
        val komix = korean && !raw
        val result = runCatching {
            viewModel.requestWithFallback(false) { url -> TranscribeAudioJob(viewModel, audioFile, threadId, terms, komix).invoke(url) }
        }
        // A newer recording request makes this result stale.
        if (viewModel.voiceRequestId != requestId) {
            return
        }
        viewModel.voiceRequestId = null
        viewModel.voiceJob = null
        val response = result.getOrNull()
        if (response == null) {
            viewModel.conversationStore.applyChange { it.copy(isVoiceTranscribing = false, voiceRetrying = false) }
            val error = result.exceptionOrNull()
            if (error != null && error !is CancellationException) {
                viewModel.reportError(error)
            }
            return
        }
        val text = response.text.orEmpty().trim()
        val previous = viewModel.pendingVoice
        viewModel.pendingVoice = null
        if (text.isBlank()) {
            viewModel.conversationStore.applyChange {
                it.copy(
                    isVoiceTranscribing = false,
                    voiceRetrying = false,
                    voiceReview = previous,
                    errorMessage = "\uc778\uc2dd\ub41c \ub9d0\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
                )
            }
            return
        }
        val source = if (response.profile == "komix") "\ub178\ud2b8\ubd81 \u00b7 \ud55c\uad6d\uc5b4 KoMix" else "\ub178\ud2b8\ubd81 \u00b7 \uae30\ubcf8 Whisper"
        // The earlier transcript of a retranscription stays among the choices.
        val choices = (listOf(text) + listOfNotNull(previous?.text) + (previous?.choices as List<String>?).orEmpty()).filter { it.isNotBlank() }.distinct()
        val review = VoiceReview(text, choices, source, if (raw) null else korean)
        viewModel.conversationStore.applyChange { it.copy(isVoiceTranscribing = false, voiceRetrying = false, voiceReview = review) }
        if (sendAfter) {
            viewModel.sendTextInput(text, true)
        }
    }
}
