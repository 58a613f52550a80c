package app.chat

/**
 * Voice input was cancelled: recording and transcription stop. During a retranscription the
 * previous transcript comes back for review; otherwise the review closes.
 */
class VoiceCancelUpdate(private val transcript: VoiceReview?) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(
            isVoiceRecording = false,
            isVoiceTranscribing = false,
            phoneRecording = false,
            geminiRecording = false,
            voiceRetrying = false,
            voicePartial = "",
            voiceReview = transcript,
            voiceWillSendAfterTranscription = false,
            voiceMicReady = false,
        )
}
