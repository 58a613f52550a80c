package app.chat

/**
 * The page the usage dialog shows (CouponUi.showUsageDialog switches on the ordinal): the usage
 * menu, its analysis, the reset-credit redeem dialog. OptionCallback picks the first page by its
 * name, case-insensitively, falling back to MENU.
 */
enum class UsageDialogPage {
    MENU,
    ANALYSIS,
    REDEEM,
}
