package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ConsultationViewModel.refresh's work: reads the session and the thread list from the server
 * (resolving it again when the active address doesn't answer), shows them, and opens the thread
 * asked for, else the selected one, else the goal's or the session's last thread.
 */
class ConversationRefresh(
    private val viewModel: ConsultationViewModel,
    private val keepHistory: Boolean,
    private val goalThreadId: String?,
    private val scrollToEnd: Boolean,
    private val threadId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer refresh, an opened task or a workspace switch cancels this one (refreshJob).
        val before = viewModel.conversationStore.getState()
        try {
            val loaded = viewModel.requestWithFallback(true) { url ->
                val session = viewModel.api.getJson(url, "/api/session", SessionDto.serializer(), viewModel.api.eventClient)
                val recent = viewModel.api.listThreads(url)
                val current = viewModel.conversationStore.getState()
                val connection = ResolvedConnection(url, session, EndpointUrls.classifyUrl(url, current.remoteAccessUrl), current.supervisorStatus, current.supervisorUrl)
                DirectConnectionLoadResult(connection, recent)
            }
            val session = loaded.connection.session
            val state = viewModel.conversationStore.getState()
            val selected = threadId ?: goalThreadId ?: state.selectedThreadId ?: session.lastThreadId
            // Another Codex account on the same server counts as a reconnect.
            val reconnect = !keepHistory && before.session.activeCodexHomeProfileId != session.activeCodexHomeProfileId && before.session.messageScope != null
            viewModel.conversationStore.applyChange(
                ChatStateUpdate(null, loaded, loaded.connection.baseUrl, before.serverUrl, reconnect, session, loaded.recent.threads, selected)
            )
            if (selected != null) {
                viewModel.openThread(selected)
            }
            viewModel.connectSocket()
            viewModel.runStartupOnce(loaded.connection.baseUrl)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.conversationStore.applyChange {
                it.copy(threadListStatus = LoadState.Failed, isLoading = false, connectionError = error.localizedMessage)
            }
            viewModel.reportError(error)
        }
    }
}
