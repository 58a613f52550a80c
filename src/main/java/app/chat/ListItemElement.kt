package app.chat

/** One list line: the width of its leading whitespace, its marker ("•" or a number like "2.") and its text. */
data class ListItemElement(@JvmField val indent: Int, @JvmField val bullet: String, @JvmField val text: String)
