package app.chat

/**
 * Nothing was heard: transcription ends. During a retranscription the earlier transcript comes
 * back; otherwise an empty review says so, and the same recording can be tried again.
 */
class ApplyEmptyTranscript(private val host: ConsultationViewModel, private val korean: Boolean) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(
            isVoiceTranscribing = false,
            voiceRetrying = false,
            voiceWillSendAfterTranscription = false,
            voiceReview = host.pendingVoice
                ?: VoiceReview("", emptyList<String>(), "\uc778\uc2dd\ub41c \ub9d0\uc774 \uc5c6\uc2b5\ub2c8\ub2e4 \u00b7 \uac19\uc740 \ub179\uc74c\uc73c\ub85c \ub2e4\uc2dc \uc2dc\ub3c4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", korean),
        )
}
