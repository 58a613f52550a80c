package app.chat

/** A Markdown link `[text](url)`. */
data class LinkNode(@JvmField val text: String, @JvmField val url: String) : InlineNode
