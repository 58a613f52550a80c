package app.chat

/**
 * A resolved server becomes the active one: its address, session, connection mode and
 * supervisor, with the connection error cleared.
 */
class ServerUpdate(private val server: ResolvedConnection) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(
            serverUrl = server.baseUrl,
            session = server.session,
            connectionMode = server.mode,
            connectingAddress = null,
            connectionError = null,
            supervisorStatus = server.supervisorStatus ?: state.supervisorStatus,
            supervisorUrl = server.supervisorUrl.ifBlank { state.supervisorUrl },
        )
}
