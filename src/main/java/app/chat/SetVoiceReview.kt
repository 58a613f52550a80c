package app.chat

/** The transcript is ready: transcription ends and [review] is shown for review. */
class SetVoiceReview(private val review: VoiceReview) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(isVoiceTranscribing = false, voiceRetrying = false, voiceWillSendAfterTranscription = false, voiceReview = review)
}
