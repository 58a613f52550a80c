/*
 * Downloads a project's APK into the app cache and hands it to the installer, reporting through
 * the host's apps state. downloadingAppId marks the running request and is cleared on every exit
 * path. Any non-cancellation failure leaves a message.
 */
package app.chat

import app.core2.installApk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ProjectApkExportTask(
    private val host: UpdatePanel,
    private val request: ProjectAppDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.setAppsState(host.getAppsState().copy(downloadingAppId = request.id, errorMessage = null))
        try {
            // Any character other than a letter, digit, dot, underscore or hyphen becomes a
            // hyphen, so "My App!" turns into "My-App-".
            val safeName = request.projectName
                .replace(Regex("[^A-Za-z0-9._-]"), "-")
                .ifBlank { "project-app" }
            val file = File(File(host.context.cacheDir, "project_apps"), "$safeName-${request.versionCode}.apk")
            val apk = host.viewModel.fetchProjectApk(request, file)
            // The downloading marker is dropped before installApk runs.
            host.setAppsState(host.getAppsState().copy(downloadingAppId = null))
            installApk(host.context, apk)
        } catch (error: CancellationException) {
            host.setAppsState(host.getAppsState().copy(downloadingAppId = null))
            throw error
        } catch (error: Exception) {
            host.setAppsState(
                host.getAppsState().copy(
                    downloadingAppId = null,
                    errorMessage = error.message ?: "프로젝트 APK를 다운로드할 수 없습니다.",
                )
            )
        }
    }

}
