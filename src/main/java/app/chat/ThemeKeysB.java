/*
 * Holds thirteen composable lambdas, built once when the class initializes, each wrapping one
 * ButtonLabels or ChatDialogContent entry. Each gets its own fixed int key and the false flag. The
 * field names read like color roles, but what each field holds is fixed only by the entry it
 * wraps, so find a field by its entry rather than by its name.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeysB {
    public static final ComposableLambdaImpl accent;
    public static final ComposableLambdaImpl background;
    public static final ComposableLambdaImpl surface;
    public static final ComposableLambdaImpl border;
    public static final ComposableLambdaImpl highlight;
    public static final ComposableLambdaImpl shadow;
    public static final ComposableLambdaImpl overlay;
    public static final ComposableLambdaImpl text;
    public static final ComposableLambdaImpl subtleText;
    public static final ComposableLambdaImpl success;
    public static final ComposableLambdaImpl warning;
    public static final ComposableLambdaImpl danger;
    public static final ComposableLambdaImpl info;

    static {
        ButtonLabels buttonLabels = ButtonLabels.CloseDialogLabel;
        // accent, surface, border, shadow and overlay wrap ButtonLabels entries. The other eight
        // fields wrap ChatDialogContent entries.
        accent = new ComposableLambdaImpl(1195700674, false, buttonLabels);
        ChatDialogContent dialogContent = ChatDialogContent.WORD_DICTIONARY_MARK;
        // background wraps WORD_DICTIONARY_MARK and highlight wraps GEMINI_API_KEY. Neither link
        // follows from the field name.
        background = new ComposableLambdaImpl(-2034108500, false, dialogContent);
        ButtonLabels buttonLabels2 = ButtonLabels.VoicePackPrepareLabel;
        surface = new ComposableLambdaImpl(-1043961493, false, buttonLabels2);
        ButtonLabels buttonLabels3 = ButtonLabels.CancelDialogLabel;
        border = new ComposableLambdaImpl(368807746, false, buttonLabels3);
        ChatDialogContent dialogContent2 = ChatDialogContent.GEMINI_API_KEY;
        highlight = new ComposableLambdaImpl(384388637, false, dialogContent2);
        ButtonLabels buttonLabels4 = ButtonLabels.ManageKeysLabel;
        shadow = new ComposableLambdaImpl(1287056553, false, buttonLabels4);
        ButtonLabels buttonLabels5 = ButtonLabels.DeleteKeyLabel;
        overlay = new ComposableLambdaImpl(-1011977577, false, buttonLabels5);
        ChatDialogContent dialogContent3 = ChatDialogContent.DRAFT_DISCARD;
        // text wraps DRAFT_DISCARD and subtleText wraps MORE_OPTIONS. success, warning, danger and
        // info likewise each wrap a dialog content entry, not a status.
        text = new ComposableLambdaImpl(1543986307, false, dialogContent3);
        ChatDialogContent dialogContent4 = ChatDialogContent.MORE_OPTIONS;
        subtleText = new ComposableLambdaImpl(554979709, false, dialogContent4);
        ChatDialogContent dialogContent5 = ChatDialogContent.APPLY_WORD_DICTIONARY;
        success = new ComposableLambdaImpl(-1532733344, false, dialogContent5);
        ChatDialogContent dialogContent6 = ChatDialogContent.GEMINI_RECOGNIZE_AGAIN;
        warning = new ComposableLambdaImpl(-163241851, false, dialogContent6);
        ChatDialogContent dialogContent7 = ChatDialogContent.GEMINI_KEY_MANAGE;
        danger = new ComposableLambdaImpl(-1448905156, false, dialogContent7);
        ChatDialogContent dialogContent8 = ChatDialogContent.DICTATION_CANCEL;
        info = new ComposableLambdaImpl(1562226885, false, dialogContent8);
    }
}
