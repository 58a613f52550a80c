/*
 * Holds twelve static composable lambdas for settings and input controls. Each pairs a fixed
 * integer key with a content lambda from ChatButtonContent or ComposableLambdas. Each is created
 * once when the class loads and is then shared by every use.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsKeys {

    /**
     * Each entry passes its key first, false second and its content third; only the key and the
     * content differ between fields.
     */
    public static final ComposableLambdaImpl settingKey1 = new ComposableLambdaImpl(-1213767099, false, ChatButtonContent.showDialogButton);
    public static final ComposableLambdaImpl settingKey2 = new ComposableLambdaImpl(1888320306, false, ChatButtonContent.restoreDraftButton);
    public static final ComposableLambdaImpl settingKey3 = new ComposableLambdaImpl(-501090579, false, ChatButtonContent.closeRecordButton);
    /**
     * From settingKey4 through settingKey12 the content comes from ComposableLambdas, while the
     * first three use ChatButtonContent.
     */
    public static final ComposableLambdaImpl settingKey4 = new ComposableLambdaImpl(1305439687, false, ComposableLambdas.pasteScreenshotLambda);

    public static final ComposableLambdaImpl settingKey5 = new ComposableLambdaImpl(924908836, false, ComposableLambdas.contentPasteIconLambda);
    public static final ComposableLambdaImpl settingKey6 = new ComposableLambdaImpl(-1481370110, false, ComposableLambdas.photoLambda);
    public static final ComposableLambdaImpl settingKey7 = new ComposableLambdaImpl(1209189791, false, ComposableLambdas.currentIconLambda);

    public static final ComposableLambdaImpl settingKey8 = new ComposableLambdaImpl(-1101516693, false, ComposableLambdas.fileLambda);
    public static final ComposableLambdaImpl settingKey9 = new ComposableLambdaImpl(-1043764024, false, ComposableLambdas.activeIconLambda);

    public static final ComposableLambdaImpl settingKey10 = new ComposableLambdaImpl(2091814585, false, ComposableLambdas.dictationSettingsLambda);
    public static final ComposableLambdaImpl settingKey11 = new ComposableLambdaImpl(2058728162, false, ComposableLambdas.geminiApiKeyLambda);
    public static final ComposableLambdaImpl settingKey12 = new ComposableLambdaImpl(-179304801, false, ComposableLambdas.stopResponseLambda);
}
