package app.chat

/** A run of inline Markdown inside a text block, as AppUtilKt.parseMarkdown reads it. */
sealed interface InlineNode
