package app.chat

/** Plain inline text. */
data class TextNode(@JvmField val text: String) : InlineNode
