/*
 * Runs an app update check for an UpdatePanel. It marks the state as checking, then stores the
 * manifest of the selected download candidate. On failure it clears the manifest and records the
 * exception's message, or a fixed fallback when the message is null. Each update copies the
 * freshly read state, so changes made meanwhile are kept.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The update check that UpdatePanel.checkForAppUpdate (method reference id 6) launches. */
class UpdateChecker(private val updater: UpdatePanel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.setUpdateState(
            updater.getUpdateState().copy(isChecking = true, isDownloading = false, errorMessage = null)
        )
        try {
            val source = updater.viewModel.updater.selectDownloadCandidate()
            updater.setUpdateState(
                updater.getUpdateState().copy(manifest = source.manifest)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            updater.setUpdateState(
                updater.getUpdateState().copy(
                    manifest = null,
                    errorMessage = e.message ?: "업데이트 서버에 연결할 수 없습니다.",
                )
            )
        } finally {
            // Runs even on cancellation, so isChecking and the picker state are always reset.
            updater.setUpdateState(
                updater.getUpdateState().copy(isChecking = false)
            )
            updater.setPickerState(null)
        }
    }
}
