package app.chat

import android.content.Context
import android.os.Bundle
import android.speech.SpeechRecognizer

/**
 * The phone's speech input (the view model's speechInput): the context recognizers are made in,
 * and the one SpeechRecognitionController allowed to run them while phone dictation runs.
 * (The first commit also names it VoiceRecognizerHelper.)
 */
class SpeechInput(@JvmField val context: Context) {
    @JvmField
    var recognizer: SpeechRecognitionController? = null

    /** The running controller is let go: it may start no more recognizers. */
    fun release() {
        recognizer = null
    }

    /**
     * Ends phone dictation without results: the controller is let go, its pending restarts
     * dropped and its recognizer cancelled and released.
     */
    fun stop() {
        val current = recognizer ?: return
        recognizer = null
        current.stopRequested = true
        current.handler.removeCallbacksAndMessages(null)
        val active = current.recognizer
        current.recognizer = null
        active?.cancel()
        active?.destroy()
    }

    companion object {
        /** The recognizer's texts in a results bundle (best first), blank ones left out. */
        @JvmStatic
        fun extractResults(input: SpeechInput, bundle: Bundle?): List<String> =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty().filter { !it.isNullOrBlank() }
    }
}
