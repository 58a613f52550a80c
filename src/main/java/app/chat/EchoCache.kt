package app.chat

/**
 * Sent messages shown locally until the server's thread holds them, by thread id.
 */
class EchoCache {
    @JvmField
    val messages = LinkedHashMap<String, List<PendingSubmission>>()

    fun clear() {
        messages.clear()
    }
}
