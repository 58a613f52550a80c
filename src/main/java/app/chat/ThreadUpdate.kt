package app.chat

/**
 * Thread changes of ConsultationViewModel, by kind (ActionLambda2 holds the same bodies as its
 * kinds 5 to 7; it can't join the build before its screen cases do):
 * - 5: (view model, fetched view): the fetched thread is shown, with the sent messages the server
 *   doesn't hold yet appended (the view model's threadCache);
 * - 6: (new summary, thread id): a new thread was opened; it heads the list and is shown empty;
 * - 7: (thread id, accepted submission): the thread is selected and the acceptance noted;
 * - 8: (connection, session of a switched workspace): the connection and session are taken, and
 *   the thread list reloads with no thread selected.
 */
class ThreadUpdate(private val capture: Any?, private val kind: Int, private val extra: Any?) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        when (kind) {
            5 -> state.copy(currentThread = withPendingEchoes(capture as ConsultationViewModel, extra as ThreadViewDto), failedThreadId = null)
            6 -> {
                val summary = capture as ThreadSummaryDto
                // The new summary goes first, and any thread with the given id is removed from the
                // rest.
                val others = (state.threads as List<ThreadSummaryDto>).filter { it.threadId != extra as String }
                state.copy(
                    threads = listOf(summary) + others,
                    currentThread = ThreadViewDto(summary, null, null, 6),
                    phoneChoices = emptyList<Any>(),
                )
            }
            8 -> {
                val connection = capture as ResolvedConnection
                val session = extra as SessionDto
                // The workspace's name, else its path, is shown.
                val workspace = session.workspaceName ?: session.workspacePath
                state.copy(
                    serverUrl = connection.baseUrl,
                    session = session,
                    threads = emptyList<Any>(),
                    threadListStatus = LoadState.Loading,
                    currentThread = null,
                    selectedThreadId = null,
                    isLoading = false,
                    connectionMode = connection.mode,
                    supervisorStatus = connection.supervisorStatus,
                    supervisorUrl = connection.supervisorUrl,
                    lastInfoMessage = "\uc791\uc5c5 \ud3f4\ub354 \ubcc0\uacbd \u00b7 $workspace",
                )
            }
            else -> {
                val submission = extra as SavedSubmission
                state.copy(
                    selectedThreadId = capture as String,
                    lastInfoMessage = if (submission.newThread) {
                        "\uc0c8 \ub300\ud654\ub97c \uc5f4\uc5c8\uc2b5\ub2c8\ub2e4."
                    } else {
                        "Codex\uac00 \uba54\uc2dc\uc9c0\ub97c \uc811\uc218\ud588\uc2b5\ub2c8\ub2e4."
                    },
                )
            }
        }

    /**
     * Pending messages that the server thread already holds (after their baseline message) are
     * dropped from the cache; the rest stay pending and are appended to the shown messages.
     */
    private fun withPendingEchoes(viewModel: ConsultationViewModel, view: ThreadViewDto): ThreadViewDto {
        val cache = viewModel.threadCache.messages
        val summary = view.thread
        val pending = cache[summary.threadId].orEmpty()
        if (pending.isEmpty()) {
            return view
        }
        val messages = view.messages as List<MessageDto>
        val matched = HashSet<Int>()
        val stillPending = ArrayList<PendingSubmission>()
        for (echo in pending) {
            val afterId = echo.baselineMessageId
            // The last message with the baseline id is the anchor; without one the whole thread
            // is searched.
            val anchor = if (afterId.isNullOrBlank()) -1 else messages.indexOfLast { it.messageId == afterId }
            // Server messages already matched to another echo are not candidates again, so two
            // identical pending texts never match the same server message.
            val candidates = (anchor + 1 until messages.size).filter { it !in matched && !messages[it].isPending }
            val match = candidates.firstOrNull { matches(messages[it], echo.message) }
            if (match != null) {
                matched.add(match)
                continue
            }
            // With no content match, the first user message after the baseline is taken anyway
            // and the echo dropped.
            val firstUser = candidates.firstOrNull { messages[it].role == "user" }
            if (firstUser != null) {
                matched.add(firstUser)
                continue
            }
            // With no user message at all, an idle thread takes its first candidate and drops the
            // echo. A running thread, or one with no candidates, keeps it pending.
            val first = candidates.firstOrNull()
            if (!summary.isWorking && first != null) {
                matched.add(first)
                continue
            }
            stillPending.add(echo)
        }
        // The entry is removed when nothing remains.
        if (stillPending.isEmpty()) {
            cache.remove(summary.threadId)
            return view
        }
        cache[summary.threadId] = stillPending
        return ThreadViewDto(summary, messages + stillPending.map { it.message }, view.notes, view.pendingRequests, view.goalState, view.taskReadMarker)
    }

    /**
     * Only user messages match by content: equal texts, or one containing the other when the
     * pending text has at least 12 characters (so short texts like "ok" match only when equal),
     * or all of the pending message's attachment names found in the server message.
     */
    private fun matches(server: MessageDto, pending: MessageDto): Boolean {
        if (server.role != "user") {
            return false
        }
        val serverText = normalizedText(server)
        val pendingText = normalizedText(pending)
        if (pendingText.isNotBlank() && serverText.isNotBlank()) {
            if (serverText == pendingText) {
                return true
            }
            if (pendingText.length >= 12 && (serverText.contains(pendingText) || pendingText.contains(serverText))) {
                return true
            }
        }
        val pendingKeys = attachmentKeys(pending)
        if (pendingKeys.isEmpty()) {
            return false
        }
        val serverKeys = attachmentKeys(server).toSet()
        return pendingKeys.all { it in serverKeys || serverText.contains(it) }
    }

    // The message's text parts (or its text) with runs of white space made single.
    private fun normalizedText(message: MessageDto): String {
        val parts = (message.parts as List<MessagePartDto>?).orEmpty().filter { it.type == "text" }.mapNotNull { it.text }
        val text = if (parts.isEmpty()) message.text.orEmpty() else parts.joinToString("\n")
        return text.trim().replace(Regex("\\s+"), " ")
    }

    // The names of the message's attachment parts.
    private fun attachmentKeys(message: MessageDto): List<String> =
        (message.parts as List<MessagePartDto>?).orEmpty().filter { it.type != "text" }.mapNotNull { it.label ?: it.path?.substringAfterLast('/') }
}
