package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * StartOnceAction's job: answers the agent's request with choice [index] and the answers so far
 * (for a JSON form, the form written in [note]), as a choice button of the request dialog does
 * (AppChipGroup); a delivered answer closes the dialog, a failure shows in [footer]; [sending] is
 * cleared at the end.
 */
class StartRequestTask(
    private val request: CodexRequestDto,
    private val index: Int,
    private val controller: ForwardCoroutine,
    private val answers: SnapshotStateMap<String, String>,
    private val onDismiss: () -> Unit,
    private val note: MutableState<String>,
    private val footer: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val form: JsonObject? = if (request.jsonForm && note.value.isNotBlank()) {
                try {
                    Json.parseToJsonElement(note.value).jsonObject
                } catch (error: IllegalArgumentException) {
                    footer.value = "JSON \uac1d\uccb4\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694: " + (error.message ?: "")
                    return
                }
            } else {
                null
            }
            footer.value = null
            controller(CodexAnswerDto(index, answers.toMap(), form))
            onDismiss()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            footer.value = error.localizedMessage ?: "\uc751\ub2f5\uc744 \ubcf4\ub0b4\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
        } finally {
            sending.value = false
        }
    }
}
