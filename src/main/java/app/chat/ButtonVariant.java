package app.chat;

/** The look of a chat action button (CodexComposables.ActionButton): a filled Primary or a text-only Ghost. */
public enum ButtonVariant {
    Primary,
    Ghost
}
