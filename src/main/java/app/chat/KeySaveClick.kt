package app.chat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Gemini key dialog's save and remove buttons: [handler] gets the typed key (trimmed), or null
 * to remove the stored one ([keyText] null), while [busy] holds true. A failure to store it shows
 * the dialog's error line ([storeError]).
 */
class KeySaveClick(
    private val keyText: MutableState<String>?,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val handler: suspend (String?) -> Unit,
    private val storeError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busy.value = true
            storeError.value = false
            try {
                handler(keyText?.value?.trim())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                storeError.value = true
            } finally {
                busy.value = false
            }
        }
    }
}
