/*
 * Supplies thirty shared, stateless content blocks for a Compose screen. Each block is a Function2
 * that takes a Composer and a change mask, then emits either a fixed Korean text label or a
 * rounded Material icon. Each public static instance carries a fixed index, and invoke switches on
 * that index to choose what to draw. Indexes 24, 26, 27 and 28 hand off to private helpers that
 * repeat the same steps. Every branch first runs the same skip test on the mask and the composer,
 * and draws only when that test fails. Instances hold no state beyond the index, so one instance
 * can be passed to any number of call sites.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda base so each instance can be passed as a kotlin Function2. The
 * constructor's arity goes to that base, and every instance passes 2, matching invoke's two
 * parameters.
 */
public final class ComposableLambdas extends Lambda implements Function2 {
    /**
     * Indexes run from 0 to 29 in declaration order, one per branch in invoke. Index 29 has no
     * case of its own and falls into the default branch. Two pairs show the same words in
     * different colors: 0 and 20 both show the app update label, and 1 and 29 both show the
     * project app label. The second member of each pair passes the theme's onSurfaceVariant color.
     */
    public static final ComposableLambdas appUpdateLambda                   = new ComposableLambdas(2, 0);
    public static final ComposableLambdas projectAppLambda                  = new ComposableLambdas(2, 1);
    public static final ComposableLambdas chatNameOrIdLambda                = new ComposableLambdas(2, 2);
    public static final ComposableLambdas listSearchLambda                  = new ComposableLambdas(2, 3);
    public static final ComposableLambdas formJsonResponseLambda            = new ComposableLambdas(2, 4);
    public static final ComposableLambdas dictationSettingsLambda           = new ComposableLambdas(2, 5);
    /**
     * Index 6 only shows the label for managing a Gemini API key; no key is read or stored
     * anywhere in this class.
     */
    public static final ComposableLambdas geminiApiKeyLambda                = new ComposableLambdas(2, 6);
    public static final ComposableLambdas stopResponseLambda                = new ComposableLambdas(2, 7);
    public static final ComposableLambdas pasteScreenshotLambda             = new ComposableLambdas(2, 8);
    public static final ComposableLambdas contentPasteIconLambda            = new ComposableLambdas(2, 9);
    public static final ComposableLambdas photoLambda                       = new ComposableLambdas(2, 10);
    /**
     * Index 11 draws the rounded Image icon, not text, and sits right after the photo label at
     * index 10.
     */
    public static final ComposableLambdas currentIconLambda                 = new ComposableLambdas(2, 11);
    public static final ComposableLambdas fileLambda                        = new ComposableLambdas(2, 12);
    /**
     * Index 13 draws the insert-drive-file icon from the app.shared helpers, right after the file
     * label at index 12.
     */
    public static final ComposableLambdas activeIconLambda                  = new ComposableLambdas(2, 13);
    public static final ComposableLambdas snapshotQuestionLambda            = new ComposableLambdas(2, 14);
    public static final ComposableLambdas projectPathLambda                 = new ComposableLambdas(2, 15);
    public static final ComposableLambdas menuIconLambda                    = new ComposableLambdas(2, 16);
    public static final ComposableLambdas appsIconLambda                    = new ComposableLambdas(2, 17);
    public static final ComposableLambdas contextHubLambda                  = new ComposableLambdas(2, 18);
    public static final ComposableLambdas folderOpenIconLambda              = new ComposableLambdas(2, 19);
    public static final ComposableLambdas appUpdateNoticeLambda             = new ComposableLambdas(2, 20);
    public static final ComposableLambdas systemUpdateIconLambda            = new ComposableLambdas(2, 21);
    public static final ComposableLambdas moreVertIconLambda                = new ComposableLambdas(2, 22);
    public static final ComposableLambdas refreshLambda                     = new ComposableLambdas(2, 23);
    public static final ComposableLambdas refreshIconLambda                 = new ComposableLambdas(2, 24);
    public static final ComposableLambdas terminalLambda                    = new ComposableLambdas(2, 25);
    public static final ComposableLambdas codeIconLambda                    = new ComposableLambdas(2, 26);
    /**
     * Index 27 is served by renderServerConnection, which draws a text label even though it sits
     * between the terminal and icon entries.
     */
    public static final ComposableLambdas serverConnectionLambda            = new ComposableLambdas(2, 27);
    public static final ComposableLambdas dnsIconLambda                     = new ComposableLambdas(2, 28);
    public static final ComposableLambdas defaultLambda                     = new ComposableLambdas(2, 29);

    /**
     * Selects the branch in invoke. It is set once at construction and is final, so a given
     * instance always renders the same content.
     */
    public final int index;

