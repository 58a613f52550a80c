package app.chat

/** A run of consecutive list lines. */
data class ListElement(@JvmField val items: List<ListItemElement>) : MarkdownBlock
