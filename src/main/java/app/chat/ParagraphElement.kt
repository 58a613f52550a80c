package app.chat

/** Plain text lines up to a blank line or another block, joined with newlines. */
data class ParagraphElement(@JvmField val text: String) : MarkdownBlock
