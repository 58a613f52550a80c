/*
 * Patches the workspace on the resolved server with the given channel and writes the outcome to
 * the conversation store. run applies a pending transition first, then resolves a session from the
 * stored server and remote-access URLs and patches the workspace. On success it cancels jobs,
 * saves the base URL for supported modes, stores the connection and session, calls the callback
 * and refreshes. On failure it applies another transition and reports the error.
 */
package app.chat

class UpdateCheckJob(
    private val repository: ConsultationViewModel,
    private val channel: String,
    /** Called on success. */
    private val callback: () -> Unit
) {
    suspend fun run() {
        // The pending transition is applied before any network call; the failure path applies
        // endWorkspaceSwitch instead.
        repository.conversationStore.applyChange(UiStateReducer.Transition9)
        val channel = channel
        // runCatching also catches CancellationException, so a cancelled run takes the failure
        // path.
        runCatching {
            val connection = repository.connectionResolver.fetchSession(
                repository.conversationStore.getState().serverUrl,
                repository.conversationStore.getState().remoteAccessUrl
            )
            val session = repository.api.patchWorkspace(connection.baseUrl, channel)
            return@runCatching SavedConnectionSettings(connection, session)
        }.onSuccess { result ->
            repository.cancelJobs()
            val connection = result.connection
            if (ConsultationViewModel.isSupportedConnectionMode(connection.mode)) {
                repository.saveActiveServerUrl(connection.baseUrl)
            }
            repository.conversationStore.applyChange(ActionLambda2(connection, 8, result.session))
            callback()
            repository.refresh()
        }.onFailure { error ->
            repository.conversationStore.applyChange(UiStateReducer.Transition10)
            repository.reportError(error)
        }
    }
}
