package com.autocontrol.mobile

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.chat.RecordingChoice
import app.chat.RecordingSaveAction
import app.chat.RecordingTarget
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.DeviceKeyStore
import stubs.GeminiServer

/**
 * Voice input (issue 12) from MainActivity's microphone members: recording (31), the laptop's
 * transcription and its review (32), Gemini with the key kept encrypted on the device (33), the
 * phone's speech recognition fed through Robolectric's ShadowSpeechRecognizer (34) and the
 * dictation settings (35), against the stand-ins. Robolectric's MediaRecorder records nothing,
 * so each test writes the bytes the microphone would have into the recording file.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule(listOf("First question to the agent"))

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(StartupRule()).around(compose)

    private val activity get() = compose.activity
    private val vm get() = compose.activity.viewModel
    private val state get() = vm.uiState.value

    @Before
    fun allowTheMicrophone() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        standIn.await("threads") { state.threads.isNotEmpty() }
    }

    /** Starts a recording for [target], "speaks" [audio] into it and returns its file. */
    private fun record(target: RecordingTarget, audio: ByteArray): File {
        compose.runOnUiThread { activity.toggleVoiceRecording(target) }
        standIn.await("the microphone ready") { state.isVoiceRecording && state.voiceMicReady }
        val file = activity.voiceFileSlot!!.pendingFile!!
        file.writeBytes(audio)
        return file
    }

    private fun stop() = compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.LAPTOP) }

    @Test
    fun aRecordingIsMadeIntoTheCacheFolderThenKeptOrCancelled() {
        val file = record(RecordingTarget.LAPTOP, ByteArray(3200) { it.toByte() })
        assertEquals(File(activity.cacheDir, "voice-recordings"), file.parentFile)
        assertTrue(file.name.matches(Regex("voice_[0-9]+\\.m4a")))
        val recorder = activity.voiceFileSlot!!.recorder
        assertNotNull(recorder)
        standIn.await("a level sample") { vm.levelBuckets.bucketKeys.any { it >= 0 } }

        stop()
        standIn.await("the recording handed over") { state.isVoiceTranscribing || state.voiceReview != null }
        assertTrue(file.isFile)
        assertEquals(file.name, vm.prefs.getString("voice_pending_file", null))

        val second = record(RecordingTarget.LAPTOP, ByteArray(100))
        compose.runOnUiThread { activity.cancelVoiceInput() }
        standIn.await("the cancelled recording deleted") { !second.exists() }
        assertFalse(state.isVoiceRecording)
    }

    @Test
    fun theLaptopTranscriptIsReviewedRetriedWithWhisperAndSent() {
        // KoMix (the laptop's Korean profile) on in the dictation settings.
        compose.runOnUiThread { vm.saveVoiceSettings(RecordingTarget.LAPTOP, false, true, state.dictationTerms) }
        record(RecordingTarget.LAPTOP, ByteArray(16000) { (it % 7).toByte() })
        stop()
        standIn.await("the laptop's transcript") { state.voiceReview != null }
        val review = state.voiceReview!!
        assertTrue(review.text, review.text.startsWith("Voice note of about 1.0 s (16000 bytes"))
        assertEquals("\ub178\ud2b8\ubd81 \u00b7 \ud55c\uad6d\uc5b4 KoMix", review.source)

        // "기본 Whisper로 다시 인식": the same recording again, without KoMix.
        compose.runOnUiThread { vm.retranscribe(review.text, true) }
        standIn.await("the Whisper transcript") { state.voiceReview?.source == "\ub178\ud2b8\ubd81 \u00b7 \uae30\ubcf8 Whisper" }
        assertTrue(state.voiceReview!!.choices.contains(review.text))

        val text = state.voiceReview!!.text
        compose.runOnUiThread { vm.sendTextInput(text, false) }
        assertEquals(text, state.getComposerText())
        compose.runOnUiThread { vm.sendCurrentInput() }
        standIn.await("the transcript sent") {
            standIn.server.lastRequest("/api/messages/text")?.body?.clone()?.readUtf8()?.contains(text) == true
        }
    }

    @Test
    fun aGeminiKeyIsSavedEncryptedUsedRefusedWhenWrongAndDeleted() {
        DeviceKeyStore.install()
        GeminiServer(apiKey = "AIzaStandInKey-123").start().use { gemini ->
            vm.prefs.edit().putString("gemini_base_url", gemini.baseUrl).commit()
            // No key yet: the microphone asks for one ("저장하고 녹음"), then records.
            compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.GEMINI) }
            assertEquals(RecordingChoice.RECORD, activity.pendingRecordingChoice.value)
            assertFalse(state.isVoiceRecording)
            runBlocking { RecordingSaveAction(activity, RecordingChoice.RECORD)("  AIzaStandInKey-123 ") }
            assertNull(activity.pendingRecordingChoice.value)
            assertTrue(vm.isRecordingSaveEnabled())
            val stored = vm.stateFile.atomicFile.readFully()
            assertFalse(String(stored, Charsets.ISO_8859_1).contains("AIzaStandInKey"))
            assertEquals(12 + "AIzaStandInKey-123".length + 16, stored.size)

            standIn.await("the microphone ready") { state.isVoiceRecording && state.voiceMicReady }
            activity.voiceFileSlot!!.pendingFile!!.writeBytes(ByteArray(4000) { 1 })
            stop()
            standIn.await("Gemini's transcript") { state.voiceReview != null }
            assertEquals("Google \u00b7 Gemini 3.5 Transcribe", state.voiceReview!!.source)
            assertTrue(state.voiceReview!!.text.startsWith("Gemini heard 4000 bytes of audio/mp4"))
            assertEquals("AIzaStandInKey-123", gemini.requests.last().key)

            // A key with a space in it is refused before anything is stored.
            assertTrue(runCatching { runBlocking { vm.saveGeminiKey("two words") } }.exceptionOrNull() is IllegalArgumentException)
            runBlocking { vm.saveGeminiKey("AIzaWrongKey") }
            compose.runOnUiThread { vm.discardVoiceReview() }
            record(RecordingTarget.GEMINI, ByteArray(4000) { 2 })
            stop()
            standIn.await("Gemini's refusal") { state.errorMessage?.contains("API key not valid") == true }
            assertNull(state.voiceReview?.text?.takeIf { it.isNotEmpty() })

            // Over the quota: the recording is kept for another try and the limit is reported.
            runBlocking { vm.saveGeminiKey("AIzaStandInKey-123") }
            gemini.quotaLeft = 0
            compose.runOnUiThread { vm.discardVoiceReview() }
            record(RecordingTarget.GEMINI, ByteArray(4000) { 3 })
            stop()
            standIn.await("Gemini's quota answer") { state.errorMessage?.contains("quota") == true }
            assertEquals("\uc778\uc2dd \uc2e4\ud328 \u00b7 \uac19\uc740 \ub179\uc74c\uc73c\ub85c \ub2e4\uc2dc \uc2dc\ub3c4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", state.voiceReview?.source)

            runBlocking { vm.saveGeminiKey(null) }
            assertFalse(vm.isRecordingSaveEnabled())
        }
    }

    @Test
    fun aTermAddedInTheDictationSettingsIsSentWithTheNextTranscription() {
        compose.runOnUiThread {
            vm.saveVoiceSettings(RecordingTarget.LAPTOP, false, false, state.dictationTerms + "\n\uc790\ube44\uc2a4=JARVIS")
        }
        assertEquals(RecordingTarget.LAPTOP.name, vm.prefs.getString("voice_default_target", null))
        assertTrue(vm.prefs.getString("voice_terms", null)!!.endsWith("JARVIS"))
        record(RecordingTarget.LAPTOP, ByteArray(8000))
        stop()
        standIn.await("the transcript") { state.voiceReview != null }
        assertTrue(state.voiceReview!!.text, state.voiceReview!!.text.contains("JARVIS"))
    }

    private fun heard(vararg texts: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts))
    }

    @Test
    fun phoneDictationPutsWhatTheRecognizerHeardIntoTheComposer() {
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        compose.runOnUiThread {
            vm.saveVoiceSettings(RecordingTarget.PHONE, true, false, state.dictationTerms)
            vm.updateComposer(TextFieldValue("\uba54\ubaa8:", TextRange(3)))
            activity.toggleVoiceRecording(RecordingTarget.PHONE)
        }
        val first = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("ko-KR", first.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertTrue(state.phoneRecording)

        compose.runOnUiThread {
            first.triggerOnReadyForSpeech(Bundle())
            first.triggerOnPartialResults(heard("\uc548\ub155\ud558\uc138\uc694"))
        }
        standIn.await("the partial text") { state.voicePartial == "\uc548\ub155\ud558\uc138\uc694" && state.voiceMicReady }
        compose.runOnUiThread { first.triggerOnResults(heard("\uc548\ub155\ud558\uc138\uc694 \uc5ec\ub7ec\ubd84", "\uc548\ub155\ud558\uc138\uc694 \uc5ec\ub7ec \ubd84")) }
        // The recognizer is released after its session and a new one listens on.
        standIn.await("the next session") { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== null && first.isDestroyed && vm.speechInput.recognizer?.recognizer != null }
        val second = shadowOf(vm.speechInput.recognizer!!.recognizer)
        compose.runOnUiThread { second.triggerOnPartialResults(heard("\ubc18\uac11\uc2b5\ub2c8\ub2e4")) }
        standIn.await("the second partial") { state.voicePartial.endsWith("\ubc18\uac11\uc2b5\ub2c8\ub2e4") }

        compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.PHONE) }
        standIn.await("the dictated text in the composer") { !state.phoneRecording }
        assertEquals("\uba54\ubaa8: \uc548\ub155\ud558\uc138\uc694 \uc5ec\ub7ec\ubd84 \ubc18\uac11\uc2b5\ub2c8\ub2e4", state.getComposerText())
        assertNull(vm.speechInput.recognizer)
    }
}