    /**
     * The arity goes to Lambda unchanged, and index is not range-checked. new ComposableLambdas(2,
     * 99) is therefore legal and renders the default branch's project app label.
     */
    public ComposableLambdas(int arity, int index) { super(arity); this.index = index; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Read once so that each inline branch returns this same singleton; the four delegating
        // branches return Unit.INSTANCE from their helpers instead.
        final Unit unit = Unit.INSTANCE;
        switch (index) {
            // The Text call passes 0L or null for every styling slot and 131070 as its last
            // argument. The colored labels (cases 18 and 20, renderServerConnection and default)
            // pass 131066 instead, which differs only by the bit worth 4. Those are exactly the
            // calls that fill the third slot with a color instead of 0L.
            case 0: {
                Composer c = (Composer) arg0;
                // Masks the change value with 0xb (binary 1011), keeping bits 0, 1 and 3, and
                // skips only when the result is exactly 2 and the composer reports it may skip.
                // For mask 2, the result 2 leads to skipToGroupEnd, which leaves the group's
                // earlier output in place. For mask 3 (3 & 11 = 3) or 10 (10 & 11 = 10), the label
                // is emitted again.
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("앱 업데이트", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 1: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("프로젝트 앱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 2: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("대화 이름 또는 ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 3: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("목록 검색", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 4: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("양식 응답 (JSON)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 5: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("받아쓰기 설정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 6: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("Gemini API 키 관리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            // This is the only icon given both a content description (the stop response text) and
            // an explicit color, the error color from ThemeDefaults.colorScheme. Its last argument
            // is 4, where the uncolored icons pass 12; the two differ by the bit worth 8, which
            // lines up with the fourth slot holding a color instead of 0L.
            case 7: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { Bridges.Icon(app.shared.AppHelpersKt.stopIcon(), "응답 중지", null, Bridges.getError(ThemeDefaults.colorScheme), c, 48, 4); }
                return unit;
            }
            case 8: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("스크린샷 붙여넣기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 9: {
                Composer c = (Composer) arg0;
                // Same skip test as the labels, but this branch draws an icon instead of text.
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.ContentPaste (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.ContentPasteKt.getContentPaste(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    // A null second argument leaves this icon without a content description,
                    // unlike the menu, more and stop icons, which each pass one.
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 10: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("사진", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 11: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                // material-icons Icons.Rounded.Image (the photo entry's icon), from the library's getter.
                else { Bridges.Icon(androidx.compose.material.icons.rounded.ImageKt.getImage(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, null, 0L, c, 48, 12); }
                return unit;
            }
            case 12: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("파일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 13: {
                Composer c = (Composer) arg0;
                // Takes its vector from the app.shared helper insertDriveFileIcon rather than from
                // Icons.Rounded, the same helper file the stop icon in case 7 draws from.
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { Bridges.Icon(app.shared.AppHelpersKt.insertDriveFileIcon(), null, null, 0L, c, 48, 12); }
                return unit;
            }
            case 14: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("스냅샷에 남길 질문", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            // Shows the label for the project's absolute path on the notebook; nothing in this
            // class reads or validates a path.
            case 15: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("노트북의 프로젝트 절대 경로", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 16: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.Menu (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.MenuKt.getMenu(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    // The content description is the Korean text for opening recent conversations,
                    // so this button is announced even though no label is drawn beside it.
                    Bridges.Icon(icon, "최근 대화 열기", null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 17: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.Apps (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.AppsKt.getApps(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            // Draws the Context Hub label in onSurfaceVariant, using the same Text shape as the
            // plain labels but with the third slot filled and the mask changed to 131066 to match.
            case 18: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("Context Hub", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
            case 19: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.FolderOpen (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.FolderOpenKt.getFolderOpen(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            // Same words as case 0, but colored onSurfaceVariant, so changing the app update
            // wording means editing both literals.
            case 20: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("앱 업데이트", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
            case 21: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.SystemUpdate (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.SystemUpdateKt.getSystemUpdate(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 22: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    // material-icons Icons.Rounded.MoreVert (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector icon = androidx.compose.material.icons.rounded.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    // The more-options description is passed as a Korean literal as-is;
                    // translating it means editing this string.
                    Bridges.Icon(icon, "더보기", null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 23: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("새로 고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 24: {
                // Cases 24, 26, 27 and 28 delegate to private methods that each repeat the cast,
                // the skip test and the draw. The result is the same as an inline branch, so
                // moving a case into or out of a helper changes no behavior.
                return renderRefreshIcon(arg0, arg1);
            }
            case 25: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("터미널", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 26: {
                return renderCodeIcon(arg0, arg1);
            }
            case 27: {
                return renderServerConnection(arg0, arg1);
            }
            case 28: {
                return renderDnsIcon(arg0, arg1);
            }
            // Reached by index 29 and by any index that has no case. A bad index therefore renders
            // the project app label in onSurfaceVariant instead of throwing.
            default: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("프로젝트 앱", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
        }
    }

    /**
     * Follows the same pattern as the icon cases: the skip test, the library's icon, then a draw
     * with no content description.
     */
    private final Object renderRefreshIcon(Object arg0, Object arg1) {
        // arg0 and arg1 arrive from invoke unchanged, so the same cast rules apply: a non-Composer
        // or non-Number argument throws ClassCastException here.
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            // material-icons Icons.Rounded.Refresh (library code: the vector built once and cached),
            // from the library's own getter.
            ImageVector icon = androidx.compose.material.icons.rounded.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        // Returns the Unit singleton directly because the helper cannot see invoke's local unit.
        return Unit.INSTANCE;
    }

    /**
     * Same pattern: skip test, the library's icon, then a draw with no content description.
     */
    private final Object renderCodeIcon(Object arg0, Object arg1) {
        // Same cast and skip test as invoke's branches; on skip, nothing is drawn and the earlier
        // output stays.
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            // material-icons Icons.Rounded.Code (library code: the vector built once and cached),
            // from the library's own getter.
            ImageVector icon = androidx.compose.material.icons.rounded.CodeKt.getCode(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the server connection label in the theme's onSurfaceVariant color, with the same Text
     * argument layout and 131066 mask as the other colored labels.
     */
    private final Object renderServerConnection(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else { app.hub.compose.AppText.Text("서버 연결", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
        // Returns Unit.INSTANCE on both the skipped path and the drawn path, matching every branch
        // of invoke.
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the other icons: the library's Dns icon (two rounded bars, each with a dot
     * cut out).
     */
    private final Object renderDnsIcon(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            // material-icons Icons.Rounded.Dns (library code: the vector built once and cached),
            // from the library's own getter.
            ImageVector icon = androidx.compose.material.icons.rounded.DnsKt.getDns(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            // Same draw arguments as the Refresh and Code helpers: no description, a default color
            // slot of 0L, and the trailing values 48 and 12.
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
