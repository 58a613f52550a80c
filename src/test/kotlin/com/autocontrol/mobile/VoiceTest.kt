package com.autocontrol.mobile

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import app.chat.MainActionHandler
import app.chat.RecordingChoice
import app.chat.RecordingTarget
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
 * Voice input from MainActivity's microphone members: recording, the laptop's transcription and
 * its review, Gemini with the key kept encrypted on the device, the phone's speech recognition fed
 * through Robolectric's ShadowSpeechRecognizer and the dictation settings, against the stand-ins.
 * The dialogs MainScreenContent shows (the dictation settings, the Gemini key dialog) and the
 * composer's mic, recording panel and review sheet (ComposerScreenContent, the main screen's bottom
 * bar) are used through their buttons where recording and review go. Robolectric's MediaRecorder
 * records nothing, so each test writes the bytes the microphone would have into the recording file.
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

    /**
     * The composer's mic (받아쓰기 시작 · [target], the default target) starts the recording. The
     * panel's level meter draws every frame, so from here on the test clock moves only by [click].
     */
    private fun recordFromMic(target: RecordingTarget, audio: ByteArray): File {
        click("mic", hasContentDescription("\ubc1b\uc544\uc4f0\uae30 \uc2dc\uc791 \u00b7 " + target.label) and hasClickAction())
        compose.mainClock.autoAdvance = false
        standIn.await("the microphone ready") { state.isVoiceRecording && state.voiceMicReady }
        return activity.voiceFileSlot!!.pendingFile!!.apply { writeBytes(audio) }
    }

    /** A button of the recording panel or the review sheet, found by its icon's description. */
    private fun tap(description: String) = click(description, hasContentDescription(description) and hasClickAction())

    /** Clicks the node with text [label] (or [node]), scrolled into its dialog's view first. */
    private fun click(label: String, node: SemanticsMatcher = hasText(label) and hasClickAction()) = compose.onNode(node).run {
        if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(500)
        runCatching { performScrollTo() }
        performClick()
    }

    /** The dictation settings (받아쓰기 설정), opened by the activity's handler the composer's menu gets. */
    private fun openSettings() = compose.runOnUiThread { MainActionHandler(activity, 4)() }

    private val keyField get() = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))

    /** The key dialog for the key alone (the review sheet's "Gemini API 키 관리"): [key] is saved. */
    private fun saveKey(key: String) {
        compose.waitForIdle() // the last dialog gone from the screen, its text with it
        compose.runOnUiThread { MainActionHandler(activity, 2)() }
        keyField.performTextInput(key)
        click("\uc800\uc7a5")
        standIn.await("the key dialog closed") { activity.pendingRecordingChoice.value == null }
    }

    @Test
    fun aRecordingIsMadeIntoTheCacheFolderThenKeptOrCancelled() {
        val file = recordFromMic(RecordingTarget.LAPTOP, ByteArray(3200) { it.toByte() })
        assertEquals(File(activity.cacheDir, "voice-recordings"), file.parentFile)
        assertTrue(file.name.matches(Regex("voice_[0-9]+\\.m4a")))
        val recorder = activity.voiceFileSlot!!.recorder
        assertNotNull(recorder)
        standIn.await("a level sample") { vm.levelBuckets.bucketKeys.any { it >= 0 } }

        tap("\ubc1b\uc544\uc4f0\uae30 \uc644\ub8cc")
        standIn.await("the recording handed over") { state.isVoiceTranscribing || state.voiceReview != null }
        assertTrue(file.isFile)
        assertEquals(file.name, vm.prefs.getString("voice_pending_file", null))
        standIn.await("the review sheet") { state.voiceReview != null }
        tap("\ucd08\uc548 \ubc84\ub9ac\uae30")
        standIn.await("the review discarded") { state.voiceReview == null }

        val second = recordFromMic(RecordingTarget.LAPTOP, ByteArray(100))
        tap("\ubc1b\uc544\uc4f0\uae30 \ucde8\uc18c")
        standIn.await("the cancelled recording deleted") { !second.exists() }
        assertFalse(state.isVoiceRecording)
    }

    @Test
    fun aRecordingEndsWhenTheActivityIsRecreated() {
        val file = record(RecordingTarget.LAPTOP, ByteArray(100))
        val slot = activity.voiceFileSlot!!
        compose.activityRule.scenario.recreate()
        // The old activity's recorder is released and its file deleted; nothing stays recording.
        standIn.await("the recording ended") { slot.recorder == null && !file.exists() && !state.isVoiceRecording }
    }

    @Test
    fun theLaptopTranscriptIsReviewedRetriedAndSent() {
        // KoMix (the laptop's Korean profile) on in the dictation settings.
        openSettings()
        click("KoMix", isToggleable())
        click("\uc800\uc7a5")
        assertTrue(state.useKoreanModel)
        recordFromMic(RecordingTarget.LAPTOP, ByteArray(16000) { (it % 7).toByte() })
        tap("\ubc1b\uc544\uc4f0\uae30 \uc644\ub8cc")
        standIn.await("the laptop's transcript") { state.voiceReview != null }
        compose.mainClock.autoAdvance = true // the panel's meter gone (the options menu scrolls only with the clock running)
        val review = state.voiceReview!!
        assertTrue(review.text, review.text.startsWith("Voice note of about 1.0 s (16000 bytes"))
        assertEquals("\ub178\ud2b8\ubd81 \u00b7 \ud55c\uad6d\uc5b4 KoMix", review.source)

        // The sheet's options offer the other profile (compareKorean, DropdownMenuContent2's "기본
        // Whisper로 다시 인식"): the same recording goes to the laptop again, without KoMix's profile field.
        val sent = { standIn.server.lastRequest("/api/audio/transcribe")!!.body.clone().readUtf8() }
        assertTrue(sent().contains("komix"))
        tap("\ubc1b\uc544\uc4f0\uae30 \uc635\uc158")
        click("\uae30\ubcf8 Whisper\ub85c \ub2e4\uc2dc \uc778\uc2dd")
        standIn.await("the second transcript") { state.voiceReview.let { it != null && it !== review && !state.isVoiceTranscribing } }
        assertEquals("\ub178\ud2b8\ubd81 \u00b7 \uae30\ubcf8 Whisper", state.voiceReview!!.source)
        assertFalse(sent().contains("komix"))
        assertTrue(state.voiceReview!!.choices.contains(review.text))

        // While the thread works the sheet offers no 초안 전송 (canAutoSend), only 입력창에 추가, which
        // puts the reviewed text into the composer; the composer's 메시지 전송 sends it to the laptop.
        val text = state.voiceReview!!.text
        assertFalse(vm.canAutoSend())
        click("", hasText("\uc785\ub825\ucc3d\uc5d0 \ucd94\uac00") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        standIn.await("the transcript in the composer") { state.getComposerText() == text }
        tap("\uba54\uc2dc\uc9c0 \uc804\uc1a1")
        standIn.await("the transcript sent") {
            standIn.server.lastRequest("/api/messages/text")?.body?.clone()?.readUtf8()?.contains(text) == true
        }
        assertNull(state.voiceReview)
    }

    @Test
    fun finishAndSendPostsTheTranscript() {
        // The seeded thread's question answered as another client would: the thread goes idle.
        val id = standIn.threadIds[0]
        val http = OkHttpClient()
        val thread = http.newCall(Request.Builder().url(standIn.server.baseUrl + "/api/threads/" + id).build()).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        val key = thread["pending_requests"]!!.jsonArray[0].jsonObject["key"]!!.jsonPrimitive.content
        http.newCall(Request.Builder().url(standIn.server.baseUrl + "/api/threads/$id/requests/$key").post("{\"choice\":0}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        standIn.await("the open thread idle") { state.currentThread?.thread?.isWorking == false }

        recordFromMic(RecordingTarget.LAPTOP, ByteArray(8000) { 5 })
        tap("\ubc1b\uc544\uc4f0\uace0 \uc804\uc1a1")
        standIn.await("the transcript sent") {
            standIn.server.lastRequest("/api/messages/text")?.body?.clone()?.readUtf8()?.contains("(8000 bytes") == true
        }
    }

    @Test
    fun theReviewTranscribesTheRecordingAgainWithGemini() {
        DeviceKeyStore.install()
        GeminiServer(apiKey = "AIzaStandInKey-123").start().use { gemini ->
            vm.prefs.edit().putString("gemini_base_url", gemini.baseUrl).commit()
            recordFromMic(RecordingTarget.LAPTOP, ByteArray(4000) { 4 })
            tap("\ubc1b\uc544\uc4f0\uae30 \uc644\ub8cc")
            standIn.await("the laptop's transcript") { state.voiceReview != null }
            compose.mainClock.autoAdvance = true
            // Gemini로 다시 인식: no key yet, so the key dialog asks for one (저장하고 전사) first.
            tap("\ubc1b\uc544\uc4f0\uae30 \uc635\uc158")
            click("Gemini\ub85c \ub2e4\uc2dc \uc778\uc2dd")
            keyField.performTextInput("AIzaStandInKey-123")
            click("\uc800\uc7a5\ud558\uace0 \uc804\uc0ac")
            standIn.await("Gemini's transcript") { state.voiceReview?.source == "Google \u00b7 Gemini 3.5 Transcribe" }
            assertTrue(state.voiceReview!!.text.startsWith("Gemini heard 4000 bytes of audio/mp4"))
            assertEquals("AIzaStandInKey-123", gemini.requests.last().key)
        }
    }

    @Test
    fun aGeminiKeyIsSavedEncryptedUsedRefusedWhenWrongAndDeleted() {
        DeviceKeyStore.install()
        GeminiServer(apiKey = "AIzaStandInKey-123").start().use { gemini ->
            vm.prefs.edit().putString("gemini_base_url", gemini.baseUrl).commit()
            // No key yet: the microphone asks for one ("저장하고 녹음"), then records; a key with
            // a space in it can't be saved.
            compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.GEMINI) }
            assertEquals(RecordingChoice.RECORD, activity.pendingRecordingChoice.value)
            assertFalse(state.isVoiceRecording)
            keyField.performTextInput("two words")
            compose.onNode(hasText("\uc800\uc7a5\ud558\uace0 \ub179\uc74c")).assertIsNotEnabled()
            keyField.performTextReplacement("  AIzaStandInKey-123 ")
            click("\uc800\uc7a5\ud558\uace0 \ub179\uc74c")
            standIn.await("the key dialog closed") { activity.pendingRecordingChoice.value == null }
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

            // A wrong key replaces it.
            saveKey("AIzaWrongKey")
            compose.runOnUiThread { vm.discardVoiceReview() }
            record(RecordingTarget.GEMINI, ByteArray(4000) { 2 })
            stop()
            standIn.await("Gemini's refusal") { state.errorMessage?.contains("API key not valid") == true }
            assertNull(state.voiceReview?.text?.takeIf { it.isNotEmpty() })

            // Over the quota: the recording is kept for another try and the limit is reported.
            saveKey("AIzaStandInKey-123")
            gemini.quotaLeft = 0
            compose.runOnUiThread { vm.discardVoiceReview() }
            record(RecordingTarget.GEMINI, ByteArray(4000) { 3 })
            stop()
            standIn.await("Gemini's quota answer") { state.errorMessage?.contains("quota") == true }
            assertEquals("\uc778\uc2dd \uc2e4\ud328 \u00b7 \uac19\uc740 \ub179\uc74c\uc73c\ub85c \ub2e4\uc2dc \uc2dc\ub3c4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", state.voiceReview?.source)

            compose.runOnUiThread { MainActionHandler(activity, 2)() }
            click("\uc774 \uae30\uae30\uc5d0\uc11c \ud0a4 \uc0ad\uc81c")
            standIn.await("the key deleted") { !vm.isRecordingSaveEnabled() }
        }
    }

    @Test
    fun aTermAddedInTheDictationSettingsIsSentWithTheNextTranscription() {
        openSettings()
        click("\ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30")
        click("\uc6a9\uc5b4 \uc0ac\uc804 \u00b7 5\uac1c")
        // A line without '=' is refused: 저장 stays off.
        val terms = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
        terms.performTextReplacement(state.dictationTerms + "\nJARVIS")
        compose.onNode(hasText("\uc800\uc7a5") and hasClickAction()).assertIsNotEnabled()
        terms.performTextReplacement(state.dictationTerms + "\n\uc790\ube44\uc2a4=JARVIS")
        click("\uc800\uc7a5")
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
        compose.onNode(hasSetTextAction() and hasText("\uba54\uc2dc\uc9c0 \uc785\ub825", substring = true)).performTextInput("\uba54\ubaa8:")
        // The first phone input asks for the recognizer (휴대폰 음성 입력): offline Korean, 받아쓰기 시작.
        compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.PHONE) }
        click("\uc624\ud504\ub77c\uc778 \ud55c\uad6d\uc5b4")
        click("\ubc1b\uc544\uc4f0\uae30 \uc2dc\uc791")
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

    @Test
    fun phoneDictationShowsInThePanelAndGoesOnAfterTheBackground() {
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.PHONE) }
        click("\uc624\ud504\ub77c\uc778 \ud55c\uad6d\uc5b4")
        compose.mainClock.autoAdvance = false // the panel's level meter draws every frame
        click("\ubc1b\uc544\uc4f0\uae30 \uc2dc\uc791")
        val first = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        compose.runOnUiThread { first.triggerOnPartialResults(heard("\ud68c\uc758\ub85d\uc744")) }
        standIn.await("the partial text") { state.voicePartial == "\ud68c\uc758\ub85d\uc744" }
        compose.mainClock.advanceTimeBy(500)
        compose.onNode(hasText("\ud68c\uc758\ub85d\uc744", substring = true)).assertExists()
        compose.onNode(hasContentDescription("\ubc1b\uc544\uc4f0\uae30 \uc2dc\uc791", substring = true)).assertDoesNotExist()

        // To the background and back: the recognizer pauses, then a new one listens on.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        standIn.await("the recognizer paused") { !vm.socketEnabled && first.isDestroyed }
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        standIn.await("a new recognizer") { vm.speechInput.recognizer?.recognizer != null }
        val second = shadowOf(vm.speechInput.recognizer!!.recognizer)
        compose.runOnUiThread { second.triggerOnResults(heard("\uc815\ub9ac\ud574")) }
        standIn.await("the session ended") { second.isDestroyed }
        compose.runOnUiThread { activity.toggleVoiceRecording(RecordingTarget.PHONE) }
        standIn.await("the dictated text in the composer") { !state.phoneRecording }
        assertEquals("\ud68c\uc758\ub85d\uc744 \uc815\ub9ac\ud574", state.getComposerText())
    }
}
