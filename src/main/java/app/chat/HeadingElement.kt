package app.chat

/** A Markdown heading: its text and level (the number of hashes, 1 to 6). */
data class HeadingElement(@JvmField val text: String, @JvmField val level: Int) : MarkdownBlock
