package app.chat

/**
 * What happens once the Gemini API key asked for is saved (the key dialog, VoiceScreens.
 * SpeechInputField, shown while MainActivity.pendingRecordingChoice holds one): recording with
 * Gemini starts ("저장하고 녹음"), the kept recording is transcribed with Gemini ("저장하고 전사"), or
 * the key is only saved ("저장").
 */
enum class RecordingChoice {
    RECORD,
    TRANSCRIBE,
    SAVE,
}
