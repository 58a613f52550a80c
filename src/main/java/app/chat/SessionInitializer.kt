package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the session up again on another agent account (Codex home profile): the server switches
 * to [profileId], its session (with that account's message scope, quota and credits) replaces the
 * old one, and the conversations are loaded again. [state] is the state the switch started from.
 */
class SessionInitializer(
    private val state: ChatUiState,
    private val viewModel: ConsultationViewModel,
    private val profileId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversationStore.applyChange { it: ChatUiState -> it.copy(isLoading = true) }
        val session = try {
            viewModel.requestWithFallback(false) { url -> viewModel.api.patchSessionSettings(url, codexHomeProfileId = profileId) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.conversationStore.applyChange { it: ChatUiState -> it.copy(isLoading = false) }
            viewModel.reportError(error)
            return
        }
        // The old account's conversations go; the new account's are loaded by the refresh.
        viewModel.conversationStore.applyChange { it: ChatUiState ->
            it.copy(
                session = session,
                threads = emptyList<Any>(),
                threadListStatus = LoadState.Loading,
                currentThread = null,
                selectedThreadId = if (session.messageScope == state.session.messageScope) it.selectedThreadId else null,
                isLoading = false,
            )
        }
        viewModel.refresh()
    }
}
