package app.chat

/**
 * Where a voice recording is turned into text: the phone's own speech recognizer, the laptop
 * server (/api/audio/transcribe, Whisper or KoMix) or Google Gemini. The name is what the
 * "voice_default_target" preference stores.
 */
enum class RecordingTarget(@JvmField val label: String) {
    PHONE("\ud734\ub300\ud3f0 \uc74c\uc131 \uc785\ub825"),
    LAPTOP("\ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30"),
    GEMINI("Gemini \ubc1b\uc544\uc4f0\uae30");

    companion object {
        /**
         * The stored preference value, or the laptop when nothing (or an unknown name) is stored.
         */
        @JvmStatic
        fun fromKey(key: String?): RecordingTarget = entries.firstOrNull { it.name == key } ?: LAPTOP
    }
}
