package com.autocontrol.mobile

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.chat.ConsultationViewModel
import app.actions.ResultHandler
import app.chat.ProjectAppDto
import app.chat.RecordingChoice
import app.chat.RecordingTarget
import app.chat.MainScreenContent
import app.core.VoiceFileSlot
import app.core.VoiceFileTask
import java.io.File

/** The app's one activity: it hosts the Compose screen. */
class MainActivity : ComponentActivity() {
    /**
     * The app's view model (Java callers: getViewModel()). The activity's default factory gives
     * it the application and its SavedStateHandle.
     */
    val viewModel: ConsultationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created with the activity, so it connects to the laptop at start.
        viewModel.uiState
        takeNotification(intent)
        // The first commit's start path: MainScreenContent(this, 1) is Theme around
        // AppHelpers.TaskScreen (= MainScreen) plus the voice overlays.
        val content = MainScreenContent(this, 1)
        setContent {
            content(currentComposer, 0)
        }
    }

    /**
     * The Gemini key dialog (VoiceScreens.SpeechInputField) shows while this holds what to do once
     * the key is saved; null hides it.
     */
    @JvmField
    val pendingRecordingChoice = mutableStateOf<RecordingChoice?>(null)

    /**
     * The dictation settings panel (VoiceScreens.ResultPanel) was opened to pick the phone's
     * recognizer before phone voice input is first used (title "휴대폰 음성 입력"), not from the menu.
     */
    @JvmField
    val voiceOptionState = mutableStateOf(false)

    /** The voice recorder, made on the first recording. */
    @JvmField
    var voiceFileSlot: VoiceFileSlot? = null

    /**
     * The microphone button: starts a recording for [target] (the laptop or Gemini transcribes it;
     * the phone target is the phone's own speech recognition), or, while one runs, stops it and
     * hands the file to the view model for transcription and review.
     */
    fun toggleVoiceRecording(target: RecordingTarget) {
        if (viewModel.speechInput.recognizer != null) {
            viewModel.stopPhoneDictation()
            return
        }
        val slot = voiceFileSlot ?: VoiceFileSlot(this).also { voiceFileSlot = it }
        if (slot.pendingFile != null) {
            // The panel's 받아쓰고 전송 set voiceWillSendAfterTranscription: the transcript is then sent.
            slot.stop(true, ResultHandler(this, viewModel.uiState.value.voiceWillSendAfterTranscription, false, 1))
            return
        }
        if (target == RecordingTarget.PHONE) {
            // Before the first phone input the settings ask which recognizer to use.
            if (!viewModel.uiState.value.dictationConfigured) {
                voiceOptionState.value = true
                viewModel.setVoicePanel(true)
                return
            }
            viewModel.startPhoneDictation()
            return
        }
        // Gemini needs its key first: the key dialog asks for it, then records.
        if (target == RecordingTarget.GEMINI && !viewModel.isRecordingSaveEnabled()) {
            pendingRecordingChoice.value = RecordingChoice.RECORD
            return
        }
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
            return
        }
        val gemini = target == RecordingTarget.GEMINI
        val file = File(File(cacheDir, "voice-recordings"), "voice_${System.currentTimeMillis()}.m4a")
        viewModel.setRecording(true, false, gemini)
        slot.start(
            file,
            { viewModel.setRecording(true, true, gemini) },
            { time, level -> viewModel.levelBuckets.addSample(level, time) },
            {
                viewModel.cancelVoice()
                Toast.makeText(this, "\ub179\uc74c\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            },
        )
    }

    /** Cancels voice input: a recording in progress is stopped and its file deleted. */
    fun cancelVoiceInput() {
        val slot = voiceFileSlot
        // The slot is emptied before posting so the same file is never posted twice.
        if (slot != null) {
            val pendingFile = slot.pendingFile
            if (pendingFile != null) {
                slot.pendingFile = null
                slot.handler.post(VoiceFileTask(slot, 7, pendingFile))
            }
        }
        viewModel.cancelVoice()
    }

    override fun onDestroy() {
        cancelVoiceInput()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takeNotification(intent)
    }

    /**
     * A reply notification (ReplyWatchWorker) names its gateway ("server") and task ("task"). The
     * view model opens it once the first server answered (StartupCheck); when the session is
     * already known, it is opened now.
     */
    private fun takeNotification(intent: Intent?) {
        val server = intent?.getStringExtra("server") ?: return
        val task = intent.getStringExtra("task") ?: return
        viewModel.pendingNotification = server to task
        if (viewModel.uiState.value.session.taskServer != null) {
            viewModel.openPendingNotification()
        }
    }

    /** Opens the installed project app by its package, or says that it is not installed. */
    fun openApp(app: ProjectAppDto) {
        val launch = packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            Toast.makeText(this, "${app.app.ifBlank { app.packageName }}: \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(launch)
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
