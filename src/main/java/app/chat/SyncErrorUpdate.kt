package app.chat

/**
 * The saved public route could not be restored: the connection panel says so, with the HTTP status
 * when the server answered with one (detail is then " (HTTP 401)", else empty).
 */
class SyncErrorUpdate(private val detail: String) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(internetConnectionMessage = "저장된 공개 연결로 복귀하지 못했습니다$detail.")
}
