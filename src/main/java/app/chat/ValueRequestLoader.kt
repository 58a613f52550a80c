package app.chat

import androidx.compose.runtime.MutableState

internal class ValueRequestLoader(
  private val resultState: MutableState<ConsultationDto?>,
  private val keyState: MutableState<String?>,
  private val fetcher: suspend (String) -> ConsultationDto?,
  private val errorState: MutableState<String?>,
) {
  suspend operator fun invoke() {
    // Cleared first, so a missing key leaves the result null.
    resultState.value = null
    val selectedKey = keyState.value ?: return
    try {
      resultState.value = fetcher(selectedKey)
    } catch (error: Exception) {
      // The message may be null.
      errorState.value = error.message
    }
  }
}
