package app.chat

/** A block of a Markdown message as MarkdownKt.Markdown splits it. */
interface MarkdownBlock
