package app.chat

internal suspend fun ConsultationViewModel.renameAndReopenThreadJob(
        threadId: String,
        name: String,
    ) {
        runCatching {
            // Runs the rename through requestWithFallback without fallback.
            requestWithFallback(false) {
                renameThreadJob(it, threadId, name)
            }
        }.onSuccess {
            // The goal and session epoch are reset before the thread is reopened; failures go to
            // reportError.
            resetGoal(false)
            openThread(threadId)
        }.onFailure(::reportError)
    }
