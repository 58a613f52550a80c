package app.chat

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.autocontrol.mobile.ReplyWatchForegroundService
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import app.core.AppUtils
import app.codex.ui.verifyRegistrationToken
import app.core2.StateHolder
import app.core2.StateHolder.Companion.toCacheKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray

class ConsultationViewModel(application: Application, val savedState: SavedStateHandle) : AndroidViewModel(application) {
    @JvmField
    var refreshJob: Job? = null
    @JvmField
    var threadJob: Job? = null
    @JvmField
    var socket: WebSocket? = null
    @JvmField
    var socketEpoch = 0L
    @JvmField
    var retryCount = 0
    @JvmField
    var awaitingReply = false
    @JvmField
    var sessionEpoch = 0L
    @JvmField
    var activeSubmissionId: String? = null
    @JvmField
    var requestEpoch = 0L
    @JvmField
    var loadedThreadKey: Pair<String?, String>? = null
    @JvmField
    var refreshRequested = false
    @JvmField
    var forceRefreshRequested = false
    @JvmField
    var pendingNotice: String? = null
    @JvmField
    var syncJob: Job? = null
    @JvmField
    var voiceJob: Job? = null
    @JvmField
    var voiceRequestId: Long? = null
    @JvmField
    var voiceSequence = 0L
    @JvmField
    var loopbackJob: Job? = null
    @JvmField
    var addressJob: Job? = null
    @JvmField
    var speechSession: SpeechSession? = null
    @JvmField
    var speechContext: Triple<String, String?, String?>? = null
    @JvmField
    var pendingVoice: VoiceReview? = null
    @JvmField
    var taskJob: Job? = null
    @JvmField
    var connectJob: Job? = null
    @JvmField
    var resumeTarget: GoalSession? = null
    @JvmField
    var activeTask: TrackedTask? = null
    @JvmField
    var pendingNotification: Pair<String, String>? = null
    @JvmField
    var historyLimit = 160
    /**
     * Set while the app is in the foreground; the lifecycle observer switches it. The socket and
     * the startup check run only while it is set.
     */
    @JvmField
    var socketEnabled = true
    @JvmField
    var startupPending = true
    @JvmField
    var pendingVoiceFile: File? = null
    @JvmField
    var speechThreadId: String? = null
    @JvmField
    var initJob: Job? = null

    @JvmField
    val api = ApiClient()

    /** Transcription with Google Gemini (TranscriptionJob). */
    val geminiClient = GeminiClient(api.defaultClient, api.json)
    @JvmField
    val prefs: SharedPreferences = application.getSharedPreferences(PREFERENCES, 0)
    @JvmField
    val attachmentStore = StateHolder(application, 11)
    @JvmField
    val speechInput = SpeechInput(application)
    @JvmField
    val stateFile = DataFile(application)
    /**
     * Microphone levels of the running recording, and the time its last activity was seen.
     */
    @JvmField
    val levelBuckets = RollingMaxBuckets()
    @JvmField
    val activeServerUrl: String =
        EndpointUrls.normalizeOrEmpty(prefs.getString(KEY_ACTIVE_SERVER_URL, null)).let { if (it.isBlank()) DEFAULT_SERVER else it }
    @JvmField
    val serverUrl: String =
        EndpointUrls.normalizeOrEmpty(prefs.getString(KEY_SERVER_URL, null)).let { if (!it.isBlank()) it else DEFAULT_SERVER }
    @JvmField
    val remoteAccessUrl: String = EndpointUrls.normalizeOrEmpty(prefs.getString(KEY_REMOTE_ACCESS_URL, null))
    /**
     * The token is trimmed, and a blank value becomes null.
     */
    @JvmField
    val accessToken: String? = prefs.getString(KEY_ACCESS_TOKEN, null)?.trim()?.takeIf { !it.isBlank() }
    @JvmField
    val taskOverview = MutableStateFlow<TaskOverview?>(null)
    @JvmField
    val taskMessage = MutableStateFlow<String?>(null)
    @JvmField
    val taskPanelItems = LinkedHashMap<String, Any>()
    /**
     * Kept in SavedStateHandle, so the panel state survives process recreation.
     */
    @JvmField
    val taskPanelVisible: StateFlow<Boolean> = savedState.getStateFlow("taskPanelVisible", false)
    @JvmField
    val conversationStore: StateHolder
    @JvmField
    val uiState: StateFlow<ChatUiState>
    @JvmField
    val goalController: ThreadActionController

