package app.chat

/**
 * A voice flag set in the state, by kind:
 * - 0: phone speech ended without being merged; its partial text is dropped, and with flag
 *   (discarded) the phone's alternatives too;
 * - 1: the phone recognizer is (flag) or isn't listening;
 * - 2: a recording goes to the laptop for transcription; flag marks a raw (non-Korean) retry;
 * - 4: the voice settings panel opens (flag) or closes.
 */
class VoiceFlagUpdate(private val kind: Int, private val flag: Boolean) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        when (kind) {
            0 -> state.copy(
                phoneRecording = false,
                voicePartial = "",
                phoneChoices = if (flag) emptyList<Any>() else state.phoneChoices,
            )
            1 -> state.copy(phoneRecording = flag)
            2 -> state.copy(isVoiceRecording = false, isVoiceTranscribing = true, voiceRetrying = flag, errorMessage = null, lastInfoMessage = null)
            else -> state.copy(voiceSettingsOpen = flag)
        }
}
