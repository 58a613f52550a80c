/*
 * Reads the list of project apps as JSON from the /api/project-apps endpoint of the given server.
 */
package app.chat

import kotlinx.serialization.builtins.ListSerializer

internal class ProjectAppsLoader(private val repo: ConsultationViewModel) {
    suspend operator fun invoke(serverUrl: String): List<ProjectAppDto> =
        with(repo.api) { getJson(serverUrl, "/api/project-apps", ListSerializer(ProjectAppDto.serializer()), threadClient) }
}
