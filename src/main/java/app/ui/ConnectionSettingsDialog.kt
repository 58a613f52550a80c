package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState

/**
 * The main screen's connection settings: the server address typed by hand (connect, check,
 * cancel), the remote routes (public internet, private Tailscale, back to the saved public one,
 * private server with its token, registering the private route from the laptop's phrase), and
 * saving the connection. The address and token are the
 * screen's edits; the dialog only shows them and reports changes.
 */
@Composable
fun ConnectionSettingsDialog(
    state: ChatUiState,
    address: String,
    token: String,
    onAddressChange: (String) -> Unit,
    onTokenChange: (String) -> Unit,
    onConnectPrivate: () -> Unit,
    onCheck: () -> Unit,
    onPrepareInternet: () -> Unit,
    onImportPrivate: () -> Unit,
    onRestorePublic: () -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    onApplyAddress: () -> Unit,
    onRegister: (phrase: String, appToken: String) -> Unit = { _, _ -> },
) {
    // The laptop's registration phrase and the app token it is signed with (ConnectionSettingsPanel's fields).
    val phrase = rememberSaveable { mutableStateOf("") }
    val appToken = rememberSaveable { mutableStateOf("") }
    val connecting = state.connectingAddress
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\uc5f0\uacb0 \uc124\uc815") },
        text = {
            Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Connecting takes priority: the address being tried, else the one in use.
                Text(
                    if (connecting != null) "\ub178\ud2b8\ubd81\uc5d0 \uc5f0\uacb0\ud558\ub294 \uc911\u2026 $connecting" else state.serverUrl,
                    style = MaterialTheme.typography.bodyMedium,
                )
                state.connectionError?.let {
                    Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                OutlinedTextField(
                    address,
                    onAddressChange,
                    Modifier.fillMaxWidth(),
                    label = { Text("\uc11c\ubc84 \uc8fc\uc18c") },
                    placeholder = { Text("http://host:8765") },
                    singleLine = true,
                )
                OutlinedButton(onApplyAddress, Modifier.fillMaxWidth(), enabled = address.isNotBlank() && connecting == null) {
                    Text("\uc785\ub825\ud55c \uc8fc\uc18c\uc5d0 \uc5f0\uacb0")
                }
                if (connecting != null) {
                    OutlinedButton(onCancel, Modifier.fillMaxWidth()) { Text("\uc5f0\uacb0 \ucde8\uc18c") }
                } else {
                    OutlinedButton(onCheck, Modifier.fillMaxWidth()) { Text("\uc5f0\uacb0 \ud655\uc778") }
                }
                val busy = state.isRemoteAccessBusy
                OutlinedButton(onPrepareInternet, Modifier.fillMaxWidth(), enabled = !busy) {
                    Text("\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0 (ngrok \u00b7 Funnel)")
                }
                OutlinedButton(onImportPrivate, Modifier.fillMaxWidth(), enabled = !busy) {
                    Text("\ube44\uacf5\uac1c Tailscale \uac00\uc838\uc624\uae30")
                }
                // Going back is offered only while the private route is in use and a public one is saved.
                if (state.privateServeSelected && state.savedPublicRoute) {
                    OutlinedButton(onRestorePublic, Modifier.fillMaxWidth(), enabled = !busy) {
                        Text("\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0\ub85c \ub418\ub3cc\ub9ac\uae30")
                    }
                }
                OutlinedTextField(
                    token,
                    onTokenChange,
                    Modifier.fillMaxWidth(),
                    label = { Text("\uc811\uc18d \ud1a0\ud070") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
                OutlinedButton(onConnectPrivate, Modifier.fillMaxWidth(), enabled = token.isNotBlank() && !busy) {
                    Text("\ube44\uacf5\uac1c \uc11c\ubc84\uc5d0 \uc5f0\uacb0")
                }
                OutlinedTextField(
                    phrase.value,
                    { phrase.value = it },
                    Modifier.fillMaxWidth(),
                    label = { Text("\ub178\ud2b8\ubd81 \ub4f1\ub85d \ubb38\uad6c") },
                )
                OutlinedTextField(
                    appToken.value,
                    { appToken.value = it },
                    Modifier.fillMaxWidth(),
                    label = { Text("\uc571 \ud1a0\ud070 (\uae30\uc874 \ub4f1\ub85d \uc2dc \uc0dd\ub7b5)") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
                // Registering needs a phrase and no remote change in progress; the app token may be blank.
                OutlinedButton({ onRegister(phrase.value, appToken.value) }, Modifier.fillMaxWidth(), enabled = phrase.value.isNotBlank() && !busy) {
                    Text("\ub4f1\ub85d\ud558\uace0 \uc5f0\uacb0")
                }
                state.internetConnectionMessage?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = { TextButton(onSave) { Text("\uc800\uc7a5") } },
        dismissButton = { TextButton(onDismiss) { Text("\ub2eb\uae30") } },
    )
}
