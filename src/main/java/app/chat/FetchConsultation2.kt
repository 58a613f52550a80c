package app.chat

private class FetchConsultation2(
    private val service: ConsultationViewModel,
    private val consultationId: String,
) {
    /**
     * Uses threadClient, with consultationId placed into the path as given.
     */
    suspend operator fun invoke(baseUrl: String): ConsultationDto = service.api.getJson(
        baseUrl = baseUrl,
        path = "/api/consultations/$consultationId",
        serializer = ConsultationDto.serializer(),
        client = service.api.threadClient,
    )
}
