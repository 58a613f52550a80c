/*
 * Patches the session settings with the token on whichever base URL invoke receives, returning the
 * resulting session.
 */
package app.chat

class LaptopRequest(
    private val repository: ConsultationViewModel,
    private val token: String,
) : suspend (String) -> SessionDto {
    override suspend fun invoke(baseUrl: String): SessionDto =
        repository.api.patchSessionSettings(baseUrl, token)
}
