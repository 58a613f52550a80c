package app.chat

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.speech.SpeechRecognizer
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import org.json.JSONArray

class ConsultationViewModel(application: Application, val savedState: SavedStateHandle) : AndroidViewModel(application) {
    var refreshJob: Job? = null
    var threadJob: Job? = null
    var socket: WebSocket? = null
    var socketEpoch = 0L
    var retryCount = 0
    var awaitingReply = false
    var sessionEpoch = 0L
    var activeSubmissionId: String? = null
    var requestEpoch = 0L
    var loadedThreadKey: Pair<String?, String>? = null
    var refreshRequested = false
    var forceRefreshRequested = false
    var pendingNotice: String? = null
    var syncJob: Job? = null
    var voiceJob: Job? = null
    var voiceRequestId: Long? = null
    var voiceSequence = 0L
    var loopbackJob: Job? = null
    var speechSession: SpeechSession? = null
    var speechContext: Triple<String, String?, String?>? = null
    var pendingVoice: VoiceTranscript? = null
    var taskJob: Job? = null
    var connectJob: Job? = null
    var resumeTarget: GoalSession? = null
    var activeTask: TaskItem? = null
    var pendingNotification: Pair<String, String>? = null
    var historyLimit = 160
    var isForeground = true
    var startupPending = true
    var pendingVoiceFile: File? = null
    var speechThreadId: String? = null
    var initJob: Job? = null

    val api = ApiClient()
    val prefs: SharedPreferences = application.getSharedPreferences(PREFERENCES, 0)
    val attachmentStore = ChatStore(application, 11)
    val speechInput = SpeechInput(application)
    val scratchFile = DataFile(26, false)
    val stateFile = DataFile(application, 25)
    val activityTimer = ActivityTimer()
    val activeServerUrl: String =
        ServerUrls.normalize(prefs.getString(KEY_ACTIVE_SERVER_URL, null)).let { if (it.isBlank()) DEFAULT_SERVER else it }
    val serverUrl: String =
        ServerUrls.normalize(prefs.getString(KEY_SERVER_URL, null)).let { if (!it.isBlank()) it else DEFAULT_SERVER }
    val remoteAccessUrl: String = ServerUrls.normalize(prefs.getString(KEY_REMOTE_ACCESS_URL, null))
    /**
     * The token is trimmed, and a blank value becomes null.
     */
    val accessToken: String? = prefs.getString(KEY_ACCESS_TOKEN, null)?.trim()?.takeIf { !it.isBlank() }
    val taskSnapshot = MutableStateFlow<TaskSnapshot?>(null)
    val taskError = MutableStateFlow<String?>(null)
    val taskPanelItems = LinkedHashMap<String, Any>()
    /**
     * Kept in SavedStateHandle, so the panel state survives process recreation.
     */
    val taskPanelVisible: StateFlow<Boolean> = savedState.getMutableStateFlow("taskPanelVisible", false).asStateFlow()
    val store: ChatStore
    val uiState: StateFlow<ChatState>
    val goalController: GoalController
    val workspaceFiles: WorkspaceFiles

