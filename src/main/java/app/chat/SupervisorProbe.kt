package app.chat

/**
 * The laptop supervisor's status, read at its local address (port 8764).
 */
internal suspend fun SupervisorProbe(viewModel: ConsultationViewModel): SupervisorStatusDto =
    viewModel.api.getJson("http://127.0.0.1:8764", "/api/supervisor/status", SupervisorStatusDto.serializer(), viewModel.api.fastClient)
