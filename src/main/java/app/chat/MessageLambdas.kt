package app.chat

/**
 * The two steps that turn a thread's indexed messages into match candidates for the pending
 * echoes (ActionLambda2 case 5): local pending messages are excluded, the rest become
 * [IndexedMessage]s keyed by their index.
 */
object MessageLambdas {
    @JvmField
    val EXCLUDED: (IndexedValue<MessageDto>) -> Boolean = { it.value.isPending }

    @JvmField
    val TO_CANDIDATE: (IndexedValue<MessageDto>) -> IndexedMessage = { IndexedMessage(it.index, it.value) }
}