    init {
        // Restore submissions that were stored but not yet confirmed by the server.
        val submissions = ArrayList<Submission>()
        for ((key, value) in prefs.all) {
            val submission = if (key.startsWith("submission:") && value is String) {
                try {
                    JsonFormats.json.decodeFromString(Submission.serializer(), value).takeIf {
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
        val voiceTarget = VoiceTarget.fromKey(prefs.getString("voice_default_target", null))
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
        val initial = ChatState(
            activeServerUrl, serverUrl, ServerContext(recentProjects = recentProjects), emptyList(), emptyList(),
            submissions, ConnectionStatus.Loading, null, null, TextFieldValue(), emptyList(), null, false, false,
            voiceTarget, onDeviceRecognition, recognitionAvailable, phoneOffline, false, false, false, emptyList(),
            komix, voiceTerms, voiceConfigured, false, "", null, false, false, false, "Manual", null, null, null, "",
            remoteAccessUrl, privateServeSelected, hasSavedPublicUrl, false, null, false, false, false, false, null, null
        )
        val draftPreferences = application.getSharedPreferences("conversation_drafts", 0)
        store = ChatStore().also {
            it.preferences = draftPreferences
            it.flow = MutableStateFlow(initial)
        }
        uiState = store.flow.asStateFlow()
        goalController = GoalController(viewModelScope, api, ViewModelAction(this, 8), ::createGoalDraft, ::loadThread)
        workspaceFiles = WorkspaceFiles(application.filesDir, api, ViewModelAction(this, 7))
    }

    /**
     * Kotlin runs these initializers after the first init block and before the second. The second
     * block uses networkCallback and lifecycleObserver, so these must stay declared above it.
     */
    val inFlightSubmissions = LinkedHashSet<String>()
    val localEchoes = EchoCache(1)
    val lifecycleObserver = AppLifecycleObserver(this)
    val connectivityManager: ConnectivityManager = application.getSystemService(ConnectivityManager::class.java)
    val connectionResolver = ConnectionResolver(application, connectivityManager, prefs, api)
    val networkCallback = NetworkWatcher(2, this)

    init {
        // Credentials are set before refreshConversation below sends the first request.
        api.setCredentials(accessToken, remoteAccessUrl)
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
                store.update(ViewModelReducer(this, 5))
            } else {
                clearPendingVoice()
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        refreshConversation()
        initJob?.cancel()
        initJob = viewModelScope.launch(block = StartupSync(this, null))
    }

    fun refreshConversation(threadId: String? = null, keepHistory: Boolean = false, goalThreadId: String? = null, scrollToEnd: Boolean = true) {
        if (goalThreadId != null) {
            resetGoal(true)
        }
        // Bumping requestEpoch makes earlier fetches, which compare their captured epoch, drop
        // their results.
        requestEpoch += 1L
        threadJob?.cancel()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(block = ConversationRefresh(this, keepHistory, goalThreadId, scrollToEnd, threadId, null))
    }

    fun send(newThread: Boolean, urgent: Boolean = false, command: String? = null, text: String = "") {
        var body = text
        val state = store.current()
        // Sends are ignored while interrupting, sending or switching workspace.
        if (state.isInterrupting || state.isSending || state.isSwitchingWorkspace) {
            return
        }
        // A new thread always sends an empty body, a command sends the given text, and otherwise
        // the trimmed composer text is sent.
        if (newThread) {
            body = ""
        } else if (command == null) {
            body = state.composerText().trim()
        }
        // Nothing is sent when there is no new thread, no command, no text and no attachment.
        if (!(newThread || command != null || !body.isBlank() || state.attachments.isNotEmpty())) {
            return
        }
        val scope = state.context.scope
        if (scope == null) {
            reportError(IllegalStateException("\uc804\uc1a1 \uacb0\uacfc\ub97c \ud655\uc778\ud558\ub824\uba74 \ub178\ud2b8\ubd81 \uc11c\ubc84\ub97c \uc5c5\ub370\uc774\ud2b8\ud558\uace0 \ub2e4\uc2dc \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."))
            return
        }
        val summary = state.thread?.summary?.takeIf { it.id == state.selectedThreadId }
        // A running turn without a turn id can't take a follow-up.
        if (!newThread && summary != null && summary.isRunning && summary.turnId == null) {
            reportError(IllegalStateException("\uc9c4\ud589 \uc911\uc778 \ud134\uc744 \ud655\uc778\ud55c \ub4a4 \ucd94\uac00 \uc785\ub825\uc744 \ubcf4\ub0b4 \uc8fc\uc138\uc694."))
            return
        }
        val id = UUID.randomUUID().toString()
        val threadId = state.selectedThreadId
        val attachments = if (newThread) emptyList() else state.attachments
        // replyTo is the last message that is not a local pending echo.
        val replyTo = state.thread?.messages?.lastOrNull { !it.pending }?.id
        val turnId = if (newThread || summary == null) null else summary.turnId
        // The draft id is kept only if the composer still matches the snapshot taken at the top of
        // this call. This check is done under the store lock that applySubmissionStatus also
        // takes. A later acceptance then clears only the draft that was actually sent.
        val draftId = if (!newThread && command == null) {
            synchronized(store) {
                val current = store.draftId
                if (ChatStore.keyOf(state) != ChatStore.keyOf(store.current()) ||
                    state.composerText() != store.current().composerText() ||
                    state.attachments != store.current().attachments
                ) null else current
            }
        } else {
            null
        }
        val submission = Submission(
            id, scope, threadId, body, attachments, replyTo,
            newThread = newThread, activeTurnId = turnId, draftId = draftId, urgent = urgent, command = command
        )
        // An identical submission that is still pending is retried instead of sent twice.
        for (existing in state.submissions) {
            if (existing.scope == scope && existing.newThread == newThread && existing.urgent == urgent && existing.command == command) {
                if (existing.status?.state != "rejected") {
                    if (existing.threadId != submission.threadId) {
                        // A submission aimed at another thread still counts as a match when the
                        // server reported it landed in this thread. A null target thread never
                        // matches this way.
                        if (existing.status?.threadId != submission.threadId || submission.threadId == null) {
                            continue
                        }
                    }
                    if (existing.text == body) {
                        // Attachments match only when the URIs are the same and in the same order.
                        if (existing.attachments.map { it.uri } == submission.attachments.map { it.uri }) {
                            retryPendingSubmissions()
                            store.update(ComposerLambdas.keepDuplicate)
                            return
                        }
                    }
                }
            }
        }
        val files = ArrayList<AttachmentFile>()
        for (attachment in submission.attachments) {
            val file = attachmentStore.resolve(attachment)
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
        // retryPendingSubmissions relies on add() returning false for ids already here, so each
        // submission has at most one running task.
        inFlightSubmissions.add(submissionId)
        store.update(ComposerLambdas.startSend)
        viewModelScope.launch(block = SubmissionTask(this, state, submission, files, epoch, null))
    }

    suspend fun fetchThread(url: String, threadId: String, epoch: Long) {
        val context = store.current().context
        val snapshot = taskSnapshot.value
        val taskLink: TaskLink? = if (snapshot != null) {
            val workspace = context.workspace
            if (snapshot.server == context.serverId && workspace != null) {
                val account = context.account
                val latest = snapshot.tasks
                    .filter { it.account == account && it.workspace == workspace && it.threadId == threadId }
                    .maxOfOrNull { it.revision }
                // The revision is the larger of the snapshot revision and the newest matching
                // task. Example: snapshot revision 12 and tasks for this thread at 15 and 9 give
                // 15. With no matching task it stays 12.
                TaskLink(snapshot.server, account, workspace, maxOf(snapshot.revision, latest ?: 0L))
            } else {
                null
            }
        } else {
            null
        }
        val detail: ThreadDetail = try {
            val key = Pair(context.scope, threadId)
            // The history limit goes back to 160 only when the scope or thread changes. Otherwise
            // the current value is kept.
            if (loadedThreadKey != key) {
                loadedThreadKey = key
                historyLimit = 160
            }
            withContext(Dispatchers.IO, ThreadPageRequest(api, url, threadId, historyLimit, context.scope, null))
        } catch (error: Exception) {
            // A 409 for the current request starts a full refresh and returns without throwing.
            if (error is HttpStatusException && error.code == 409 && epoch == requestEpoch) {
                refreshConversation()
                return
            }
            // Cancellations and responses for superseded requests are not shown, but the error is
            // still rethrown.
            if (error !is CancellationException && epoch == requestEpoch) {
                store.update(ThreadEventUpdate(1, url, threadId))
            }
            throw error
        }
        val state = store.current()
        // The result is applied only if no newer request, server, thread, scope or workspace
        // switch happened while fetching.
        if (epoch == requestEpoch && state.activeUrl == url && state.selectedThreadId == threadId &&
            !state.isSwitchingWorkspace && state.context.scope == context.scope
        ) {
            pendingNotice = null
            val progress = detail.goalProgress
            if (progress != null) {
                val goal = goalController.current()
                if (goal != null && !goal.closed && goal.mode == "view") {
                    val selected = goalController.target.read()
                    val target = goal.target
                    if (target == selected && target.threadId == threadId) {
                        if (target.scope == progress.scope) {
                            goalController.publish(goal.copy(progress = progress, error = null))
                        }
                    }
                }
            }
            // Task data from the server wins. The locally built link only fills a missing value.
            val updated = if (detail.task == null) detail.copy(task = taskLink) else detail
            store.update(ThreadUpdate(this, 5, updated))
        }
    }

    suspend fun createGoalDraft(target: GoalTarget): String {
        val epoch = sessionEpoch
        // The caller must target the current server context with no thread yet.
        check(target == goalTargetOf(store.current()) && target.threadId == null)
        val id = UUID.randomUUID().toString()
        val submission = Submission(id, target.scope, null, "", emptyList(), null, newThread = true)
        persistSubmission(submission)
        inFlightSubmissions.add(id)
        try {
            val status = api.submit(target.serverUrl, submission, emptyList())
            applySubmissionStatus(submission, status, epoch)
            check(status.state == "accepted") {
                status.message ?: "\uc0c8 \ub300\ud654\uc758 \uc811\uc218 \uae30\ub85d\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694."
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
        // A configured provider wins. Otherwise the first ready provider in the order shown is
        // used, and if none is ready an IOException is thrown.
        val provider = if (remote.configured) {
            remote.provider
        } else if (remote.tailscaleReady) {
            "tailscale"
        } else {
            if (!remote.ngrokReady) {
                throw IOException("\ub178\ud2b8\ubd81\uc5d0\uc11c \uc678\ubd80 \uc5f0\uacb0 \uacc4\uc815\uc5d0 \uba3c\uc800 \ub85c\uadf8\uc778\ud574 \uc8fc\uc138\uc694.")
            }
            "ngrok"
        }
        val json = api.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf("provider" to provider))
        val body = json.toRequestBody("application/json".toMediaType())
        // This request always goes to the local default address on the long-timeout client, never
        // to the active server.
        val request = Request.Builder()
            .url(ApiClient.endpoint(DEFAULT_SERVER, "/api/supervisor/remote/start"))
            .method("POST", body)
            .build()
        val result = api.execute(request, RemoteStartResult.serializer(), api.longClient)
        if (result.needsApproval) {
            throw IOException("\ub178\ud2b8\ubd81\uc5d0\uc11c \uc678\ubd80 \uc5f0\uacb0 \uacc4\uc815 \uc2b9\uc778\uc744 \uc644\ub8cc\ud574 \uc8fc\uc138\uc694.")
        }
        // A URL is returned only if remote access is configured, the URL is HTTPS with trailing
        // slashes removed, the token is non-blank and checkRemote returns normally. Anything else
        // ends in IllegalStateException.
        val publicUrl = result.info?.remote?.takeIf { it.configured }?.publicUrl?.trimEnd('/')
        if (publicUrl != null) {
            if (publicUrl.toHttpUrlOrNull()?.isHttps == true) {
                val token = result.token
                if (token != null && !token.isBlank()) {
                    api.checkRemote(publicUrl, token)
                    return Pair(publicUrl, token)
                }
            }
        }
        throw IllegalStateException("Check failed.")
    }

    fun runStartupOnce(url: String) {
        // The flag is cleared before launching, so the startup check runs at most once per view
        // model and only in the foreground.
        if (isForeground && startupPending) {
            startupPending = false
            viewModelScope.launch(block = StartupCheck(this, url, null))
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
        api.setCredentials(token, url)
        store.update(RemoteAccessUpdate(url, privateServe, this))
    }

    suspend fun exportThread(threadId: String, scope: String?, destination: Uri) {
        val url = store.current().activeUrl
        val detail = withContext(Dispatchers.IO, ThreadPageRequest(api, url, threadId, 0, scope, null))
        // The export is refused if the thread, scope or selection changed while fetching, before
        // anything is written.
        if (detail.summary.id != threadId || scope != store.current().context.scope || threadId != store.current().selectedThreadId) {
            throw IllegalStateException("\ub300\ud654\uac00 \ubc14\ub00c\uc5c8\uc2b5\ub2c8\ub2e4.")
        }
        withContext(Dispatchers.IO, ThreadExport(this, destination, detail, threadId, null))
    }

    fun finishSpeech(discard: Boolean) {
        val state = store.current()
        val session = speechSession ?: return
        // Speech is merged only if not discarded, non-blank and the composer is unchanged since
        // the session began. The merged field is recorded so the next check compares against it.
        if (!discard && !state.spokenText.isBlank() && isSpeechCurrent(state, session)) {
            val spoken = state.spokenText
            val field = session.merge(spoken)
            session.edited = field
            store.update(FieldUpdate(field, 0))
        } else {
            store.update(VoiceFlagUpdate(0, discard))
        }
    }

    fun applySubmissionStatus(submission: Submission, status: SubmissionStatus, epoch: Long?) {
        if (status.state == "accepted") {
            synchronized(store) {
                val draftId = submission.draftId
                if (draftId != null) {
                    val key = ChatStore.keyOf(submission.scope, submission.threadId)
                    if (ChatStore.keyOf(store.current()) == key) {
                        if (store.draftId == draftId) {
                            store.update(ChatLambdas.clearDraft)
                        }
                    } else {
                        // For a draft of another conversation, the stored entry is removed only if
                        // its id matches the sent draft.
                        val draft = store.loadDraft(key)
                        if (draft?.id == draftId) {
                            store.preferences.edit().remove(key).apply()
                        }
                    }
                }
            }
        }
        val state = store.current()
        // A null epoch never counts as current, so such calls only persist the status.
        val isCurrent = submission.scope == state.context.scope &&
            epoch != null && epoch == sessionEpoch && submission.threadId == state.selectedThreadId
        val threadId = status.threadId
        if (status.state == "accepted" && threadId != null && isCurrent) {
            if (status.kind == "thread") {
                val summary = ThreadSummary(id = threadId)
                store.update(ThreadUpdate(summary, 6, threadId))
            } else if (status.kind == "review") {
                watchReplies(threadId)
            } else if (status.kind != "control") {
                val text = submission.text
                val attachments = submission.attachments
                // Show the sent message locally until the server reports it.
                val parts = buildList {
                    if (!text.isBlank()) {
                        add(MessagePart(type = "text", text = text))
                    }
                    for (attachment in attachments) {
                        val type = if (attachment.isImage) "image" else "file"
                        add(MessagePart(type = type, status = "pending", name = attachment.name, uri = attachment.uri, mimeType = attachment.mimeType))
                    }
                }
                // Text and attachment labels are joined by newlines, with blanks dropped. Example:
                // "hi" plus two files gives "hi", label 1 and label 2 on three lines.
                val summaryText = listOfNotNull(text, attachments.joinToString("\n", transform = ComposerLambdas.attachmentLabel))
                    .filter { !it.isBlank() }
                    .joinToString("\n")
                val message = Message("pending-" + System.currentTimeMillis(), summaryText, parts)
                val echo = PendingMessage(message, submission.replyTo)
                // Seconds, while the message id uses milliseconds.
                val sentAt = System.currentTimeMillis() / 1000
                val echoes = localEchoes.messages
                echoes[threadId] = (echoes[threadId] ?: emptyList()) + echo
                store.update(EchoUpdate(threadId, message, sentAt))
                watchReplies(threadId)
            }
            removeSubmission(submission)
            awaitingReply = false
            store.update(ThreadUpdate(threadId, 7, submission))
            connectSocket()
            refreshConversation(threadId)
            return
        }
        // Accepted submissions for a thread not on screen, and every other status, are stored with
        // their new status. retryPendingSubmissions skips "accepted" and "rejected". Nothing is
        // written when the status is unchanged.
        if (submission.status != status) {
            persistSubmission(submission.copy(status = status))
        }
    }

    fun removeSubmission(submission: Submission) {
        prefs.edit().remove("submission:" + submission.id).apply()
        store.update(SubmissionUpdate(submission, 0))
    }

    fun hasSavedState(): Boolean {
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

    fun isResumeTarget(server: String, context: ServerContext): Boolean {
        val target = resumeTarget ?: return false
        // All five fields must match.
        return server == target.server &&
            context.serverId == target.context.serverId &&
            context.scope == target.context.scope &&
            context.workspace == target.context.workspace &&
            context.account == target.context.account
    }

    fun resetGoal(keepAwaiting: Boolean) {
        resumeTarget = null
        activeTask = null
        goalController.publish(null)
        if (!keepAwaiting) {
            awaitingReply = false
        }
        // Work that captured the old sessionEpoch will see it has changed.
        sessionEpoch += 1L
        activeSubmissionId = null
        store.update(ChatLambdas.clearGoal)
    }

    fun loadThread(threadId: String) {
        // The local placeholder thread is never fetched.
        if (threadId == "pending-local-thread") {
            return
        }
        threadJob?.cancel()
        requestEpoch += 1L
        val epoch = requestEpoch
        val url = store.current().activeUrl
        store.update(ChatLambdas.startLoading)
        threadJob = viewModelScope.launch(block = ThreadLoad(this, url, threadId, epoch, null))
    }

    fun openPendingNotification() {
        val notification = pendingNotification ?: return
        val server = notification.first
        val id = notification.second
        pendingNotification = null
        if (store.current().context.serverId != server) {
            reportError(IllegalStateException("\uc54c\ub9bc\uc744 \ubcf4\ub0b8 \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."))
            return
        }
        openTask(server, id, null)
    }

    fun openTask(server: String, id: String, task: TaskItem?) {
        // While an open is still running, further opens are ignored.
        if (connectJob?.isActive == true) {
            return
        }
        resetGoal(false)
        val epoch = sessionEpoch
        refreshJob?.cancel()
        closeSocket()
        store.update(ChatLambdas.startOpening)
        connectJob = viewModelScope.launch(block = TaskOpen(this, server, id, epoch, task, null))
    }

    suspend fun postToReachableServer(body: Z2.F_2): Any? {
        val state = store.current()
        // Only HTTPS or local addresses are tried, in order, falling through on connection or HTTP errors.
        val candidates = listOfNotNull(state.activeUrl, state.lanUrl, DEFAULT_SERVER).distinct().filter { url ->
            val parsed = url.toHttpUrlOrNull()
            parsed != null && (parsed.isHttps || ServerUrls.localHosts.contains(parsed.host))
        }
        var lastError: Exception? = null
        for (url in candidates) {
            try {
                return api.postTo(url, body)
            } catch (e: IOException) {
                lastError = e
            } catch (e: HttpStatusException) {
                lastError = e
            }
        }
        throw lastError
            ?: IllegalStateException("USB\ub97c \uc5f0\uacb0\ud558\uac70\ub098 \uc11c\ubc84 \uc5f0\uacb0\uc5d0\uc11c HTTPS \uc5f0\uacb0\uc744 \ub4f1\ub85d\ud558\uc138\uc694.")
    }

    fun loadResetCredit(scope: String): ResetCredit? {
        val stored = prefs.getString("reset-credit:$scope", null) ?: return null
        // A malformed stored value throws here.
        return Json.decodeFromString(ResetCredit.serializer(), stored)
    }

    fun saveActiveServerUrl(url: String) {
        prefs.edit().putString(KEY_ACTIVE_SERVER_URL, url).apply()
    }

    @Throws(IOException::class)
    suspend fun pairSupervisor(): SupervisorInfo {
        // After 10 s this becomes an IOException. A wrong supervisor name throws
        // IllegalStateException. The LAN URL is saved only if one is reported, otherwise the
        // previous one is kept.
        val info = withTimeoutOrNull(10000L, SupervisorProbe(this, null))
            ?: throw IOException("\ub178\ud2b8\ubd81\uc758 \uc751\ub2f5 \uc2dc\uac04\uc774 \ucd08\uacfc\ub410\uc2b5\ub2c8\ub2e4.")
        check(info.name == "Auto Control Supervisor")
        val editor = prefs.edit().putString("paired_laptop", info.laptopName)
        val lanUrl = info.lanUrls.firstOrNull()
        if (lanUrl != null) {
            editor.putString("paired_lan_url", lanUrl)
        }
        editor.apply()
        return info
    }

    fun retryPendingSubmissions() {
        val state = store.current()
        for (submission in state.submissions) {
            if (submission.scope == state.context.scope) {
                // Only submissions of the current scope that are neither accepted nor rejected are
                // retried.
                if (submission.status?.state !in setOf("accepted", "rejected") && inFlightSubmissions.add(submission.id)) {
                    viewModelScope.launch(block = SubmissionRetry(this, state, submission, null))
                }
            }
        }
    }

    /**
     * The credit is saved before the network call, so a failed redeem leaves it stored. If redeem
     * throws, usage is not refreshed.
     */
    suspend fun redeemResetCredit(credit: ResetCredit): ResetResult {
        val url = store.current().activeUrl
        val key = "reset-credit:" + credit.scope
        withContext(Dispatchers.IO, ResetCreditSave(this, credit, key, null))
        val result = api.redeemResetCredit(url, credit)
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
        if (store.current().isUsageLoading) {
            return
        }
        val epoch = sessionEpoch
        viewModelScope.launch(block = UsageRefresh(epoch, this, null))
    }

    fun loadTasks() {
        if (taskJob?.isActive == true) {
            return
        }
        val state = store.current()
        val serverId = state.context.serverId
        if (serverId == null) {
            taskError.value = "\uc791\uc5c5 \ud604\ud669\uc744 \uc9c0\uc6d0\ud558\ub294 \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."
            return
        }
        taskJob = viewModelScope.launch(block = TaskLoad(state, this, serverId, null))
    }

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

    fun isSpeechCurrent(state: ChatState, session: SpeechSession): Boolean {
        if (speechThreadId == state.selectedThreadId && speechContext == contextKey(state)) {
            val field = state.composer
            if (field == (session.edited ?: session.original)) {
                return true
            }
        }
        return false
    }

    fun persistSubmission(submission: Submission) {
        val editor = prefs.edit()
        val key = "submission:" + submission.id
        // commit() is synchronous. A failed write throws before the state shows the submission.
        if (!editor.putString(key, Json.encodeToString(Submission.serializer(), submission)).commit()) {
            throw IllegalStateException("\uba54\uc2dc\uc9c0 \uc804\uc1a1 \uae30\ub85d\uc744 \uae30\uae30\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
        }
        store.update(SubmissionUpdate(submission, 2))
    }

    fun requestRefresh(force: Boolean) {
        // Requests accumulate, and force stays set until the running loop consumes it. Only one
        // loop runs at a time.
        refreshRequested = true
        forceRefreshRequested = forceRefreshRequested || force
        if (syncJob?.isActive == true) {
            return
        }
        syncJob = viewModelScope.launch(block = SyncLoop(this, null))
    }

    fun selectThread(threadId: String) {
        resetGoal(false)
        store.update(TextUpdate(threadId, 11))
        loadThread(threadId)
    }

    fun submitComposer() {
        val state = store.current()
        val goalCommand = CommandParser.parse(state.composerText())
        if (goalCommand == null) {
            val text = state.composerText()
            // Text that looks like a command but doesn't parse is rejected instead of sent as
            // plain text.
            if (CommandParser.commandPattern.matches(text) || CommandParser.argumentPattern.containsMatchIn(text.trimStart())) {
                reportError(IllegalArgumentException("\uba85\ub839 \ubaa9\ub85d\uc5d0\uc11c \uc9c0\uc6d0\ud558\ub294 \uba85\ub839\uacfc \uc778\uc790\ub97c \uc120\ud0dd\ud558\uc138\uc694."))
                return
            }
        }
        if (goalCommand == null) {
            send(false)
        } else if (SlashCommand.isGoalAvailable(state)) {
            setComposer(TextFieldValue())
            goalController.runCommand(goalCommand)
        } else if (state.attachments.isNotEmpty()) {
            reportError(IllegalStateException("\ubaa9\ud45c \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 \ucca8\ubd80 \ud30c\uc77c\uc744 \uc81c\uac70\ud574 \uc8fc\uc138\uc694."))
        }
    }

    fun reportError(error: Throwable) {
        if (error is CancellationException) {
            return
        }
        store.update(ErrorUpdate(2, error))
    }

    fun setRecording(recording: Boolean, phone: Boolean, voice: Boolean) {
        if (recording) {
            stopSpeech()
            speechThreadId = store.current().selectedThreadId
            speechContext = contextKey(store.current())
            activityTimer.lastActivity = SystemClock.elapsedRealtime()
            // -1 marks an empty activity sample.
            activityTimer.samples.fill(-1L)
        }
        store.update(RecordingUpdate(recording, phone, voice))
    }

    override fun onCleared() {
        // This undoes the registrations made in init.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        speechInput.stop()
        closeSocket()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    fun acceptSpokenText(text: String, autoSend: Boolean) {
        if (store.current().voiceTranscript != null && !text.isBlank()) {
            // If auto-send isn't allowed right now, the transcript is left pending and nothing is
            // inserted.
            if (autoSend && !canAutoSend()) {
                return
            }
            clearPendingVoice()
            store.update(TextUpdate(text, 4))
            if (autoSend) {
                submitComposer()
            }
        }
    }

    fun switchWorkspace(workspacePath: String, onSwitched: () -> Unit) {
        val path = workspacePath.trim()
        if (path.isBlank()) {
            store.update(ComposerLambdas.workspaceRequired)
            return
        }
        if (store.current().isSwitchingWorkspace) {
            return
        }
        // A null workspace compares as "".
        if (path == (store.current().context.workspace ?: "")) {
            store.update(ComposerLambdas.workspaceUnchanged)
            return
        }
        resetGoal(false)
        refreshJob?.cancel()
        closeSocket()
        viewModelScope.launch(block = WorkspaceSwitch(this, path, onSwitched, null))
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
            loadTasks()
        }
    }

    fun transcribe(audioFile: File, sendAfter: Boolean, korean: Boolean, raw: Boolean) {
        // Translation is used only when the request is neither raw nor Korean. The stored Korean
        // flag is false for raw requests.
        val translate = !raw && !korean
        store.update(VoiceFlagUpdate(2, raw))
        pendingVoiceFile = audioFile
        // The pending record is written before transcribing so init can restore the recording
        // after a restart.
        prefs
            .edit()
            .putString(KEY_PENDING_VOICE, audioFile.name)
            .putString(KEY_PENDING_VOICE_THREAD, speechThreadId)
            .putString(KEY_PENDING_VOICE_SERVER, store.current().serverUrl)
            .putBoolean(KEY_PENDING_VOICE_KOREAN, !raw && korean)
            .apply()
        voiceJob?.cancel()
        // voiceRequestId names the newest request. cancelVoice clears it.
        val requestId = 1L + voiceSequence
        voiceSequence = requestId
        voiceRequestId = requestId
        voiceJob = viewModelScope.launch(block = Transcription(this, requestId, sendAfter, raw, audioFile, korean, translate, null))
    }

    fun setComposer(field: TextFieldValue) {
        // Edits are ignored while recording or transcribing. An identical value returns early
        // without stopping speech.
        if (!store.current().isRecording && !store.current().isTranscribing) {
            if (field == store.current().composer) {
                return
            }
            stopSpeech()
            store.update(FieldUpdate(field, 1))
        }
    }

    fun markRecordingActivity() {
        val state = store.current()
        if (state.isRecording && !state.isPaused) {
            activityTimer.lastActivity = SystemClock.elapsedRealtime()
            activityTimer.samples.fill(-1L)
            store.update(ComposerLambdas.markActivity)
        }
    }

    fun setVoicePanel(open: Boolean) {
        if (open && (store.current().isRecording || store.current().isTranscribing)) {
            return
        }
        store.update(VoiceFlagUpdate(4, open))
    }

    suspend fun acknowledgeTask(task: TaskItem) {
        val url = store.current().activeUrl
        val request = Request.Builder()
            .url(ApiClient.endpoint(url, "/api/tasks/" + task.id + "/acknowledge?revision=" + task.revision))
            .method("POST", "".toRequestBody(null))
            .build()
        api.execute(request, W2.z_2.serializer(), api.shortClient)
        // loadTasks returns early while a load is active, so the running load is cancelled first.
        taskJob?.cancel()
        loadTasks()
    }

    fun watchReplies(threadId: String) {
        val state = store.current()
        val app = getApplication<Application>()
        val serverId = state.context.serverId
        val url = state.activeUrl
        if (serverId != null) {
            val intent = Intent(app, ReplyWatchForegroundService::class.java)
                .putExtra("server", serverId)
                .putExtra("url", url)
                .putExtra("thread", threadId)
            // Failures to start the service are ignored. Tasks are reloaded either way.
            runCatching { ContextCompat.startForegroundService(app, intent) }
        }
        loadTasks()
    }

    fun attachUris(uris: List<Uri>) {
        if (uris.isEmpty()) {
            return
        }
        val state = store.current()
        viewModelScope.launch(block = AttachmentImport(this, state, uris, null))
    }

    suspend fun <T> withReachableServer(fallback: Boolean, block: suspend (String) -> T): T {
        val epoch = sessionEpoch
        val active = store.current().activeUrl
        // A blank active address falls back to the local default, in canonical form.
        val url = ServerUrls.canonical(if (active.isBlank()) DEFAULT_SERVER else active)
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
            val state = store.current()
            val resolved = connectionResolver.resolve(url, state.serverUrl, state.lanUrl, state.preferLan)
            if (epoch != sessionEpoch || store.current().activeUrl != url) {
                throw CancellationException()
            }
            applyResolvedServer(resolved)
            // The block is retried once, on the resolved address. A second failure propagates
            // unchanged.
            return block(resolved.url)
        }
    }

    suspend fun respond(threadId: String, requestId: String, decision: ApprovalDecision) {
        try {
            api.respond(store.current().activeUrl, threadId, requestId, decision)
            // requestEpoch is bumped only for the open thread, so its in-flight fetch is dropped.
            // The forced refresh runs even when respond fails.
            if (store.current().selectedThreadId == threadId) {
                requestEpoch += 1L
            }
            store.update(ThreadEventUpdate(0, threadId, requestId))
        } finally {
            requestRefresh(true)
        }
    }

    fun applyResolvedServer(server: ResolvedServer) {
        val state = store.current()
        // Only scope, account and workspace count as a context change, not serverId.
        val contextChanged = !(state.context.scope == server.context.scope &&
            state.context.account == server.context.account &&
            state.context.workspace == server.context.workspace)
        // The socket is closed when the address or context changes, so connectSocket reopens it
        // against the new server.
        if (state.activeUrl != server.url || contextChanged) {
            closeSocket()
        }
        if (contextChanged) {
            resetGoal(false)
            localEchoes.messages.clear()
            store.update(ChatLambdas.resetContext)
        }
        val mode = server.mode
        if (mode == CONNECTION_LOOPBACK) {
            if (loopbackJob?.isActive != true) {
                loopbackJob = viewModelScope.launch(block = LoopbackWatch(this, null))
            }
        }
        // The resolved address is stored as the server URL only for direct connections that came
        // with a token.
        if (server.token != null && mode == CONNECTION_DIRECT) {
            prefs.edit().putString(KEY_SERVER_URL, server.url).apply()
        }
        // Unknown modes update the state but are not saved as the active server.
        if (isSupportedConnectionMode(mode)) {
            saveActiveServerUrl(server.url)
        }
        store.update(ServerUpdate(27, server))
    }

    fun canAutoSend(): Boolean {
        val state = store.current()
        if (isForeground && speechThreadId == state.selectedThreadId) {
            val context = speechContext
            if ((context == null || context == contextKey(state)) && !state.isSending && !state.isInterrupting) {
                // With no thread loaded, auto-send is allowed. A null speech context counts as
                // matching.
                val summary = state.thread?.summary ?: return true
                if (!summary.isRunning) {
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
        store.update(VoiceCancelUpdate(transcript, 0))
    }

    fun deleteUnusedAttachments(submission: Submission) {
        // The draft is read under the store lock shared with send and applySubmissionStatus.
        val draftAttachments = synchronized(store) {
            store.loadDraft(ChatStore.keyOf(submission.scope, submission.threadId))?.attachments ?: emptyList()
        }
        val kept = draftAttachments.toSet()
        val others = store.current().submissions.filter { it.id != submission.id }
        val used = ArrayList<Attachment>()
        for (other in others) {
            used.addAll(other.attachments)
        }
        // Files still referenced by the draft or by other submissions are kept.
        val referenced = kept + used
        // Attachments are compared with equals.
        val unused = submission.attachments.filter { !referenced.contains(it) }
        val files = ArrayList<AttachmentFile>()
        for (attachment in unused) {
            val file = attachmentStore.resolve(attachment)
            if (file != null) {
                files.add(file)
            }
        }
        for (file in files) {
            file.file.delete()
        }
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

    suspend fun fetchThreadStatus(threadId: String): ThreadStatus {
        val url = store.current().activeUrl
        return api.get(url, "/api/threads/$threadId/status", ThreadStatus.serializer(), api.defaultClient)
    }

    suspend fun fetchUsage(): AccountUsage {
        val state = store.current()
        val usage = api.get(state.activeUrl, "/api/account/usage", AccountUsage.serializer(), api.defaultClient)
        // Usage is rejected if the scope changed during the request or the account differs. A null
        // account is accepted.
        if (state.context.scope == store.current().context.scope) {
            val account = usage.account
            if (account == null || account == state.context.account) {
                return usage
            }
        }
        throw IllegalStateException("\uacc4\uc815\uc774 \ubc14\ub00c\uc5c8\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ub7c9\uc744 \ub2e4\uc2dc \uc870\ud68c\ud558\uc138\uc694.")
    }

    suspend fun runCommand(command: SlashCommand, verbose: Boolean): Any? {
        val state = store.current()
        if (command == SlashCommand.Terminals) {
            val url = state.activeUrl
            val threadId = requireNotNull(state.selectedThreadId)
            val scope = requireNotNull(state.context.scope)
            return api.get(url, "/api/threads/$threadId/background-terminals?scope=$scope", h3.d_2.b(String.serializer()), api.defaultClient)
        }
        val url = state.activeUrl
        val scope = requireNotNull(state.context.scope)
        return api.get(url, "/api/commands/" + command.key + "?scope=" + scope + "&verbose=" + verbose, h3.d_2.b(String.serializer()), api.defaultClient)
    }

    suspend fun compactThread(threadId: String) {
        val url = store.current().activeUrl
        val request = Request.Builder()
            .url(ApiClient.endpoint(url, "/api/threads/$threadId/compact"))
            .method("POST", "".toRequestBody(null))
            .build()
        api.execute(request, W2.z_2.serializer())
        store.update(ChatLambdas.markCompacted)
        requestRefresh(true)
    }

    fun retranscribe(text: String, raw: Boolean) {
        val transcript = store.current().voiceTranscript ?: return
        val korean = transcript.korean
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
        pendingVoice = VoiceTranscript(text, transcript.choices, transcript.source, korean)
        store.update(ChatLambdas.startRetranscribe)
        transcribe(file, false, useKorean, raw)
    }

    suspend fun askConsultation(question: String, mode: String): Any? {
        var kind: String? = mode.trim().lowercase(Locale.ROOT)
        // The mode is trimmed and lowercased. Example: " Mixed " becomes "mixed", and unknown
        // modes become "thread_consultation".
        if (kind !in setOf("thread_consultation", "workspace_inquiry", "mixed")) {
            kind = null
        }
        val resolvedKind = kind ?: "thread_consultation"
        // The placeholder id falls back to the loaded thread's id. A workspace inquiry never
        // carries a thread.
        var threadId: String? = store.current().selectedThreadId?.takeIf { it != "pending-local-thread" }
            ?: store.current().thread?.summary?.id
        if (resolvedKind == "workspace_inquiry") {
            threadId = null
        }
        if (resolvedKind == "thread_consultation" && threadId == null) {
            throw IllegalStateException("Select a Codex conversation before creating a thread consultation.")
        }
        return withReachableServer(false, ConsultationRequest(this, question, resolvedKind, threadId, null))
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
        if (isForeground && socket == null) {
            socketEpoch += 1L
            val epoch = socketEpoch
            val url = store.current().activeUrl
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
            val request = api.authorize(Request.Builder().url(target).build(), true)
            socket = api.socketClient.newWebSocket(request, SocketListener(events))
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

        fun isSupportedConnectionMode(mode: String): Boolean =
            setOf(CONNECTION_DIRECT, CONNECTION_REMOTE, CONNECTION_LOOPBACK).contains(mode)

        /**
         * Identifies the server, account and workspace that speech was started in.
         */
        fun contextKey(state: ChatState): Triple<String, String?, String?> {
            val context = state.context
            return Triple(state.serverUrl, context.account, context.workspace)
        }
    }
}
