package app.codex.ui

/** How computeScale fits a source into a panel: CIRCLE covers the panel, SQUARE fits inside it. */
enum class ScaleMode {
    CIRCLE,
    SQUARE,
}