    init {
        // Restore submissions that were stored but not yet confirmed by the server.
        val submissions = ArrayList<SavedSubmission>()
        for ((key, value) in prefs.all) {
            val submission = if (key.startsWith("submission:") && value is String) {
                try {
                    UrlUtils.defaultDispatcher.decodeFromString(SavedSubmission.serializer(), value).takeIf {
                        // An entry is restored only if its key is exactly "submission:" plus its
                        // id, its scope is non-blank and its id is a UUID in canonical form.
                        // Malformed JSON and bad UUIDs both throw IllegalArgumentException and are
                        // skipped. Skipped entries stay in preferences.
                        key == "submission:" + it.id && !it.scope.isBlank() && UUID.fromString(it.id).toString() == it.id
                    }
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            if (submission != null) {
                submissions.add(submission)
            }
        }
        // On-device recognition can only be queried from API 31.
        val onDeviceRecognition = if (Build.VERSION.SDK_INT >= 31) {
            SpeechRecognizer.isOnDeviceRecognitionAvailable(speechInput.context)
        } else {
            false
        }
        val voiceTarget = RecordingTarget.fromKey(prefs.getString("voice_default_target", null))
        val recognitionAvailable = SpeechRecognizer.isRecognitionAvailable(speechInput.context)
        // "voice_phone_offline" wins. Otherwise "voice_device" is used. If neither is stored, the
        // value is true only when no recognizer is available.
        val phoneOffline = prefs.getBoolean(
            "voice_phone_offline",
            prefs.getBoolean("voice_device", !SpeechRecognizer.isRecognitionAvailable(speechInput.context))
        )
        val komix = prefs.getBoolean("voice_komix", false)
        // This is true once "voice_phone_offline" has been stored at all, or when "voice_device"
        // is true.
        val voiceConfigured = prefs.contains("voice_phone_offline") || prefs.getBoolean("voice_device", false)
        val voiceTerms = prefs.getString("voice_terms", DEFAULT_VOICE_TERMS) ?: DEFAULT_VOICE_TERMS
        // Recent projects are stored per active server. A malformed stored array gives an empty
        // list instead of failing construction.
        val recentProjects: List<String> = runCatching {
            val array = JSONArray(prefs.getString("recentProjects:$activeServerUrl", "[]"))
            val length = array.length()
            val projects = ArrayList<String>(length)
            for (index in 0 until length) {
                projects.add(array.getString(index))
            }
            projects
        }.getOrElse { emptyList() }
        // Private serve counts only when a remote access URL is also stored.
        val privateServeSelected = prefs.getBoolean("private_serve_selected", false) && !remoteAccessUrl.isBlank()
        val savedPublicUrl = prefs.getString("saved_public_url", null)
        val hasSavedPublicUrl = !(savedPublicUrl == null || savedPublicUrl.isBlank())
        val initial = ChatUiState(
            activeServerUrl, serverUrl, SessionDto(0, recentProjects), emptyList<Any>(), emptyList<Any>(),
            submissions, LoadState.Loading, null, null, TextFieldValue(), emptyList<Any>(), null, false, false,
            voiceTarget, onDeviceRecognition, recognitionAvailable, phoneOffline, false, false, false, emptyList<Any>(),
            komix, voiceTerms, voiceConfigured, false, "", null, false, false, false, "Manual", null, null, null, "",
            remoteAccessUrl, privateServeSelected, hasSavedPublicUrl, false, null, false, false, false, false, null, null
        )
        val draftPreferences = application.getSharedPreferences("conversation_drafts", 0)
        // The store keeps the drafts' preferences, the state and the current draft's revision.
        val flow = MutableStateFlow(initial)
        conversationStore = StateHolder(draftPreferences, flow, null)
        uiState = flow.asStateFlow()
        // The goal panel targets the current server, scope and thread; a goal for no thread yet
        // starts one (createGoalDraft), and an updated goal's thread is opened.
        @Suppress("UNCHECKED_CAST")
        goalController = ThreadActionController(
            viewModelScope, api, { goalTargetOf(conversationStore.getState()) },
            ::createGoalDraft as Function2<Any?, Any?, Any?>, ::openThread
        )
    }

    /**
     * Kotlin runs these initializers after the first init block and before the second. The second
     * block uses networkCallback and lifecycleObserver, so these must stay declared above it.
     */
    @JvmField
    val inFlightSubmissions = LinkedHashSet<String>()
    /**
     * Sent messages shown locally, per thread, until the server's thread holds them.
     */
    @JvmField
    val threadCache = EchoCache()
    @JvmField
    val lifecycleObserver = ConsultationLifecycleObserver(this)
    @JvmField
    val connectivityManager: ConnectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
    @JvmField
    internal val connectionResolver = ServerConnector(application, connectivityManager, prefs, api)
    /**
     * The app's own update: the servers that may hold it (the one that answered last first) and the
     * resumable, checked APK download into cacheDir/updates.
     */
    @JvmField
    val updater = UpdateDownloader(application.cacheDir, api) { conversationStore.getState() }
    @JvmField
    val networkCallback = NetworkWatcher(this)

    init {
        // Credentials are set before refresh below sends the first request.
        api.setAuthToken(accessToken, remoteAccessUrl)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        val pendingName = prefs.getString(KEY_PENDING_VOICE, null)
        // Only names of the form voice_<digits>.m4a are accepted. The stored name therefore has no
        // path separators and stays inside voice-recordings.
        if (pendingName != null && Regex("voice_[0-9]+\\.m4a").matches(pendingName)) {
            val file = File(File(getApplication<Application>().cacheDir, "voice-recordings"), pendingName)
            pendingVoiceFile = file
            // A recording is restored only if the file exists and was made against the current
            // server URL. Otherwise its file and preference entries are cleared.
            if (file.isFile && prefs.getString(KEY_PENDING_VOICE_SERVER, null) == serverUrl) {
                speechThreadId = prefs.getString(KEY_PENDING_VOICE_THREAD, null)
                conversationStore.applyChange(ChatInputCallback(this, 5))
            } else {
                clearPendingVoice()
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        refresh()
        initJob?.cancel()
        initJob = viewModelScope.launch(block = StartupSync(this))
    }

    /**
     * Reads the session and thread list again and opens threadId (or the selected thread).
     * scrollToEnd is the screen's: the view shows the thread's end once loaded.
     */
    @JvmOverloads
    fun refresh(threadId: String? = null, keepHistory: Boolean = false, goalThreadId: String? = null, scrollToEnd: Boolean = true) {
        if (goalThreadId != null) {
            resetGoal(true)
        }
        // Bumping requestEpoch makes earlier fetches, which compare their captured epoch, drop
        // their results.
        requestEpoch += 1L
        threadJob?.cancel()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(block = ConversationRefresh(this, keepHistory, goalThreadId, scrollToEnd, threadId))
    }

    /**
     * Sends the composer (or, for a new thread, nothing; for a review, text) as a saved submission.
     * fork opens the new thread as a copy of the selected one; review is the review mode.
     */
    @JvmOverloads
    fun sendMessage(newThread: Boolean, fork: Boolean = false, review: String? = null, text: String = "") {
        var body = text
        val command = review
        val state = conversationStore.getState()
        // Sends are ignored while sending or while the connection or workspace is switching.
        if (state.isSending || state.isLoading) {
            return
        }
        // A new thread always sends an empty body, a command sends the given text, and otherwise
        // the trimmed composer text is sent.
        if (newThread) {
            body = ""
        } else if (command == null) {
            body = state.composerText.trim()
        }
        // Nothing is sent when there is no new thread, no command, no text and no attachment.
        if (!(newThread || command != null || !body.isBlank() || state.attachments.isNotEmpty())) {
            return
        }
        val scope = state.session.messageScope
        if (scope == null) {
            reportError(IllegalStateException("\uc804\uc1a1 \uacb0\uacfc\ub97c \ud655\uc778\ud558\ub824\uba74 \ub178\ud2b8\ubd81 \uc11c\ubc84\ub97c \uc5c5\ub370\uc774\ud2b8\ud558\uace0 \ub2e4\uc2dc \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."))
            return
        }
        val summary = state.currentThread?.thread?.takeIf { it.threadId == state.selectedThreadId }
        // A running turn without a turn id can't take a follow-up.
        if (!newThread && summary != null && summary.isWorking && summary.activeTurnId == null) {
            reportError(IllegalStateException("\uc9c4\ud589 \uc911\uc778 \ud134\uc744 \ud655\uc778\ud55c \ub4a4 \ucd94\uac00 \uc785\ub825\uc744 \ubcf4\ub0b4 \uc8fc\uc138\uc694."))
            return
        }
        val id = UUID.randomUUID().toString()
        val threadId = state.selectedThreadId
        val attachments = if (newThread) emptyList() else state.attachments as List<PickedAttachment>
        // replyTo is the last message that is not a local pending echo.
        val replyTo = (state.currentThread?.messages as List<MessageDto>?)?.lastOrNull { !it.isPending }?.messageId
        val turnId = if (newThread || summary == null) null else summary.activeTurnId
        // The draft id is kept only if the composer still matches the snapshot taken at the top of
        // this call. This check is done under the store lock that applySubmissionStatus also
        // takes. A later acceptance then clears only the draft that was actually sent.
        val draftId = if (!newThread && command == null) {
            synchronized(conversationStore) {
                val current = conversationStore.draftRevision
                if (StateHolder.buildCacheKey(state) != StateHolder.buildCacheKey(conversationStore.getState()) ||
                    state.composerText != conversationStore.getState().composerText ||
                    state.attachments != conversationStore.getState().attachments
                ) null else current
            }
        } else {
            null
        }
        // SavedSubmission is Java: (id, scope, threadId, text, attachments, baseline, receipt,
        // newThread, expectedTurnId, draftRevision, fork, reviewMode). The baseline is the message
        // the reply follows; a new submission has no receipt yet.
        val submission = SavedSubmission(
            id, scope, threadId, body, attachments, replyTo, null,
            newThread, turnId, draftId, fork, command
        )
        // An identical submission that is still pending is retried instead of sent twice.
        for (existing in state.submissions as List<SavedSubmission>) {
            if (existing.scope == scope && existing.newThread == newThread && existing.fork == fork && existing.reviewMode == command) {
                if (existing.receipt?.status != "rejected") {
                    if (existing.threadId != submission.threadId) {
                        // A submission aimed at another thread still counts as a match when the
                        // server reported it landed in this thread. A null target thread never
                        // matches this way.
                        if (existing.receipt?.threadId != submission.threadId || submission.threadId == null) {
                            continue
                        }
                    }
                    if (existing.text == body) {
                        // Attachments match only when the URIs are the same and in the same order.
                        if ((existing.attachments as List<PickedAttachment>).map { it.uriString } ==
                            (submission.attachments as List<PickedAttachment>).map { it.uriString }
                        ) {
                            resumePendingSubmissions()
                            conversationStore.applyChange(UiStateReducer.Transition2)
                            return
                        }
                    }
                }
            }
        }
        val files = ArrayList<UploadAttachment>()
        for (attachment in submission.attachments as List<PickedAttachment>) {
            val file = attachmentStore.resolveAttachment(attachment)
            if (file != null) {
                files.add(file)
            }
        }
        // If any attachment can't be resolved, the whole send is aborted before anything is
        // persisted.
        if (files.size != submission.attachments.size) {
            reportError(IllegalStateException("\ucca8\ubd80 \ud30c\uc77c\uc744 \ub2e4\uc2dc \uc120\ud0dd\ud574 \uc8fc\uc138\uc694."))
            return
        }
        try {
            // The record is committed synchronously before any network call. If the process dies
            // after this, the first init block restores it.
            persistSubmission(submission)
        } catch (e: Exception) {
            reportError(e)
            return
        }
        // The epoch is captured so that a later resetGoal marks this send's result as stale.
        val epoch = sessionEpoch
        stopSpeech()
        val submissionId = submission.id
        activeSubmissionId = submissionId
        // resumePendingSubmissions relies on add() returning false for ids already here, so each
        // submission has at most one running task.
        inFlightSubmissions.add(submissionId)
        conversationStore.applyChange(UiStateReducer.Transition3)
        viewModelScope.launch(block = SubmissionTask(this, state, submission, files, epoch))
    }

    suspend fun fetchThread(url: String, threadId: String, epoch: Long) {
        val context = conversationStore.getState().session
        val snapshot = taskOverview.value
        // The read marker ties the thread to the task overview's server, account and workspace.
        val taskLink: TaskReadMarker? = if (snapshot != null) {
            val workspace = context.workspacePath
            if (snapshot.server == context.taskServer && workspace != null) {
                val account = context.activeCodexHomeProfileId
                val latest = snapshot.tasks
                    .filter { it.account == account && it.workingDirectory == workspace && it.threadId == threadId }
                    .maxOfOrNull { it.revision }
                // The revision is the larger of the overview's cursor and the newest matching
                // task. Example: cursor 12 and tasks for this thread at 15 and 9 give 15. With no
                // matching task it stays 12.
                TaskReadMarker(snapshot.server, account, workspace, maxOf(snapshot.cursor, latest ?: 0L))
            } else {
                null
            }
        } else {
            null
        }
        val detail: ThreadViewDto = try {
            val key = Pair(context.messageScope, threadId)
            // The history limit goes back to 160 only when the scope or thread changes. Otherwise
            // the current value is kept.
            if (loadedThreadKey != key) {
                loadedThreadKey = key
                historyLimit = 160
            }
            withContext(Dispatchers.IO) { ThreadMessagesFetcher(api, url, threadId, historyLimit, context.messageScope) }
        } catch (error: Exception) {
            // A 409 for the current request starts a full refresh and returns without throwing.
            if (error is CodedIllegalStateException && error.code == 409 && epoch == requestEpoch) {
                refresh()
                return
            }
            // Cancellations and responses for superseded requests are not shown, but the error is
            // still rethrown.
            if (error !is CancellationException && epoch == requestEpoch) {
                conversationStore.applyChange(StateTransform(1, url, threadId))
            }
            throw error
        }
        val state = conversationStore.getState()
        // The result is applied only if no newer request, server, thread, scope or workspace
        // switch happened while fetching.
        if (epoch == requestEpoch && state.serverUrl == url && state.selectedThreadId == threadId &&
            !state.isLoading && state.session.messageScope == context.messageScope
        ) {
            pendingNotice = null
            val progress = detail.goalState
            if (progress != null) {
                val goal = goalController.currentState()
                if (goal != null && !goal.closed && !goal.busy && goal.mode == "view") {
                    val selected = goalController.source.invoke()
                    val target = goal.target
                    if (target == selected && target.goalId == threadId) {
                        if (target.scope == progress.scope) {
                            goalController.setState(goal.copy(goal = progress, error = null))
                        }
                    }
                }
            }
            // Task data from the server wins. The locally built link only fills a missing value.
            val updated = if (detail.taskReadMarker == null) {
                ThreadViewDto(detail.thread, detail.messages, detail.notes, detail.pendingRequests, detail.goalState, taskLink)
            } else {
                detail
            }
            conversationStore.applyChange(ActionLambda2(this, 5, updated))
        }
    }

    suspend fun createGoalDraft(target: GoalTarget): String {
        val epoch = sessionEpoch
        // The caller must target the current server context with no thread yet.
        check(target == goalTargetOf(conversationStore.getState()) && target.goalId == null)
        val id = UUID.randomUUID().toString()
        val submission = SavedSubmission(id, target.scope, null, "", emptyList<PickedAttachment>(), null, null, true, null, null, false, null)
        persistSubmission(submission)
        inFlightSubmissions.add(id)
        try {
            val status = api.sendMessage(target.url, submission, emptyList())
            applySubmissionStatus(submission, status, epoch)
            check(status.status == "accepted") {
                status.detail ?: "\uc0c8 \ub300\ud654\uc758 \uc811\uc218 \uae30\ub85d\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694."
            }
            // An accepted status without a thread id throws here.
            return requireNotNull(status.threadId)
        } finally {
            // Only the in-flight mark is dropped here. The stored record stays until
            // applySubmissionStatus removes it.
            inFlightSubmissions.remove(submission.id)
        }
    }

    suspend fun startRemoteAccess(): Pair<String, String> {
        val remote = pairSupervisor().remote
        // A configured provider (enabled, with an access token) wins. Otherwise the first ready
        // provider in the order shown is used, and if none is ready an IOException is thrown.
        val provider = if (remote.enabled && remote.accessTokenConfigured) {
            remote.provider
        } else if (remote.tailscaleAvailable && remote.tailscaleConfigured) {
            "tailscale"
        } else {
            if (!remote.ngrokConfigured) {
                throw IOException("\ub178\ud2b8\ubd81\uc5d0\uc11c \uc678\ubd80 \uc5f0\uacb0 \uacc4\uc815\uc5d0 \uba3c\uc800 \ub85c\uadf8\uc778\ud574 \uc8fc\uc138\uc694.")
            }
            "ngrok"
        }
        val json = api.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf("provider" to provider))
        val body = json.toRequestBody("application/json".toMediaType())
        // This request always goes to the local default address on the long-timeout client, never
        // to the active server.
        val request = Request.Builder()
            .url(ApiClient.joinUrl(DEFAULT_SERVER, "/api/supervisor/remote/start"))
            .method("POST", body)
            .build()
        val result = api.execute(request, SupervisorCommandResponse.serializer(), api.noRedirectClient)
        if (result.approvalRequired) {
            throw IOException("\ub178\ud2b8\ubd81\uc5d0\uc11c \uc678\ubd80 \uc5f0\uacb0 \uacc4\uc815 \uc2b9\uc778\uc744 \uc644\ub8cc\ud574 \uc8fc\uc138\uc694.")
        }
        // A URL is returned only if remote access is configured, the URL is HTTPS with trailing
        // slashes removed, the token is non-blank and the session can be read with it. Anything
        // else ends in IllegalStateException.
        val publicUrl = result.status?.remote?.takeIf { it.enabled && it.accessTokenConfigured }?.publicUrl?.trimEnd('/')
        if (publicUrl != null) {
            if (publicUrl.toHttpUrlOrNull()?.isHttps == true) {
                val token = result.accessToken
                if (token != null && !token.isBlank()) {
                    api.fetchSession(publicUrl, token)
                    return Pair(publicUrl, token)
                }
            }
        }
        throw IllegalStateException("Check failed.")
    }

    fun runStartupOnce(url: String) {
        // The flag is cleared before launching, so the startup check runs at most once per view
        // model and only in the foreground.
        if (socketEnabled && startupPending) {
            startupPending = false
            viewModelScope.launch(block = StartupCheck(this, url))
        }
    }

    fun saveRemoteAccess(url: String, token: String, privateServe: Boolean) {
        val editor = prefs.edit()
        // A public setting is also saved as the fallback pair. When first switching to private
        // serve, the current URL and token are saved as that pair if both are non-blank. If
        // private serve is already selected, the saved pair is left as it is.
        if (!privateServe) {
            editor.putString("saved_public_url", url).putString("saved_public_token", token)
        } else if (!prefs.getBoolean("private_serve_selected", false)) {
            val currentUrl = prefs.getString(KEY_REMOTE_ACCESS_URL, null)
            val currentToken = prefs.getString(KEY_ACCESS_TOKEN, null)
            if (currentUrl != null && !currentUrl.isBlank() && currentToken != null && !currentToken.isBlank()) {
                editor.putString("saved_public_url", currentUrl).putString("saved_public_token", currentToken)
            }
        }
        editor.putString(KEY_REMOTE_ACCESS_URL, url)
            .putString(KEY_ACCESS_TOKEN, token)
            .putBoolean("private_serve_selected", privateServe)
            .apply()
        // The client uses the new credentials at once, while apply() writes them to disk
        // asynchronously.
        api.setAuthToken(token, url)
        conversationStore.applyChange(PublicUrlUpdate(url, privateServe, this))
    }

    /**
     * Connects to an address typed by hand: trimmed, trailing slashes dropped and http:// added when
     * no scheme is given. An address with user info, a query or a fragment is refused. The address
     * becomes the active server only once its session answers; a failure leaves the current server
     * and the saved address as they are and shows the error.
     */
    fun applyServerAddress(address: String) {
        var url = address.trim().trimEnd('/')
        if (!url.contains("://")) {
            url = "http://$url"
        }
        val parsed = url.toHttpUrlOrNull()
        if (parsed == null || parsed.username.isNotEmpty() || parsed.password.isNotEmpty() || parsed.query != null || parsed.fragment != null) {
            conversationStore.applyChange { state: ChatUiState ->
                state.copy(connectingAddress = null, connectionError = "\uc62c\ubc14\ub978 \uc11c\ubc84 \uc8fc\uc18c\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694.")
            }
            return
        }
        val remoteUrl = conversationStore.getState().remoteAccessUrl
        launchConnection(url) { connectionResolver.fetchSession(url, remoteUrl) }
    }

    /** Checks the current server again, trying the other known addresses when it does not answer. */
    fun checkConnection() {
        val state = conversationStore.getState()
        launchConnection(state.serverUrl) {
            connectionResolver.findReachableEndpoint(state.serverUrl, state.directServerUrl, state.remoteAccessUrl, state.privateServeSelected)
        }
    }

    /** Stops a connection attempt in progress; the current server stays. */
    fun cancelConnection() {
        addressJob?.cancel()
        addressJob = null
        conversationStore.applyChange { state: ChatUiState -> state.copy(connectingAddress = null) }
    }

    /**
     * One connection attempt at a time: a new one cancels the previous. While it runs the address
     * shows as connecting; a reachable server becomes the active one and is refreshed, a failure
     * sets the connection error.
     */
    private fun launchConnection(address: String, resolve: suspend () -> ResolvedConnection) {
        addressJob?.cancel()
        conversationStore.applyChange { state: ChatUiState -> state.copy(connectingAddress = address, connectionError = null) }
        addressJob = viewModelScope.launch {
            try {
                val resolved = resolve()
                applyResolvedServer(resolved)
                refresh()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                val message = error.localizedMessage?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
                conversationStore.applyChange { state: ChatUiState -> state.copy(connectingAddress = null, connectionError = message) }
            }
        }
    }

    /**
     * Pairs the laptop's private Tailscale route through its supervisor (ApiClient.pairRemote, with
     * the supervisor's control token) and uses it as the remote address.
     */
    fun connectPrivateServer(token: String) {
        launchRemoteAccess {
            // pairRemote returns the node and its token only once they read the session there.
            val (url, key) = api.pairRemote(token)
            saveRemoteAccess(url, key, true)
            refresh()
            null
        }
    }

    /**
     * Registers the laptop's private Tailscale route from the registration phrase it shows
     * ("AC-SERVE-1 <https://node.ts.net> <unix seconds> <signature>") and the app token the phrase
     * is signed with; a blank token uses the one saved at an earlier registration. The phrase is
     * checked (signature, time window) before anything is sent, and the route is saved only once
     * the token reads the session there.
     */
    fun registerPrivateServer(phrase: String, appToken: String) {
        launchRemoteAccess {
            val token = appToken.trim().ifBlank { prefs.getString(KEY_ACCESS_TOKEN, null).orEmpty() }
            val host = verifyRegistrationToken(phrase, token, System.currentTimeMillis() / 1000)
            api.fetchSession(host, token)
            saveRemoteAccess(host, token, true)
            refresh()
            "\ube44\uacf5\uac1c Tailscale \uc5f0\uacb0\uc744 \ub4f1\ub85d\ud588\uc2b5\ub2c8\ub2e4."
        }
    }

    /** Starts the laptop's public route (ngrok or Funnel) and uses it as the remote address. */
    fun prepareInternetConnection() {
        launchRemoteAccess {
            val (url, token) = startRemoteAccess()
            saveRemoteAccess(url, token, false)
            "\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0\uc744 \uc900\ube44\ud588\uc2b5\ub2c8\ub2e4."
        }
    }

    /**
     * Takes the laptop's private Tailscale route as the remote address: paired through the
     * supervisor's serve/pair as [connectPrivateServer] pairs it, with no Supervisor token.
     */
    fun importPrivateServe() = connectPrivateServer("")

    /**
     * Goes back to the public route saved when the private one was chosen (actions.ActionContinuation
     * case 17): WorkspaceSyncJob checks it with the laptop before saving it.
     */
    fun restorePublicRoute() {
        val url = prefs.getString("saved_public_url", null) ?: return
        val token = prefs.getString("saved_public_token", null)
        // Both a saved URL and a saved token are required, and no sync starts while
        // isRemoteAccessBusy is set.
        if (token != null && !conversationStore.getState().isRemoteAccessBusy) {
            viewModelScope.launch { WorkspaceSyncJob(this@ConsultationViewModel, url, token, false)() }
        }
    }

    /** Runs one remote-access change at a time; its message (or error) shows in the panel. */
    private fun launchRemoteAccess(block: suspend () -> String?) {
        if (conversationStore.getState().isRemoteAccessBusy) {
            return
        }
        conversationStore.applyChange { state: ChatUiState -> state.copy(isRemoteAccessBusy = true, internetConnectionMessage = null) }
        viewModelScope.launch {
            val message = try {
                block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                error.localizedMessage?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
            } finally {
                conversationStore.applyChange { state: ChatUiState -> state.copy(isRemoteAccessBusy = false) }
            }
            conversationStore.applyChange { state: ChatUiState -> state.copy(internetConnectionMessage = message) }
        }
    }

    suspend fun exportThread(threadId: String, scope: String?, destination: Uri) {
        val url = conversationStore.getState().serverUrl
        val detail = withContext(Dispatchers.IO) { ThreadMessagesFetcher(api, url, threadId, 0, scope) }
        // The export is refused if the thread, scope or selection changed while fetching, before
        // anything is written.
        if (detail.thread.threadId != threadId || scope != conversationStore.getState().session.messageScope || threadId != conversationStore.getState().selectedThreadId) {
            throw IllegalStateException("\ub300\ud654\uac00 \ubc14\ub00c\uc5c8\uc2b5\ub2c8\ub2e4.")
        }
        withContext(Dispatchers.IO) { ExportWriter(this@ConsultationViewModel, destination, detail, threadId).run() }
    }

    fun finishSpeech(discard: Boolean) {
        val state = conversationStore.getState()
        val session = speechSession ?: return
        // Speech is merged only if not discarded, non-blank and the composer is unchanged since
        // the session began. The merged field is recorded so the next check compares against it.
        if (!discard && !state.voicePartial.isBlank() && isSpeechCurrent(state, session)) {
            val spoken = state.voicePartial
            val field = session.merge(spoken)
            session.edited = field
            conversationStore.applyChange(CopyStateLambda(field, 0))
        } else {
            conversationStore.applyChange(VoiceFlagUpdate(0, discard))
        }
    }

    fun applySubmissionStatus(submission: SavedSubmission, status: DeliveryReceipt, epoch: Long?) {
        if (status.status == "accepted") {
            synchronized(conversationStore) {
                val draftId = submission.draftRevision
                if (draftId != null) {
                    val key = submission.scope.toCacheKey(submission.threadId)
                    if (StateHolder.buildCacheKey(conversationStore.getState()) == key) {
                        if (conversationStore.draftRevision == draftId) {
                            conversationStore.applyChange(ChatLambdas.clearDraft)
                        }
                    } else {
                        // For a draft of another conversation, the stored entry is removed only if
                        // its revision matches the sent draft.
                        val draft = conversationStore.readPersistedEntry(key)
                        if (draft?.revision == draftId) {
                            conversationStore.preferences.edit().remove(key).apply()
                        }
                    }
                }
            }
        }
        val state = conversationStore.getState()
        // A null epoch never counts as current, so such calls only persist the status.
        val isCurrent = submission.scope == state.session.messageScope &&
            epoch != null && epoch == sessionEpoch && submission.threadId == state.selectedThreadId
        val threadId = status.threadId
        if (status.status == "accepted" && threadId != null && isCurrent) {
            if (status.kind == "thread") {
                val summary = ThreadSummaryDto(threadId, null, "", null, false, null, 0)
                conversationStore.applyChange(ActionLambda2(summary, 6, threadId))
            } else if (status.kind == "review") {
                watchReplies(threadId)
            } else if (status.kind != "control") {
                val text = submission.text
                val attachments = submission.attachments as List<PickedAttachment>
                // Show the sent message locally until the server reports it. MessagePartDto is
                // Java: (type, text, source, url, label, contentType, defaults mask); an
                // attachment's source is "pending" until the server holds it.
                val parts = buildList {
                    if (!text.isBlank()) {
                        add(MessagePartDto("text", text, null, null, null, null, 0))
                    }
                    for (attachment in attachments) {
                        val type = if (attachment.isImage) "image" else "file"
                        add(MessagePartDto(type, null, "pending", attachment.uriString, attachment.displayName, attachment.contentType, 0))
                    }
                }
                // Text and attachment labels are joined by newlines, with blanks dropped. Example:
                // "hi" plus two files gives "hi", label 1 and label 2 on three lines.
                val summaryText = listOfNotNull(text, attachments.joinToString("\n", transform = { UiStateReducer.Transition15.invoke(it) as CharSequence }))
                    .filter { !it.isBlank() }
                    .joinToString("\n")
                val message = MessageDto("pending-" + System.currentTimeMillis(), summaryText, parts)
                val echo = PendingSubmission(message, submission.baseline)
                // Seconds, while the message id uses milliseconds.
                val sentAt = System.currentTimeMillis() / 1000
                val echoes = threadCache.messages
                echoes[threadId] = (echoes[threadId] ?: emptyList()) + echo
                conversationStore.applyChange(ThreadStateLambda(threadId, message, sentAt))
                watchReplies(threadId)
            }
            removeSubmission(submission)
            awaitingReply = false
            conversationStore.applyChange(ActionLambda2(threadId, 7, submission))
            connectSocket()
            refresh(threadId)
            return
        }
        // Accepted submissions for a thread not on screen, and every other status, are stored with
        // their new status. resumePendingSubmissions skips "accepted" and "rejected". Nothing is
        // written when the status is unchanged.
        if (submission.receipt != status) {
            persistSubmission(
                SavedSubmission(
                    submission.id, submission.scope, submission.threadId, submission.text, submission.attachments, submission.baseline,
                    status, submission.newThread, submission.expectedTurnId, submission.draftRevision, submission.fork, submission.reviewMode
                )
            )
        }
    }

    fun removeSubmission(submission: SavedSubmission) {
        prefs.edit().remove("submission:" + submission.id).apply()
        conversationStore.applyChange(ListFilterReducer(submission, 0))
    }

    /** Whether a Gemini API key is stored on this device. */
    fun isRecordingSaveEnabled(): Boolean {
        val file = stateFile
        synchronized(file) {
            return try {
                file.atomicFile.openRead().use { }
                true
            } catch (e: FileNotFoundException) {
                false
            }
        }
    }

    fun isResumeTarget(threadId: String, context: SessionDto): Boolean {
        val target = resumeTarget ?: return false
        // All five fields must match.
        return threadId == target.thread &&
            context.taskServer == target.context.taskServer &&
            context.messageScope == target.context.messageScope &&
            context.workspacePath == target.context.workspacePath &&
            context.activeCodexHomeProfileId == target.context.activeCodexHomeProfileId
    }

    fun resetGoal(keepAwaiting: Boolean) {
        resumeTarget = null
        activeTask = null
        goalController.setState(null)
        if (!keepAwaiting) {
            awaitingReply = false
        }
        // Work that captured the old sessionEpoch will see it has changed.
        sessionEpoch += 1L
        activeSubmissionId = null
        conversationStore.applyChange(UiStateReducer.Transition4)
    }

    fun openThread(threadId: String) {
        // The local placeholder thread is never fetched.
        if (threadId == "pending-local-thread") {
            return
        }
        threadJob?.cancel()
        requestEpoch += 1L
        val epoch = requestEpoch
        val url = conversationStore.getState().serverUrl
        conversationStore.applyChange(ChatLambdas.startLoading)
        threadJob = viewModelScope.launch(block = DelayedRetry(this, url, threadId, epoch))
    }

    fun openPendingNotification() {
        val notification = pendingNotification ?: return
        val server = notification.first
        val id = notification.second
        pendingNotification = null
        if (conversationStore.getState().session.taskServer != server) {
            reportError(IllegalStateException("\uc54c\ub9bc\uc744 \ubcf4\ub0b8 \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."))
            return
        }
        openTask(server, id, null)
    }

    fun openTask(server: String, id: String, task: TrackedTask?) {
        // While an open is still running, further opens are ignored.
        if (connectJob?.isActive == true) {
            return
        }
        resetGoal(false)
        val epoch = sessionEpoch
        refreshJob?.cancel()
        closeSocket()
        conversationStore.applyChange(UiStateReducer.Transition5)
        connectJob = viewModelScope.launch { ProjectLoadTask(this@ConsultationViewModel, server, id, epoch, task).run() }
    }

    /**
     * Opens the remote terminal's socket on the first address that takes it.
     */
    internal suspend fun openTerminal(listener: WebSocketListener): WebSocket {
        val state = conversationStore.getState()
        // Only HTTPS or local addresses are tried, in order, falling through on connection or HTTP
        // errors: the active address, the registered remote address, then the local default.
        val candidates = listOfNotNull(state.serverUrl, state.remoteAccessUrl, DEFAULT_SERVER).distinct().filter { url ->
            val parsed = url.toHttpUrlOrNull()
            parsed != null && (parsed.isHttps || EndpointUrls.LOCAL_HOSTS.contains(parsed.host))
        }
        var lastError: Exception? = null
        for (url in candidates) {
            try {
                return api.openTerminal(url, listener)
            } catch (e: IOException) {
                lastError = e
            } catch (e: CodedIllegalStateException) {
                lastError = e
            }
        }
        throw lastError
            ?: IllegalStateException("USB\ub97c \uc5f0\uacb0\ud558\uac70\ub098 \uc11c\ubc84 \uc5f0\uacb0\uc5d0\uc11c HTTPS \uc5f0\uacb0\uc744 \ub4f1\ub85d\ud558\uc138\uc694.")
    }

    fun loadResetCredit(scope: String): ResetCreditAttempt? {
        val stored = prefs.getString("reset-credit:$scope", null) ?: return null
        // A malformed stored value throws here.
        return Json.decodeFromString(ResetCreditAttempt.serializer(), stored)
    }

    fun saveActiveServerUrl(url: String) {
        prefs.edit().putString(KEY_ACTIVE_SERVER_URL, url).apply()
    }

    @Throws(IOException::class)
    suspend fun pairSupervisor(): SupervisorStatusDto {
        // After 10 s this becomes an IOException. A wrong supervisor name throws
        // IllegalStateException. The LAN URL is saved only if one is reported, otherwise the
        // previous one is kept.
        val info = withTimeoutOrNull(10000L) { SupervisorProbe(this@ConsultationViewModel) }
            ?: throw IOException("\ub178\ud2b8\ubd81\uc758 \uc751\ub2f5 \uc2dc\uac04\uc774 \ucd08\uacfc\ub410\uc2b5\ub2c8\ub2e4.")
        check(info.app == "Auto Control Supervisor")
        val editor = prefs.edit().putString("paired_laptop", info.hostname)
        // The supervisor's addresses for the phone; the first is the laptop's LAN address.
        val lanUrl = (info.phoneUrls as List<String>).firstOrNull()
        if (lanUrl != null) {
            editor.putString("paired_lan_url", lanUrl)
        }
        editor.apply()
        return info
    }

    fun resumePendingSubmissions() {
        val state = conversationStore.getState()
        for (submission in state.submissions as List<SavedSubmission>) {
            if (submission.scope == state.session.messageScope) {
                // Only submissions of the current scope that are neither accepted nor rejected are
                // retried.
                if (submission.receipt?.status !in setOf("accepted", "rejected") && inFlightSubmissions.add(submission.id)) {
                    viewModelScope.launch(block = RequestAcceptor(this, state, submission))
                }
            }
        }
    }

    /**
     * The credit is saved before the network call, so a failed redeem leaves it stored. If redeem
     * throws, usage is not refreshed.
     */
    suspend fun redeemResetCredit(credit: ResetCreditAttempt): ResetCreditError {
        val url = conversationStore.getState().serverUrl
        val key = "reset-credit:" + credit.scope
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SaveResetCreditTask(this, credit, key, null) as suspend CoroutineScope.() -> Unit)
        val result = api.redeemResetCredits(url, credit)
        synchronized(prefs) {
            // The credit is removed only if the stored value still equals this one, so a credit
            // saved meanwhile is kept.
            if (loadResetCredit(credit.scope) == credit) {
                prefs.edit().remove(key).apply()
            }
        }
        refreshUsage()
        return result
    }

    fun refreshUsage() {
        if (conversationStore.getState().isRefreshingAccountQuotas) {
            return
        }
        val epoch = sessionEpoch
        viewModelScope.launch(block = UsageRefresh(epoch, this))
    }

    fun loadTaskPanel() {
        if (taskJob?.isActive == true) {
            return
        }
        val state = conversationStore.getState()
        val serverId = state.session.taskServer
        if (serverId == null) {
            taskMessage.value = "\uc791\uc5c5 \ud604\ud669\uc744 \uc9c0\uc6d0\ud558\ub294 \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."
            return
        }
        taskJob = viewModelScope.launch(block = TaskLoad(state, this, serverId))
    }

    /**
     * Appends the next page of one section's tasks to the overview: with three recent tasks
     * loaded it asks /api/tasks?group=recent&offset=3. Tasks already shown are not added again.
     */
    fun moreTasks(section: String) {
        val overview = taskOverview.value ?: return
        val url = conversationStore.getState().serverUrl
        val loaded = overview.tasks.count { it.section == section }
        viewModelScope.launch {
            try {
                val page = api.getJson(url, "/api/tasks?group=$section&offset=$loaded", TaskOverview.serializer(), api.eventClient)
                val current = taskOverview.value ?: return@launch
                // A page from another gateway than the shown overview's is dropped.
                if (page.server != current.server) {
                    return@launch
                }
                val known = current.tasks.map { it.taskId }.toSet()
                taskOverview.value = TaskOverview.withTasks(current, current.tasks + page.tasks.filter { it.taskId !in known })
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                taskMessage.value = error.localizedMessage ?: "\uc791\uc5c5 \ud604\ud669\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
            }
        }
    }

    /** One page of a task's history: offset 20 asks /api/tasks/{id}/history?offset=20. */
    suspend fun threadHistory(taskId: String, offset: Int): TaskOverview =
        api.getJson(conversationStore.getState().serverUrl, "/api/tasks/$taskId/history?offset=$offset", TaskOverview.serializer(), api.taskClient)

    /**
     * A task's automatic management on gateway [server]: [change] (null: none) is posted first,
     * then the management state is read back.
     */
    suspend fun manageTask(server: String, taskId: String, change: ManagementChange?): ManagementEnvelope =
        api.updateTaskManagement(conversationStore.getState().serverUrl, server, taskId, change)

    /** One page of the thread board's history group, narrowed to the last [days] (0: all) and a status (null: all). */
    suspend fun taskArchive(days: Int, status: String?, offset: Int): TaskOverview =
        api.fetchTaskList(conversationStore.getState().serverUrl, "history", offset, days, status)

    fun clearPendingVoice() {
        prefs
            .edit()
            .remove(KEY_PENDING_VOICE)
            .remove(KEY_PENDING_VOICE_THREAD)
            .remove(KEY_PENDING_VOICE_SERVER)
            .remove(KEY_PENDING_VOICE_KOREAN)
            .apply()
        pendingVoiceFile?.delete()
        pendingVoiceFile = null
        pendingVoice = null
    }

    fun isSpeechCurrent(state: ChatUiState, session: SpeechSession): Boolean {
        if (speechThreadId == state.selectedThreadId && speechContext == contextKey(state)) {
            val field = state.composerField
            if (field == (session.edited ?: session.original)) {
                return true
            }
        }
        return false
    }

    fun persistSubmission(submission: SavedSubmission) {
        val editor = prefs.edit()
        val key = "submission:" + submission.id
        // commit() is synchronous. A failed write throws before the state shows the submission.
        if (!editor.putString(key, Json.encodeToString(SavedSubmission.serializer(), submission)).commit()) {
            throw IllegalStateException("\uba54\uc2dc\uc9c0 \uc804\uc1a1 \uae30\ub85d\uc744 \uae30\uae30\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
        }
        conversationStore.applyChange(ListFilterReducer(submission, 2))
    }

    fun requestRefresh(force: Boolean) {
        // Requests accumulate, and force stays set until the running loop consumes it. Only one
        // loop runs at a time.
        refreshRequested = true
        forceRefreshRequested = forceRefreshRequested || force
        if (syncJob?.isActive == true) {
            return
        }
        syncJob = viewModelScope.launch(block = SyncLoop(this))
    }

    fun selectThread(threadId: String) {
        resetGoal(false)
        conversationStore.applyChange(TextUpdate(threadId, 11))
        openThread(threadId)
    }

    fun sendCurrentInput() {
        val state = conversationStore.getState()
        val goalCommand = GoalCommandParser.parseGoalCommand(state.composerText)
        if (goalCommand == null) {
            val text = state.composerText
            // Text that looks like a command but doesn't parse is rejected instead of sent as
            // plain text.
            if (GoalCommandParser.commandPattern.matches(text) || GoalCommandParser.commandStartPattern.containsMatchIn(text.trimStart())) {
                reportError(IllegalArgumentException("\uba85\ub839 \ubaa9\ub85d\uc5d0\uc11c \uc9c0\uc6d0\ud558\ub294 \uba85\ub839\uacfc \uc778\uc790\ub97c \uc120\ud0dd\ud558\uc138\uc694."))
                return
            }
        }
        if (goalCommand == null) {
            sendMessage(false)
        } else if (ThreadType.isGoalAvailable(state)) {
            updateComposer(TextFieldValue())
            goalController.applyCommand(goalCommand)
        } else if (state.attachments.isNotEmpty()) {
            reportError(IllegalStateException("\ubaa9\ud45c \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 \ucca8\ubd80 \ud30c\uc77c\uc744 \uc81c\uac70\ud574 \uc8fc\uc138\uc694."))
        }
    }

    /**
     * Opens a new, empty thread on the server.
     */
    fun createThread() {
        sendMessage(true)
    }

    /**
     * Asks Codex to review: mode is uncommittedChanges, baseBranch, commit or custom, value the
     * branch, commit or instructions.
     */
    fun startReview(mode: String, value: String) {
        sendMessage(false, false, mode, value)
    }

    /**
     * Stops the running turn of the selected thread.
     */
    fun interruptCurrentTurn() {
        val threadId = conversationStore.getState().selectedThreadId ?: return
        viewModelScope.launch(block = ThreadInterruptAction(this, threadId))
    }

    /**
     * Reads more of the open thread: each call adds 160 messages up to 960, then the whole thread
     * (limit 0, which stays).
     */
    fun loadOlderMessages() {
        val threadId = conversationStore.getState().selectedThreadId ?: return
        val limit = historyLimit
        if (limit != 0) {
            historyLimit = if (limit >= 960) 0 else limit + 160
            openThread(threadId)
        }
    }

    fun renameThread(threadId: String, name: String) {
        viewModelScope.launch { renameAndReopenThreadJob(threadId, name) }
    }

    /**
     * Switches the session's model (PATCH /api/session {"model"}); a reply that comes back after
     * the session changed is dropped (ContextStartTask).
     */
    fun selectModel(model: String) {
        val epoch = sessionEpoch
        viewModelScope.launch { ContextStartTask(this@ConsultationViewModel, null, model, epoch)() }
    }

    /** Archives the thread on the laptop and opens another one (ContextSyncTask). */
    fun archiveThread(threadId: String) {
        viewModelScope.launch { ContextSyncTask(this@ConsultationViewModel, threadId)() }
    }

    fun setReasoningEffort(effort: String) {
        viewModelScope.launch(block = ConnectionWatcher(this, effort, sessionEpoch))
    }

    fun setCollaborationMode(mode: String) {
        val epoch = sessionEpoch
        viewModelScope.launch { ConnectionRecoveryTask(epoch, this@ConsultationViewModel, mode)() }
    }

    /**
     * Turns fast mode on or off, when the model offers it and it differs; ignored while the
     * connection or workspace is switching.
     */
    fun setFastMode(enabled: Boolean) {
        val state = conversationStore.getState()
        if (!state.isLoading && state.session.fastModeAvailable && state.session.fastMode != enabled) {
            // The change shows at once; ReconnectLoop2 ends it.
            conversationStore.applyChange { it.copy(isUpdatingFastMode = true) }
            val epoch = sessionEpoch
            viewModelScope.launch { ReconnectLoop2(this@ConsultationViewModel, epoch, enabled)() }
        }
    }

    /**
     * A rejected submission goes back into the empty composer (text and attachments) and its
     * saved record is dropped; the server's reason is shown. A draft in the composer is never
     * overwritten.
     */
    fun restoreSubmission(submission: SavedSubmission) {
        val state = conversationStore.getState()
        if (submission.scope != state.session.messageScope) {
            return
        }
        val receipt = submission.receipt
        if (receipt?.status == "rejected" && state.composerText.isEmpty() && state.attachments.isEmpty()) {
            conversationStore.applyChange(UiStateReducer.Transition4)
            conversationStore.applyChange(ListFilterReducer(submission, 1))
            receipt.detail?.let { reportError(IllegalStateException(it)) }
            removeSubmission(submission)
        }
    }

    /**
     * A saved submission is given up: its record goes, and so do its copied files that nothing
     * else uses.
     */
    fun dismissSubmission(submission: SavedSubmission) {
        if (submission.scope == conversationStore.getState().session.messageScope) {
            deleteSubmissionFiles(submission)
            removeSubmission(submission)
        }
    }

    /**
     * Removes an attachment (by its URI) from the composer; its copied file is deleted unless a
     * saved submission still uses it.
     */
    fun removeAttachment(id: String) {
        val state = conversationStore.getState()
        val referenced = (state.submissions as List<SavedSubmission>).any { submission ->
            (submission.attachments as List<PickedAttachment>).any { it.uriString == id }
        }
        if (!referenced) {
            (state.attachments as List<PickedAttachment>).firstOrNull { it.uriString == id }
                ?.let { attachmentStore.resolveAttachment(it) }
                ?.file
                ?.delete()
        }
        conversationStore.applyChange { it.copy(attachments = (it.attachments as List<PickedAttachment>).filter { a -> a.uriString != id }) }
    }

    /**
     * One of the phone recognizer's alternatives replaces the dictated text (merged like the
     * dictation was), and the alternatives close.
     */
    fun usePhoneAlternative(choice: String) {
        val field = speechSession?.merge(choice) ?: TextFieldValue(choice, TextRange(choice.length))
        speechSession?.edited = field
        conversationStore.applyChange(CopyStateLambda(field, 1))
    }

    /**
     * The transcript under review is thrown away with its recording.
     */
    fun discardVoiceReview() {
        clearPendingVoice()
        conversationStore.applyChange { it.copy(voiceReview = null) }
    }

    suspend fun getConsultation(id: String): ConsultationDto = requestWithFallback(false) { FetchConsultation2(this, id)(it) }

    suspend fun getConsultations(offset: Int): List<ConsultationDto> = requestWithFallback(false) { ConsultationPageFetcher(this, offset)(it) }

    fun reportError(error: Throwable) {
        if (error is CancellationException) {
            return
        }
        conversationStore.applyChange(ErrorUpdate(error))
    }

    fun setRecording(recording: Boolean, micReady: Boolean, gemini: Boolean) {
        if (recording) {
            stopSpeech()
            speechThreadId = conversationStore.getState().selectedThreadId
            speechContext = contextKey(conversationStore.getState())
            levelBuckets.origin = SystemClock.elapsedRealtime()
            // -1 marks an empty activity sample.
            levelBuckets.bucketKeys.fill(-1L)
        }
        conversationStore.applyChange(ThreadStateCopier(recording, micReady, gemini))
    }

    override fun onCleared() {
        // This undoes the registrations made in init.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        speechInput.stop()
        closeSocket()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    fun sendTextInput(text: String, autoSend: Boolean) {
        if (conversationStore.getState().voiceReview != null && !text.isBlank()) {
            // If auto-send isn't allowed right now, the transcript is left pending and nothing is
            // inserted.
            if (autoSend && !canAutoSend()) {
                return
            }
            clearPendingVoice()
            conversationStore.applyChange(TextUpdate(text, 4))
            if (autoSend) {
                sendCurrentInput()
            }
        }
    }

    fun switchWorkspace(workspacePath: String, onSwitched: () -> Unit) {
        val path = workspacePath.trim()
        if (path.isBlank()) {
            conversationStore.applyChange(UiStateReducer.Transition7)
            return
        }
        if (conversationStore.getState().isLoading) {
            return
        }
        // A null workspace compares as "".
        if (path == (conversationStore.getState().session.workspacePath ?: "")) {
            conversationStore.applyChange(UiStateReducer.Transition8)
            return
        }
        resetGoal(false)
        refreshJob?.cancel()
        closeSocket()
        viewModelScope.launch {
            UpdateCheckJob(this@ConsultationViewModel, path) {
                saveRecentProjects()
                onSwitched()
            }.run()
        }
    }

    /**
     * Keeps the server's recent project folders under the active server, so the project list can
     * show them at the next start before the server answers.
     */
    fun saveRecentProjects() {
        val state = conversationStore.getState()
        prefs.edit().putString("recentProjects:${state.serverUrl}", JSONArray(state.session.recentWorkspacePaths as List<*>).toString()).apply()
    }

    fun setTaskPanelVisible(visible: Boolean) {
        // No-op when unchanged. Otherwise items are cleared and any task load is restarted.
        if (taskPanelVisible.value == visible) {
            return
        }
        savedState["taskPanelVisible"] = visible
        taskPanelItems.clear()
        taskJob?.cancel()
        if (visible) {
            loadTaskPanel()
        }
    }

    fun transcribe(audioFile: File, sendAfter: Boolean, korean: Boolean, raw: Boolean) {
        // A Gemini recording goes to Gemini; a retranscription (pendingVoice holds the earlier
        // transcript) goes to the laptop.
        val useGemini = conversationStore.getState().geminiRecording && pendingVoice == null
        // The stored Korean flag is false for raw requests.
        conversationStore.applyChange(VoiceFlagUpdate(2, raw))
        pendingVoiceFile = audioFile
        // The pending record is written before transcribing so init can restore the recording
        // after a restart.
        prefs
            .edit()
            .putString(KEY_PENDING_VOICE, audioFile.name)
            .putString(KEY_PENDING_VOICE_THREAD, speechThreadId)
            .putString(KEY_PENDING_VOICE_SERVER, conversationStore.getState().directServerUrl)
            .putBoolean(KEY_PENDING_VOICE_KOREAN, !raw && korean)
            .apply()
        voiceJob?.cancel()
        // voiceRequestId names the newest request. cancelVoice clears it.
        val requestId = 1L + voiceSequence
        voiceSequence = requestId
        voiceRequestId = requestId
        // The review's compareKorean (its retry) names the other laptop profile: KoMix after
        // Whisper, Whisper after KoMix or Gemini.
        val job = TranscriptionJob(this, requestId, sendAfter, useGemini, audioFile, korean && !raw, !useGemini && !korean)
        voiceJob = viewModelScope.launch { job() }
    }

    /**
     * The kept recording (the one under review, or one whose transcription failed) transcribed
     * again with Gemini.
     */
    fun transcribeWithGemini() {
        val file = pendingVoiceFile ?: return
        val state = conversationStore.getState()
        conversationStore.applyChange { it.copy(geminiRecording = true) }
        pendingVoice = null
        transcribe(file, false, state.useKoreanModel, false)
    }

    /**
     * Saves the Gemini API key encrypted on the device (SecureAuthKeyWriter), or removes it when
     * [apiKey] is null.
     */
    suspend fun saveGeminiKey(apiKey: String?) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SecureAuthKeyWriter(this, apiKey, null) as suspend CoroutineScope.() -> Any?)
    }

    /** The Gemini key (decrypted: ApiKeyRefreshCoroutine), base URL and model for a transcription. */
    suspend fun loadGeminiConfig(): GeminiConfig {
        @Suppress("UNCHECKED_CAST")
        val apiKey = withContext(Dispatchers.IO, ApiKeyRefreshCoroutine(this, null) as suspend CoroutineScope.() -> String)
        return GeminiConfig(
            apiKey,
            prefs.getString("gemini_base_url", null) ?: GeminiClient.DEFAULT_BASE_URL,
            prefs.getString("gemini_model", null) ?: GeminiClient.DEFAULT_MODEL,
        )
    }

    fun updateComposer(field: TextFieldValue) {
        // Edits are ignored while recording or transcribing. An identical value returns early
        // without stopping speech.
        if (!conversationStore.getState().isVoiceRecording && !conversationStore.getState().isVoiceTranscribing) {
            if (field == conversationStore.getState().composerField) {
                return
            }
            stopSpeech()
            conversationStore.applyChange(CopyStateLambda(field, 1))
        }
    }

    fun markRecordingActivity() {
        val state = conversationStore.getState()
        if (state.isVoiceRecording) {
            levelBuckets.origin = SystemClock.elapsedRealtime()
            levelBuckets.bucketKeys.fill(-1L)
            conversationStore.applyChange(UiStateReducer.Transition14)
        }
    }

    /**
     * The dictation settings (VoiceScreens.ResultPanel's save): the default recording target, the
     * phone's offline recognizer, KoMix for Korean and the term dictionary, stored in the voice_*
     * preferences; the panel closes.
     */
    fun saveVoiceSettings(target: RecordingTarget, phoneOffline: Boolean, komix: Boolean, terms: String) {
        prefs.edit()
            .putString("voice_default_target", target.name)
            .putBoolean("voice_phone_offline", phoneOffline)
            .putBoolean("voice_komix", komix)
            .putString("voice_terms", terms)
            .apply()
        conversationStore.applyChange {
            it.copy(
                defaultRecordingTarget = target,
                offlineVoiceOnly = phoneOffline,
                useKoreanModel = komix,
                dictationTerms = terms,
                dictationConfigured = true,
                voiceSettingsOpen = false,
            )
        }
    }

    fun setVoicePanel(open: Boolean) {
        if (open && (conversationStore.getState().isVoiceRecording || conversationStore.getState().isVoiceTranscribing)) {
            return
        }
        conversationStore.applyChange(VoiceFlagUpdate(4, open))
    }

    suspend fun acknowledgeTask(task: TrackedTask) {
        val url = conversationStore.getState().serverUrl
        val request = Request.Builder()
            .url(ApiClient.joinUrl(url, "/api/tasks/" + task.taskId + "/acknowledge?revision=" + task.revision))
            .method("POST", "".toRequestBody(null))
            .build()
        api.execute(request, JsonObject.serializer(), api.eventClient)
        // loadTaskPanel returns early while a load is active, so the running load is cancelled first.
        taskJob?.cancel()
        loadTaskPanel()
    }

    fun watchReplies(threadId: String) {
        val state = conversationStore.getState()
        val app = getApplication<Application>()
        val serverId = state.session.taskServer
        val url = state.serverUrl
        if (serverId != null) {
            val intent = Intent(app, ReplyWatchForegroundService::class.java)
                .putExtra("server", serverId)
                .putExtra("url", url)
                .putExtra("thread", threadId)
            // Failures to start the service are ignored. Tasks are reloaded either way.
            runCatching { ContextCompat.startForegroundService(app, intent) }
        }
        loadTaskPanel()
    }

    fun addPickedAttachments(uris: List<Uri>) {
        if (uris.isEmpty()) {
            return
        }
        val state = conversationStore.getState()
        viewModelScope.launch(block = AttachmentImport(this, state, uris))
    }

    /**
     * Runs block on the active address. With fallback, a connection failure resolves the server
     * again (ServerConnector) and runs block once more on the address found.
     */
    suspend fun <T> requestWithFallback(fallback: Boolean, block: suspend (String) -> T): T {
        val epoch = sessionEpoch
        val active = conversationStore.getState().serverUrl
        // A blank active address falls back to the local default, in canonical form.
        val url = EndpointUrls.normalizeUrl(if (active.isBlank()) DEFAULT_SERVER else active)
        try {
            return block(url)
        } catch (error: Throwable) {
            if (!fallback || error is CancellationException) {
                throw error
            }
            // Only connection failures switch to another address; other errors are passed on.
            if (error !is IOException) {
                var cause = error.cause
                while (true) {
                    if (cause == null) {
                        val message = error.message?.lowercase(Locale.ROOT) ?: ""
                        if (!message.contains("failed to connect") &&
                            !message.contains("connection refused") &&
                            !message.contains("unable to resolve host") &&
                            !message.contains("timed out") &&
                            !message.contains("timeout")
                        ) {
                            throw error
                        }
                        break
                    }
                    if (cause is CancellationException) {
                        throw error
                    }
                    if (cause is IOException) {
                        break
                    }
                    cause = cause.cause
                }
            }
            // The session epoch is checked before and after resolving. A goal reset or server
            // switch during that time becomes a CancellationException, which reportError ignores.
            if (epoch != sessionEpoch) {
                throw CancellationException()
            }
            val state = conversationStore.getState()
            // The direct server address and the registered remote address are the other candidates;
            // a selected private route must be a tailnet one.
            val resolved = connectionResolver.findReachableEndpoint(url, state.directServerUrl, state.remoteAccessUrl, state.privateServeSelected)
            if (epoch != sessionEpoch || conversationStore.getState().serverUrl != url) {
                throw CancellationException()
            }
            applyResolvedServer(resolved)
            // The block is retried once, on the resolved address. A second failure propagates
            // unchanged.
            return block(resolved.baseUrl)
        }
    }

    suspend fun respond(threadId: String, requestId: String, decision: CodexAnswerDto) {
        try {
            api.submitThreadRequest(conversationStore.getState().serverUrl, threadId, requestId, decision)
            // requestEpoch is bumped only for the open thread, so its in-flight fetch is dropped.
            // The forced refresh runs even when respond fails.
            if (conversationStore.getState().selectedThreadId == threadId) {
                requestEpoch += 1L
            }
            conversationStore.applyChange(StateTransform(0, threadId, requestId))
        } finally {
            requestRefresh(true)
        }
    }

    fun applyResolvedServer(server: ResolvedConnection) {
        val state = conversationStore.getState()
        // Only scope, account and workspace count as a context change, not serverId.
        val contextChanged = !(state.session.messageScope == server.session.messageScope &&
            state.session.activeCodexHomeProfileId == server.session.activeCodexHomeProfileId &&
            state.session.workspacePath == server.session.workspacePath)
        // The socket is closed when the address or context changes, so connectSocket reopens it
        // against the new server.
        if (state.serverUrl != server.baseUrl || contextChanged) {
            closeSocket()
        }
        if (contextChanged) {
            resetGoal(false)
            threadCache.messages.clear()
            conversationStore.applyChange(ChatLambdas.resetContext)
        }
        val mode = server.mode
        if (mode == CONNECTION_LOOPBACK) {
            if (loopbackJob?.isActive != true) {
                loopbackJob = viewModelScope.launch(block = LoopbackWatch(this))
            }
        }
        // The resolved address is stored as the server URL only for direct connections that were
        // found through the laptop's supervisor.
        if (server.supervisorStatus != null && mode == CONNECTION_DIRECT) {
            prefs.edit().putString(KEY_SERVER_URL, server.baseUrl).apply()
        }
        // Unknown modes update the state but are not saved as the active server.
        if (isSupportedConnectionMode(mode)) {
            saveActiveServerUrl(server.baseUrl)
        }
        conversationStore.applyChange(ServerUpdate(server))
    }

    fun canAutoSend(): Boolean {
        val state = conversationStore.getState()
        if (socketEnabled && speechThreadId == state.selectedThreadId) {
            val context = speechContext
            if ((context == null || context == contextKey(state)) && !state.isSending) {
                // With no thread loaded, auto-send is allowed. A null speech context counts as
                // matching.
                val summary = state.currentThread?.thread ?: return true
                if (!summary.isWorking) {
                    return true
                }
            }
        }
        return false
    }

    fun cancelVoice() {
        speechInput.stop()
        stopSpeech()
        val transcript = pendingVoice
        // During a retranscription the recording is kept and the previous transcript is handed
        // back. Otherwise the pending recording is cleared.
        if (transcript == null) {
            clearPendingVoice()
        } else {
            pendingVoice = null
        }
        voiceRequestId = null
        voiceJob?.cancel()
        voiceJob = null
        conversationStore.applyChange(VoiceCancelUpdate(transcript))
    }

    fun deleteSubmissionFiles(submission: SavedSubmission) {
        // The draft is read under the store lock shared with send and applySubmissionStatus.
        val draftAttachments = synchronized(conversationStore) {
            conversationStore.readPersistedEntry(submission.scope.toCacheKey(submission.threadId))?.attachments ?: emptyList<Any?>()
        }
        val kept = draftAttachments.toSet()
        val others = (conversationStore.getState().submissions as List<SavedSubmission>).filter { it.id != submission.id }
        val used = ArrayList<Any?>()
        for (other in others) {
            used.addAll(other.attachments)
        }
        // Files still referenced by the draft or by other submissions are kept.
        val referenced = kept + used
        // Attachments are compared with equals.
        val unused = (submission.attachments as List<PickedAttachment>).filter { !referenced.contains(it) }
        val files = ArrayList<UploadAttachment>()
        for (attachment in unused) {
            val file = attachmentStore.resolveAttachment(attachment)
            if (file != null) {
                files.add(file)
            }
        }
        for (file in files) {
            file.file.delete()
        }
    }

    /**
     * Phone dictation (RecordingTarget.PHONE): Android's SpeechRecognizer (the on-device one when
     * the settings ask for it), Korean, free form, restarted after each pause until stopped. What it
     * hears shows as voicePartial; when dictation stops it goes into the composer at the caret
     * (SpeechSession), its alternatives kept as phoneChoices (usePhoneAlternative).
     */
    fun startPhoneDictation() {
        val state = conversationStore.getState()
        if (state.isVoiceRecording || state.isVoiceTranscribing || speechInput.recognizer != null) {
            return
        }
        stopSpeech()
        speechThreadId = state.selectedThreadId
        speechContext = contextKey(state)
        speechSession = SpeechSession(state.composerField)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR")
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
        val controller = SpeechRecognitionController(
            speechInput,
            state.offlineVoiceOnly,
            intent,
            {},
            { text -> conversationStore.applyChange(TextUpdate(text as String, 12)) },
            { conversationStore.applyChange { it.copy(voiceMicReady = true) } },
            { reconnecting -> conversationStore.applyChange { it.copy(voiceRetrying = reconnecting as Boolean) } },
            { results, _ -> finishPhoneDictation((results as List<*>).cleanNonBlank()) },
            { message, _ ->
                conversationStore.applyChange { it.copy(errorMessage = message as String, phoneRecording = false, voiceRetrying = false, voiceMicReady = false) }
            },
            // KeyFocusActionHandler case 26 adds each level to levelBuckets.
            app.ui.KeyFocusActionHandler(1, this, ConsultationViewModel::class.java, "recordSoundLevel", "recordSoundLevel(F)V", 0, 26),
        )
        speechInput.recognizer = controller
        levelBuckets.origin = SystemClock.elapsedRealtime()
        levelBuckets.bucketKeys.fill(-1L)
        conversationStore.applyChange { it.copy(phoneRecording = true, voicePartial = "", voiceMicReady = false, errorMessage = null, lastInfoMessage = null) }
        controller.startRecognition()
    }

    /** Stops phone dictation; what was heard goes into the composer. */
    fun stopPhoneDictation() {
        val controller = speechInput.recognizer ?: return
        controller.stopRequested = true
        SpeechRecognitionController.finishSession(controller, emptyList<String>(), 0L, 2)
    }

    fun finishPhoneDictation(results: List<String>) {
        if (results.isEmpty()) {
            finishSpeech(false)
        } else {
            conversationStore.applyChange { it.copy(phoneChoices = results) }
            submitSpokenText(results.first(), false)
        }
        conversationStore.applyChange { it.copy(phoneRecording = false, voiceRetrying = false, voiceMicReady = false) }
    }

    fun stopSpeech() {
        val session = speechSession
        if (session?.edited != null) {
            if (speechInput.recognizer != null) {
                speechInput.stop()
            }
        }
        speechSession = null
    }

    suspend fun fetchThreadStatus(threadId: String): CodexStatusDto {
        val url = conversationStore.getState().serverUrl
        return api.getJson(url, "/api/threads/$threadId/status", CodexStatusDto.serializer(), api.defaultClient)
    }

    suspend fun fetchAccountUsage(): CodexUsageDto {
        val state = conversationStore.getState()
        val usage = api.getJson(state.serverUrl, "/api/account/usage", CodexUsageDto.serializer(), api.defaultClient)
        // Usage is rejected if the scope changed during the request or the profile differs. A
        // null profile is accepted.
        if (state.session.messageScope == conversationStore.getState().session.messageScope) {
            val account = usage.profileId
            if (account == null || account == state.session.activeCodexHomeProfileId) {
                return usage
            }
        }
        throw IllegalStateException("\uacc4\uc815\uc774 \ubc14\ub00c\uc5c8\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ub7c9\uc744 \ub2e4\uc2dc \uc870\ud68c\ud558\uc138\uc694.")
    }

    suspend fun fetchCommandDetails(command: ThreadType, verbose: Boolean): List<String> {
        val state = conversationStore.getState()
        if (command == ThreadType.TERMINALS) {
            val url = state.serverUrl
            val threadId = requireNotNull(state.selectedThreadId)
            val scope = requireNotNull(state.session.messageScope)
            return api.getJson(url, "/api/threads/$threadId/background-terminals?scope=$scope", ListSerializer(String.serializer()), api.defaultClient)
        }
        val url = state.serverUrl
        val scope = requireNotNull(state.session.messageScope)
        return api.getJson(url, "/api/commands/" + command.key + "?scope=" + scope + "&verbose=" + verbose, ListSerializer(String.serializer()), api.defaultClient)
    }

    /** The laptop's project apps (GET /api/project-apps); an unreachable server is resolved again once. */
    suspend fun getProjectApps(): List<ProjectAppDto> = requestWithFallback(true) { ProjectAppsLoader(this)(it) }

    /**
     * Downloads a project app's APK (its path is ProjectAppDto.apk) into file, whole, and keeps it
     * only when its size and SHA-256 match the listing; a mismatch deletes it and throws. An
     * unreachable server is resolved again once.
     */
    suspend fun fetchProjectApk(app: ProjectAppDto, file: File): File = requestWithFallback(true) { url ->
        file.parentFile?.mkdirs()
        val source = ApiClient.resolveUrl(url, app.apk)
        val request = api.withAuthHeaders(Request.Builder().url(source).build(), true)
        withContext(Dispatchers.IO) {
            api.lazyPolicyClient.newCall(request).execute().use { response ->
                ApkDownloader(file, 0L, app.bytes, {}, source, 1).download(response)
            }
        }
        if (!AppUtils.verifyFileChecksum(file, app.sha256, app.bytes)) {
            file.delete()
            throw IOException("The project APK failed its SHA-256 check.")
        }
        file
    }

    suspend fun compactThread(threadId: String) {
        val url = conversationStore.getState().serverUrl
        val request = Request.Builder()
            .url(ApiClient.joinUrl(url, "/api/threads/$threadId/compact"))
            .method("POST", "".toRequestBody(null))
            .build()
        api.execute(request, JsonObject.serializer())
        conversationStore.applyChange(ChatLambdas.markCompacted)
        requestRefresh(true)
    }

    fun retranscribe(text: String, raw: Boolean) {
        val transcript = conversationStore.getState().voiceReview ?: return
        val korean = transcript.compareKorean
        val useKorean: Boolean
        if (raw) {
            useKorean = false
        } else {
            if (korean == null) {
                // A non-raw retranscription needs a known language flag.
                return
            }
            useKorean = korean
        }
        val file = pendingVoiceFile ?: return
        // The current text is kept so cancelVoice can restore it.
        pendingVoice = VoiceReview(text, transcript.choices, transcript.source, korean)
        conversationStore.applyChange(ChatLambdas.startRetranscribe)
        transcribe(file, false, useKorean, raw)
    }

    suspend fun askConsultation(question: String, mode: String): ConsultationDto {
        var kind: String? = mode.trim().lowercase(Locale.ROOT)
        // The mode is trimmed and lowercased. Example: " Mixed " becomes "mixed", and unknown
        // modes become "thread_consultation".
        if (kind !in setOf("thread_consultation", "workspace_inquiry", "mixed")) {
            kind = null
        }
        val resolvedKind = kind ?: "thread_consultation"
        // The placeholder id falls back to the loaded thread's id. A workspace inquiry never
        // carries a thread.
        var threadId: String? = conversationStore.getState().selectedThreadId?.takeIf { it != "pending-local-thread" }
            ?: conversationStore.getState().currentThread?.thread?.threadId
        if (resolvedKind == "workspace_inquiry") {
            threadId = null
        }
        if (resolvedKind == "thread_consultation" && threadId == null) {
            throw IllegalStateException("Select a Codex conversation before creating a thread consultation.")
        }
        return requestWithFallback(false, ConsultationPost(this, question, resolvedKind, threadId))
    }

    /**
     * Stops the refresh, thread and sync work and the socket, as when the app goes to the
     * background or the server changes.
     */
    fun cancelJobs() {
        refreshJob?.cancel()
        refreshJob = null
        closeSocket()
    }

    /**
     * The phone recognizer's final text: it becomes the partial text and is merged into the
     * composer like any finished phone dictation; with send, the composer is then sent.
     */
    fun submitSpokenText(text: String, send: Boolean) {
        conversationStore.applyChange(TextUpdate(text, 12))
        finishSpeech(false)
        if (send) {
            sendCurrentInput()
        }
    }

    /**
     * Whether the transcript being made is to be sent as soon as it is ready.
     */
    fun refreshVoiceState(sendAfter: Boolean) {
        conversationStore.applyChange { it.copy(voiceWillSendAfterTranscription = sendAfter) }
    }

    fun closeSocket() {
        // Both epochs are bumped, so events from the old socket and in-flight thread fetches are
        // ignored. syncJob is nulled so the next requestRefresh starts a new loop.
        socketEpoch += 1L
        requestEpoch += 1L
        threadJob?.cancel()
        syncJob?.cancel()
        syncJob = null
        socket?.cancel()
        socket = null
    }

    fun connectSocket() {
        // Only one socket at a time, and only in the foreground.
        if (socketEnabled && socket == null) {
            socketEpoch += 1L
            val epoch = socketEpoch
            val url = conversationStore.getState().serverUrl
            val events = SocketEvents(this, epoch)
            val base = url.trimEnd('/')
            // Falls back to the plain base address when it can't be parsed.
            val target = runCatching {
                val uri = URI(base)
                val scheme = uri.scheme?.lowercase(Locale.ROOT)
                val socketScheme = if (scheme == "https" || scheme == "wss") "wss" else "ws"
                val authority = uri.rawAuthority?.takeIf { !it.isBlank() }
                if (authority != null) {
                    socketScheme + "://" + authority + "/ws/threads/" + URLEncoder.encode("workspace", "UTF-8").replace("+", "%20")
                } else {
                    // Without an authority the base address is used unchanged.
                    base
                }
            }.getOrElse { base }
            val request = api.withAuthHeaders(Request.Builder().url(target).build(), true)
            // defaultClient pings the socket every 15 s.
            socket = api.defaultClient.newWebSocket(request, SessionWebSocketListener(events))
        }
    }

    companion object {
        const val CONNECTION_DIRECT = "Direct"
        const val CONNECTION_REMOTE = "Remote"
        const val CONNECTION_LOOPBACK = "Loopback"
        private const val PREFERENCES = "auto_control_mobile"
        private const val KEY_SERVER_URL = "server_url"
        private const val KEY_REMOTE_ACCESS_URL = "remote_access_url"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ACTIVE_SERVER_URL = "active_server_url"
        private const val KEY_PENDING_VOICE = "voice_pending_file"
        private const val KEY_PENDING_VOICE_THREAD = "voice_pending_thread"
        private const val KEY_PENDING_VOICE_SERVER = "voice_pending_server"
        private const val KEY_PENDING_VOICE_KOREAN = "voice_pending_korean"
        private const val DEFAULT_SERVER = "http://127.0.0.1:8765"
        private const val DEFAULT_VOICE_TERMS =
            "\ucf54\ub371\uc2a4=Codex\n\ucc57\uc9c0\ud53c\ud2f0=ChatGPT\n\uae43\ud5c8\ube0c=GitHub\n\uadf8\ub798\ub4e4=Gradle\n\ucf54\ud2c0\ub9b0=Kotlin"

        @JvmStatic
        fun isSupportedConnectionMode(mode: String): Boolean =
            setOf(CONNECTION_DIRECT, CONNECTION_REMOTE, CONNECTION_LOOPBACK).contains(mode)

        /**
         * Identifies the server, account and workspace that speech was started in.
         */
        @JvmStatic
        fun contextKey(state: ChatUiState): Triple<String, String?, String?> {
            val context = state.session
            return Triple(state.directServerUrl, context.activeCodexHomeProfileId, context.workspacePath)
        }

        /**
         * The goal target of the state's server, scope and selected thread, or null without a
         * scope.
         */
        @JvmStatic
        fun goalTargetOf(state: ChatUiState): GoalTarget? {
            val scope = state.session.messageScope ?: return null
            return GoalTarget(state.serverUrl, scope, state.selectedThreadId)
        }
    }
}
