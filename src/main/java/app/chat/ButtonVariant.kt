package app.chat

/** The look of CodexComposables.ActionButton: the filled main action or a quiet text one. */
enum class ButtonVariant {
    Primary,
    Ghost,
}
