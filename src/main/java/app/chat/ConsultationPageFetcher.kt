/*
 * Fetches one page of consultations for a workspace, starting at offset, decoded as a list through
 * the host's thread client.
 */
package app.chat

import kotlinx.serialization.builtins.ListSerializer

internal class ConsultationPageFetcher(
  private val host: ConsultationViewModel,
  private val offset: Int,
) {
  suspend operator fun invoke(workspaceId: String): List<ConsultationDto> = host.api.getJson(
    workspaceId,
    "/api/consultations?offset=$offset",
    ListSerializer(ConsultationDto.serializer()),
    host.api.threadClient,
  )
}
