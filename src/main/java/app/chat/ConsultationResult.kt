package app.chat

/** An opened consultation shown in the result dialog: its advices (items) and their count (total). */
class ConsultationResult(@JvmField val consultation: ConsultationDto) {
    @JvmField val total: Int = consultation.responseCount
    @JvmField val items: List<ConsultationAdviceDto> =
        (consultation.responses ?: emptyList<Any>()).filterIsInstance<ConsultationAdviceDto>()
}
