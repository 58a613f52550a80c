package app.chat

/**
 * The open thread as its views take it (title, messages, notes, read marker): ThreadViewDto under
 * the name its Kotlin users (MultiLambda's message list, LifecycleObserverTask) give it.
 */
typealias MessageGroup = ThreadViewDto
