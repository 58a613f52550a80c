package app.chat

/** A fenced code block of a Markdown message: the fence's language label (may be empty) and the code lines. */
data class CodeBlockElement(@JvmField val language: String, @JvmField val code: String) : MarkdownBlock
