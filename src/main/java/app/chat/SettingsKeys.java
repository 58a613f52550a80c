package app.chat;

/**
 * Static instances created once when the class loads, so every use shares the same object. Each
 * pairs a fixed int with one content lambda and false. The ints are all different here, so give
 * any new entry its own distinct value.
 */
public abstract class SettingsKeys {

    public static final V.b_2 settingKey1 = new V.b_2(-1213767099, ChatButtonContent.showDialogButton, false);
    public static final V.b_2 settingKey2 = new V.b_2(1888320306, ChatButtonContent.restoreDraftButton, false);
    public static final V.b_2 settingKey3 = new V.b_2(-501090579, ChatButtonContent.closeRecordButton, false);
    public static final V.b_2 settingKey4 = new V.b_2(1305439687, ComposableLambdas.pasteScreenshotLambda, false);

    public static final V.b_2 settingKey5 = new V.b_2(924908836, ComposableLambdas.contentPasteIconLambda, false);
    public static final V.b_2 settingKey6 = new V.b_2(-1481370110, ComposableLambdas.photoLambda, false);
    public static final V.b_2 settingKey7 = new V.b_2(1209189791, ComposableLambdas.currentIconLambda, false);

    public static final V.b_2 settingKey8 = new V.b_2(-1101516693, ComposableLambdas.fileLambda, false);
    public static final V.b_2 settingKey9 = new V.b_2(-1043764024, ComposableLambdas.activeIconLambda, false);

    public static final V.b_2 settingKey10 = new V.b_2(2091814585, ComposableLambdas.dictationSettingsLambda, false);
    public static final V.b_2 settingKey11 = new V.b_2(2058728162, ComposableLambdas.geminiApiKeyLambda, false);
    public static final V.b_2 settingKey12 = new V.b_2(-179304801, ComposableLambdas.stopResponseLambda, false);
}
