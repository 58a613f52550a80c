package app.chat

/** Inline code between backticks. */
data class CodeSpanNode(@JvmField val code: String) : InlineNode
