/*
 * Reloads reset-credit usage into Compose state. It clears the old usage and error, fetches a
 * response, rejects it if its profile differs from the session's active profile, then sets the
 * selected attempt and model before publishing the response. Cancellation is rethrown, so the
 * coroutine still stops.
 */
package app.chat

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private class RefreshUsageState(
    private val usageSource: suspend () -> ResetCreditsDto,
    private val session: SessionDto,
    private val modelSource: (String?) -> ResetCreditAttempt?,
    private val usageState: MutableState<ResetCreditsDto?>,
    private val errorState: MutableState<String?>,
    private val selectedState: MutableState<ResetCreditAttempt?>,
    private val modelState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        usageState.value = null
        errorState.value = null
        try {
            val response = usageSource()
            // The mismatch is raised through error(), so it reaches the catch below and is shown
            // as the error message.
            if (response.profileId != session.activeCodexHomeProfileId) {
                error("현재 계정이 바뀌었습니다. /usage를 다시 열어 주세요.")
            }
            val model = modelSource(response.scope)
            selectedState.value = model
            val available = response.summary?.credits.orEmpty().filter { it.status == "available" }
            val hasSelectedModel = available.isNotEmpty() && available.any { it.id == modelState.value }
            // Keep the current selection while it is still available
            if (!hasSelectedModel) {
                // Auto-picks only when the filtered list is complete. For example, 2 available
                // credits with availableCount 2 selects the first id, but availableCount 3 or a
                // null summary clears the model.
                modelState.value = if (response.summary?.let {
                        available.size.toLong() == it.availableCount
                    } == true) {
                    available.firstOrNull()?.id
                } else {
                    null
                }
            }
            usageState.value = response
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val message = if ((exception as? CodedIllegalStateException)?.code == 404) {
                "크레딧을 사용하려면 노트북 서버를 업데이트해 주세요."
            } else {
                exception.localizedMessage ?: "크레딧을 조회하지 못했습니다."
            }
            errorState.value = message
        }
    }
}
