package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * One choice button of the agent's request dialog (ChoiceDialogContent): answers the request with
 * choice [index], the question answers typed or picked so far and, for a JSON form, the form the
 * user wrote in the note field. While the answer is on its way [sending] is true; a failure shows
 * in [footer] and the dialog stays; a delivered answer closes it ([onDismiss]).
 */
class AppChipGroup(
    private val index: Int,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val sending: MutableState<Boolean>,
    private val request: CodexRequestDto,
    private val controller: ForwardCoroutine,
    private val answers: SnapshotStateMap<String, String>,
    private val onDismiss: () -> Unit,
    private val note: MutableState<String>,
    private val footer: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (!enabled || sending.value) return
        val form = readRequestForm(request, note, footer).getOrElse { return }
        sending.value = true
        footer.value = null
        scope.launch { deliverAnswer(controller, CodexAnswerDto(index, answers.toMap(), form), onDismiss, footer, sending) }
    }
}

/**
 * The JSON form the user wrote in [note] for a JSON-form request, or null for any other request or a
 * blank note; a note that is not a JSON object shows in [footer] and fails.
 */
internal fun readRequestForm(request: CodexRequestDto, note: MutableState<String>, footer: MutableState<String?>): Result<JsonObject?> {
    if (!request.jsonForm || note.value.isBlank()) return Result.success(null)
    return try {
        Result.success(Json.parseToJsonElement(note.value).jsonObject)
    } catch (error: IllegalArgumentException) {
        footer.value = "JSON \uac1d\uccb4\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694: " + (error.message ?: "")
        Result.failure(error)
    }
}

/** Sends [answer] to the agent: a delivered answer closes the dialog, a failure shows in [footer]; [sending] is cleared at the end. */
internal suspend fun deliverAnswer(
    controller: ForwardCoroutine,
    answer: CodexAnswerDto,
    onDismiss: () -> Unit,
    footer: MutableState<String?>,
    sending: MutableState<Boolean>,
) {
    try {
        controller(answer)
        onDismiss()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        footer.value = error.localizedMessage ?: "\uc751\ub2f5\uc744 \ubcf4\ub0b4\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
    } finally {
        sending.value = false
    }
}
