package app.chat

internal suspend fun ConsultationViewModel.threadLoadJob(
        threadId: String,
        name: String,
    ) {
        runCatching {
            // Runs the rename through requestWithFallback with forWrite set to false.
            requestWithFallback(forWrite = false) {
                renameThreadJob(it, threadId, name)
            }
        }.onSuccess {
            // The session is reset before the thread is reopened; failures go to reportError.
            resetSession()
            openThread(threadId)
        }.onFailure(::reportError)
    }
