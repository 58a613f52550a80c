package app.chat

/** A pipe table: the header cells and the body rows, each row as wide as the header. */
data class TableElement(@JvmField val header: List<String>, @JvmField val rows: List<List<String>>) : MarkdownBlock
