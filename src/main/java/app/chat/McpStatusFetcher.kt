/*
 * Fetches a workspace's MCP status as a ConsultationMcpStatusDto through the host's thread client.
 */
package app.chat

class McpStatusFetcher(
  private val host: ConsultationViewModel,
) {
  suspend operator fun invoke(workspaceId: String): Any = host.api.getJson(
    workspaceId,
    "/api/consultations/mcp-status",
    ConsultationMcpStatusDto.serializer(),
    host.api.threadClient,
  )
}
