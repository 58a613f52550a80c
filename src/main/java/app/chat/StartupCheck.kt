package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once per view model, after the first server answered: submissions stored before the app
 * last stopped are resolved with the laptop (RequestAcceptor), and a task that a notification asked
 * for is opened.
 */
class StartupCheck(private val viewModel: ConsultationViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only if the server that answered is still the active one.
        if (viewModel.conversationStore.getState().serverUrl == url) {
            viewModel.resumePendingSubmissions()
            viewModel.openPendingNotification()
        }
    }
}
