package app.chat

class SessionValidator(private val manager: ConsultationViewModel2, private val enabled: Boolean) {

    suspend operator fun invoke(sessionId: String): ChatSession {
        // Only the enabled flag is changed on the session chosen by sessionId.
        return manager.api.patchSessionSettings(sessionId, enabled = enabled)
    }
}
