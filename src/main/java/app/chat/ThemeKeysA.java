package app.chat;

/**
 * Four keys, each built once at class load from a fixed int, a ButtonLabels entry and false; each
 * int must stay with its entry.
 */
public abstract class ThemeKeysA {
    public static final V.b_2 primary;
    public static final V.b_2 secondary;
    public static final V.b_2 tertiary;
    public static final V.b_2 quaternary;

    static {
        ButtonLabels buttonLabels = ButtonLabels.BackToUsageLabel;
        primary = new V.b_2(-282587709, buttonLabels, false);
        ButtonLabels buttonLabels2 = ButtonLabels.ReloadLabel;
        secondary = new V.b_2(-1087008638, buttonLabels2, false);
        ButtonLabels buttonLabels3 = ButtonLabels.BackToUsageAltLabel;
        tertiary = new V.b_2(-802843722, buttonLabels3, false);
        ButtonLabels buttonLabels4 = ButtonLabels.ReloadAltLabel;
        quaternary = new V.b_2(906192027, buttonLabels4, false);
    }
}
