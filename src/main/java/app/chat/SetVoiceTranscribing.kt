package app.chat

/** A recording goes off to be transcribed; [sendAfter]: the transcript is sent once ready. */
class SetVoiceTranscribing(private val sendAfter: Boolean) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(isVoiceRecording = false, isVoiceTranscribing = true, voiceWillSendAfterTranscription = sendAfter, errorMessage = null)
}
