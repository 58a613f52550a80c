package app.chat

import androidx.compose.runtime.MutableState

/**
 * The menu's "서버 연결" entry: the connection dialog opens on the address in use. The token field
 * keeps what it holds.
 */
class OpenConnectionAction(
    private val uiState: MutableState<ChatUiState>,
    private val address: MutableState<String>,
    private val token: MutableState<String>,
    private val shown: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        address.value = uiState.value.serverUrl
        shown.value = true
    }
}
