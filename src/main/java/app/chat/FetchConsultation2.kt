/*
 * Fetches one consultation's JSON from the given server, using the consultation id and the thread
 * client.
 */
package app.chat

internal class FetchConsultation2(
    private val service: ConsultationViewModel,
    private val consultationId: String,
) {
    suspend operator fun invoke(baseUrl: String): ConsultationDto = service.api.getJson(
        baseUrl,
        "/api/consultations/$consultationId",
        ConsultationDto.serializer(),
        service.api.threadClient,
    )
}
