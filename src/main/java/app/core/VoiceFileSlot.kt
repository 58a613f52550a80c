package app.core

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.actions.ResultHandler
import app.chat.AmplitudeSampler
import app.chat.FileCleanupTask
import app.chat.MediaRecorderStarter
import java.io.File

/**
 * The activity's voice recorder: a MediaRecorder run on a recorder thread shared by all slots
 * ([handler]), the file it records into ([pendingFile], the current recording; tasks for any other
 * file are stale and do nothing) and the level sampler. Results are posted to the main thread
 * ([mainHandler]).
 * (The first commit names this one class RecorderHolder, HandlerPair, DownloadState and SampleOwner.)
 */
class VoiceFileSlot(private val context: Context) {
    private companion object {
        private val recorderThread by lazy { HandlerThread("voice-recorder").apply { start() } }
    }

    @JvmField
    val handler = Handler(recorderThread.looper)

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var pendingFile: File? = null

    @JvmField
    var recorder: MediaRecorder? = null

    @JvmField
    var amplitudeSampler: AmplitudeSampler? = null

    /**
     * A started AAC/MPEG-4 mono recorder writing [file] from [audioSource]
     * (MediaRecorder.AudioSource: 6 voice recognition, 1 microphone).
     */
    fun createRecorder(file: File, audioSource: Int): MediaRecorder {
        val created = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        try {
            created.setAudioSource(audioSource)
            created.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            created.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            created.setAudioChannels(1)
            created.setAudioSamplingRate(16000)
            created.setAudioEncodingBitRate(64000)
            created.setOutputFile(file.path)
            created.prepare()
            created.start()
            return created
        } catch (e: Exception) {
            created.release()
            throw e
        }
    }

    /** Starts recording into [file]; the callbacks run on the main thread while [file] is current. */
    fun start(file: File, onReady: () -> Unit, onSample: (Long, Float) -> Unit, onError: () -> Unit) {
        pendingFile = file
        handler.post(MediaRecorderStarter(file, this, onReady, onSample, onError))
    }

    /**
     * Stops the current recording. [keep]: the file goes to [onFinished]; otherwise it is deleted
     * and [onFinished] gets null. A recorder that can't stop cleanly (nothing recorded yet) also
     * gives null.
     */
    fun stop(keep: Boolean, onFinished: ResultHandler) {
        val file = pendingFile ?: return
        handler.post {
            val recorded = release()
            mainHandler.post(FileCleanupTask(this, file, keep && recorded, onFinished))
        }
    }

    /** On the recorder thread: stops sampling and the recorder; true when the recording ended cleanly. */
    fun release(): Boolean {
        amplitudeSampler?.let { handler.removeCallbacks(it) }
        amplitudeSampler = null
        val current = recorder ?: return false
        recorder = null
        val stopped = try {
            current.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        current.release()
        return stopped
    }
}
