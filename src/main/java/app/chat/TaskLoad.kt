package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the task overview of the connected gateway for the task panel.
 */
class TaskLoad(
    private val state: ChatUiState,
    private val viewModel: ConsultationViewModel,
    private val serverId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val overview = viewModel.api.fetchTasks(state.serverUrl)
            // An overview of another gateway than the session's is not shown.
            if (overview.server != serverId) {
                viewModel.taskMessage.value = "\uc791\uc5c5 \ud604\ud669\uc744 \uc9c0\uc6d0\ud558\ub294 \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694."
                return
            }
            // The load brings the running tasks only; the board asks for the other sections' first
            // pages itself. A reload that finds the tasks unchanged (the same gateway and cursor)
            // keeps the pages already loaded, which one asked for while it ran would otherwise lose.
            val shown = viewModel.taskOverview.value
            viewModel.taskOverview.value = if (shown != null && shown.server == overview.server && shown.cursor == overview.cursor) {
                TaskOverview.withTasks(overview, overview.tasks + shown.tasks.filter { old -> overview.tasks.none { it.taskId == old.taskId } })
            } else {
                overview
            }
            viewModel.taskMessage.value = null
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.taskMessage.value = error.localizedMessage ?: "\uc791\uc5c5 \ud604\ud669\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
        }
    }
}
