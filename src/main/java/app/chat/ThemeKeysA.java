/*
 * Holds four composable lambdas, each built once in the static block from a ButtonLabels entry
 * with its own fixed int key and the false flag. Every caller shares these single instances
 * through the static fields.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeysA {
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;
    public static final ComposableLambdaImpl tertiary;
    public static final ComposableLambdaImpl quaternary;

    static {
        ButtonLabels buttonLabels = ButtonLabels.BackToUsageLabel;
        // The field names follow neither the entries nor their order. primary wraps
        // BackToUsageLabel, secondary ReloadLabel, tertiary BackToUsageAltLabel and quaternary
        // ReloadAltLabel.
        primary = new ComposableLambdaImpl(-282587709, false, buttonLabels);
        ButtonLabels buttonLabels2 = ButtonLabels.ReloadLabel;
        secondary = new ComposableLambdaImpl(-1087008638, false, buttonLabels2);
        ButtonLabels buttonLabels3 = ButtonLabels.BackToUsageAltLabel;
        tertiary = new ComposableLambdaImpl(-802843722, false, buttonLabels3);
        ButtonLabels buttonLabels4 = ButtonLabels.ReloadAltLabel;
        quaternary = new ComposableLambdaImpl(906192027, false, buttonLabels4);
    }
}
