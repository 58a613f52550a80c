package app.chat

/**
 * The server and session an opened task is to be resumed in.
 */
data class GoalSession(val server: String, val context: SessionDto)
