package app.chat

/**
 * The page the usage dialog (/usage) shows: its menu, the token usage analysis or the
 * limit-reset credit redeem page. A saved name picks the first page (OptionCallback); the
 * ordinal picks what CouponUi draws.
 */
enum class ScreenKind {
    MENU,
    ANALYSIS,
    REDEEM,
}
