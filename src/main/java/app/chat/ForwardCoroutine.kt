package app.chat

/**
 * The answer to one of the agent's pending requests (an approval, its questions or the JSON form),
 * forwarded to the laptop through the view model (POST /api/threads/{id}/requests/{key}). The
 * request dialog's choice buttons (AppChipGroup) call it with the answer they built.
 */
class ForwardCoroutine(
    private val viewModel: ConsultationViewModel,
    private val threadId: String,
    private val requestId: String,
) : suspend (CodexAnswerDto) -> Unit {
    override suspend fun invoke(answer: CodexAnswerDto) {
        viewModel.respond(threadId, requestId, answer)
    }
}
