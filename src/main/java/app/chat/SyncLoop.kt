package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Serves ConsultationViewModel.requestRefresh: while requests are pending, the thread list is read
 * again and, for a forced request, the open thread too (unless another thread read started
 * meanwhile). Requests made meanwhile are served by the next round.
 */
class SyncLoop(private val viewModel: ConsultationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (viewModel.refreshRequested) {
            viewModel.refreshRequested = false
            val force = viewModel.forceRefreshRequested
            viewModel.forceRefreshRequested = false
            val epoch = viewModel.requestEpoch
            val state = viewModel.conversationStore.getState()
            val url = state.serverUrl
            try {
                val recent = viewModel.api.listThreads(url)
                // The list is the server's whoever's thread is open: a thread opened meanwhile
                // (openThread's epoch, after a rename or a stop) leaves it current; another
                // server, project or account does not.
                val now = viewModel.conversationStore.getState()
                if (now.serverUrl == url && now.session.workspacePath == state.session.workspacePath &&
                    now.session.activeCodexHomeProfileId == state.session.activeCodexHomeProfileId) {
                    viewModel.conversationStore.applyChange {
                        it.copy(threads = recent.threads, unavailableAccounts = recent.unavailableAccounts, threadListStatus = LoadState.Ready)
                    }
                }
                val threadId = state.selectedThreadId
                if (force && threadId != null && epoch == viewModel.requestEpoch) {
                    viewModel.fetchThread(url, threadId, epoch)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (epoch == viewModel.requestEpoch) {
                    viewModel.reportError(error)
                }
            }
        }
    }
}
