package app.chat

/**
 * The thread and session of the task opened last (the open's TaskDestination).
 */
data class GoalSession(val thread: String, val context: SessionDto)
