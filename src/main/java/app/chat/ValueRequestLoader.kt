/*
 * Loads the consultation for the key held in keyState into resultState, recording any
 * non-cancellation failure's message in errorState.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

internal class ValueRequestLoader(
  private val resultState: MutableState<ConsultationDto?>,
  private val keyState: MutableState<String?>,
  private val fetcher: suspend (String) -> ConsultationDto?,
  private val errorState: MutableState<String?>,
) {
  suspend operator fun invoke() {
    resultState.value = null
    errorState.value = null
    // With no key selected, both states stay cleared and fetcher is never called.
    val selectedKey = keyState.value ?: return
    try {
      resultState.value = fetcher(selectedKey)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (error: Exception) {
      errorState.value = error.message
    }
  }
}
