package app.chat

/**
 * The goal panel of a conversation (ThreadActionController's state): the target (server, scope,
 * thread), "view" or "edit" mode, the edited text, the goal read from the server, whether an
 * action runs, its error, a confirmation asked for ("clear", "replace") with the action waiting
 * on it, and whether the panel was closed.
 */
data class ThreadActionState(
    val target: GoalTarget,
    val mode: String = "view",
    val text: String = "",
    val goal: GoalStateDto? = null,
    val busy: Boolean = false,
    val error: String? = null,
    val confirmation: String? = null,
    val pendingAction: String? = null,
    val closed: Boolean = false,
)
