package app.chat

import android.content.Context
import android.speech.SpeechRecognizer

/**
 * The phone's speech input: the context the recognizer is made in, and the recognizer while
 * phone dictation runs.
 */
class SpeechInput(@JvmField val context: Context) {
    @JvmField
    var recognizer: SpeechRecognizer? = null

    /**
     * Ends phone dictation: the recognizer is cancelled and released.
     */
    fun stop() {
        val current = recognizer ?: return
        recognizer = null
        current.cancel()
        current.destroy()
    }
}
