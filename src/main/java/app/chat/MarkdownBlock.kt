package app.chat

/** A block of a Markdown message as MarkdownKt.Markdown splits it. */
sealed interface MarkdownBlock
