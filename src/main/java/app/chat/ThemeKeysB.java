package app.chat;

/**
 * Thirteen keys built once at class load. Each pairs a fixed int with either a ButtonLabels or a
 * ChatDialogContent entry, always with false.
 */
public abstract class ThemeKeysB {
    public static final V.b_2 accent;
    public static final V.b_2 background;
    public static final V.b_2 surface;
    public static final V.b_2 border;
    public static final V.b_2 highlight;
    public static final V.b_2 shadow;
    public static final V.b_2 overlay;
    public static final V.b_2 text;
    public static final V.b_2 subtleText;
    public static final V.b_2 success;
    public static final V.b_2 warning;
    public static final V.b_2 danger;
    public static final V.b_2 info;

    static {
        ButtonLabels buttonLabels = ButtonLabels.CloseDialogLabel;
        accent = new V.b_2(1195700674, buttonLabels, false);
        // background, highlight, and text through info hold ChatDialogContent entries, while the
        // other keys hold ButtonLabels entries. Moving an entry between the two types changes what
        // that key carries.
        ChatDialogContent dialogContent = ChatDialogContent.WORD_DICTIONARY_MARK;
        background = new V.b_2(-2034108500, dialogContent, false);
        ButtonLabels buttonLabels2 = ButtonLabels.VoicePackPrepareLabel;
        surface = new V.b_2(-1043961493, buttonLabels2, false);
        ButtonLabels buttonLabels3 = ButtonLabels.CancelDialogLabel;
        border = new V.b_2(368807746, buttonLabels3, false);
        ChatDialogContent dialogContent2 = ChatDialogContent.GEMINI_API_KEY;
        highlight = new V.b_2(384388637, dialogContent2, false);
        ButtonLabels buttonLabels4 = ButtonLabels.ManageKeysLabel;
        shadow = new V.b_2(1287056553,  buttonLabels4, false);
        ButtonLabels buttonLabels5 = ButtonLabels.DeleteKeyLabel;
        overlay = new V.b_2(-1011977577, buttonLabels5, false);
        ChatDialogContent dialogContent3 = ChatDialogContent.DRAFT_DISCARD;
        text = new V.b_2(1543986307, dialogContent3, false);
        ChatDialogContent dialogContent4 = ChatDialogContent.DIALOG_BODY;
        subtleText = new V.b_2(554979709, dialogContent4, false);
        ChatDialogContent dialogContent5 = ChatDialogContent.APPLY_WORD_DICTIONARY;
        success = new V.b_2(-1532733344, dialogContent5, false);
        ChatDialogContent dialogContent6 = ChatDialogContent.GEMINI_RECOGNIZE_AGAIN;
        warning = new V.b_2(-163241851, dialogContent6, false);
        ChatDialogContent dialogContent7 = ChatDialogContent.GEMINI_KEY_MANAGE;
        danger = new V.b_2(-1448905156, dialogContent7, false);
        ChatDialogContent dialogContent8 = ChatDialogContent.DICTATION_CANCEL;
        info = new V.b_2(1562226885, dialogContent8, false);
    }
}
