package app.chat

class SessionValidator(private val manager: ConsultationViewModel, private val enabled: Boolean) : suspend (String) -> SessionDto {

    override suspend fun invoke(sessionId: String): SessionDto {
        // Only fast mode is changed on the session of the server at sessionId.
        return manager.api.patchSessionSettings(sessionId, fastMode = enabled)
    }
}
