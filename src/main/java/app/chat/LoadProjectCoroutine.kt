/*
 * Fetches the view model's project apps into the panel's apps state, taking it from loading to
 * either loaded or failed.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Loads the laptop's project apps into the panel (method reference id 8, and IdleCheckJob). */
class LoadProjectCoroutine(private val host: UpdatePanel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.setAppsState(host.getAppsState().copy(isLoading = true, errorMessage = null))
        try {
            val apps = host.viewModel.getProjectApps()
            host.setAppsState(host.getAppsState().copy(isLoading = false, apps = apps))
        } catch (e: CancellationException) {
            // Cancellation still clears the loading flag before rethrowing, so a cancelled load
            // does not stay marked loading and the coroutine still ends cancelled.
            host.setAppsState(host.getAppsState().copy(isLoading = false))
            throw e
        } catch (e: Exception) {
            // A failure keeps the previously shown apps and sets either the exception's message or
            // a fixed fallback text.
            host.setAppsState(
                host.getAppsState().copy(isLoading = false, errorMessage = e.message ?: "프로젝트 앱 목록을 불러올 수 없습니다."),
            )
        }
    }
}
