package app.chat

/** Bold text (`**…**` or `__…__`); its content may hold further inline nodes. */
data class StrongNode(@JvmField val children: List<InlineNode>) : InlineNode
