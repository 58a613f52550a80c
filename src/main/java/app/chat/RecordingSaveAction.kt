package app.chat

import com.autocontrol.mobile.MainActivity

/**
 * The Gemini key dialog's save: the key is stored encrypted on the device, the dialog closes, and
 * [choice] is carried out (recording with Gemini, transcribing the kept recording with Gemini, or
 * nothing more); a null key ("이 기기에서 키 삭제") removes the stored one and closes the dialog.
 * A key that can't be stored throws, and the dialog says so.
 */
class RecordingSaveAction(
    private val activity: MainActivity,
    private val choice: RecordingChoice,
) : suspend (String?) -> Unit {
    override suspend fun invoke(apiKey: String?) {
        val viewModel = activity.viewModel
        viewModel.saveGeminiKey(apiKey)
        activity.pendingRecordingChoice.value = null
        if (apiKey == null) {
            return
        }
        when (choice) {
            RecordingChoice.RECORD -> activity.toggleVoiceRecording(RecordingTarget.GEMINI)
            RecordingChoice.TRANSCRIBE -> viewModel.transcribeWithGemini()
            RecordingChoice.SAVE -> Unit
        }
    }
}
