package app.chat

/** Kotlin's named-argument copy of ConsultationState; each omitted field keeps its value. */
fun ConsultationState.copy(
    isLoading: Boolean = this.isLoading,
    isCreating: Boolean = this.isCreating,
    consultations: List<*> = this.consultations,
    mcpStatus: ConsultationMcpStatusDto? = this.mcpStatus,
    sendingAdviceId: String? = this.sendingAdviceId,
    changingConsultationId: String? = this.changingConsultationId,
    errorMessage: String? = this.errorMessage,
): ConsultationState = ConsultationState(
    isLoading, isCreating, consultations, mcpStatus, sendingAdviceId, changingConsultationId, errorMessage,
)
