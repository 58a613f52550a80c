/*
 * Holds twenty-seven shared composable bodies for chat and dictation dialogs and buttons, one per
 * constant, told apart only by variant. invoke takes a Composer and an integer of flags and
 * switches on variant. Depending on the variant it emits a single icon, a single text label, or,
 * for variant 16, a hand-built row holding an icon and a text; otherwise it skips the group.
 * Nothing is kept between calls except variant, so each constant can be reused freely.
 */
package app.chat;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 2 and implementing Function2 lets any constant be passed where a
 * two-argument composable body is expected.
 */
public final class ChatDialogContent extends Lambda implements Function2 {
    /**
     * These constants are the only instances created here, and each carries nothing but its
     * variant.
     */
    public static final ChatDialogContent SCROLL_TO_LATEST = new ChatDialogContent(2, 0);
    public static final ChatDialogContent COPY_MESSAGE = new ChatDialogContent(2, 1);
    public static final ChatDialogContent CLOSE_IMAGE = new ChatDialogContent(2, 2);
    public static final ChatDialogContent CONFIRM_DISCARD_CHANGES = new ChatDialogContent(2, 3);
    public static final ChatDialogContent GOAL_CONTENT = new ChatDialogContent(2, 4);
    public static final ChatDialogContent COPY_CODE = new ChatDialogContent(2, 5);
    public static final ChatDialogContent SUPERVISOR_TOKEN_CONTROL = new ChatDialogContent(2, 6);
    public static final ChatDialogContent NOTEBOOK_REGISTER_GUIDE = new ChatDialogContent(2, 7);
    public static final ChatDialogContent APP_TOKEN_STRATEGY = new ChatDialogContent(2, 8);
    public static final ChatDialogContent TARGET_SCOPE = new ChatDialogContent(2, 9);
    public static final ChatDialogContent ALLOWED_SUBORDINATE_COMMAND = new ChatDialogContent(2, 10);
    public static final ChatDialogContent CONFIRM_SUBORDINATE_COMMAND = new ChatDialogContent(2, 11);
    public static final ChatDialogContent RETURN_TO_WORK_STATUS = new ChatDialogContent(2, 12);
    public static final ChatDialogContent CONFIRM_RECORD = new ChatDialogContent(2, 13);
    public static final ChatDialogContent CONFIRM_REMOVE_VISIBILITY = new ChatDialogContent(2, 14);
    public static final ChatDialogContent CLOSE = new ChatDialogContent(2, 15);
    public static final ChatDialogContent NEW_CONVERSATION_START = new ChatDialogContent(2, 16);
    public static final ChatDialogContent RENAME = new ChatDialogContent(2, 17);
    public static final ChatDialogContent SELECT_CHAT_MANAGEMENT_TASK = new ChatDialogContent(2, 18);
    public static final ChatDialogContent APPLY_WORD_DICTIONARY = new ChatDialogContent(2, 19);
    public static final ChatDialogContent GEMINI_RECOGNIZE_AGAIN = new ChatDialogContent(2, 20);
    public static final ChatDialogContent GEMINI_KEY_MANAGE = new ChatDialogContent(2, 21);
    public static final ChatDialogContent DICTATION_CANCEL = new ChatDialogContent(2, 22);
    public static final ChatDialogContent WORD_DICTIONARY_MARK = new ChatDialogContent(2, 23);
    public static final ChatDialogContent GEMINI_API_KEY = new ChatDialogContent(2, 24);
    public static final ChatDialogContent DRAFT_DISCARD = new ChatDialogContent(2, 25);
    public static final ChatDialogContent MORE_OPTIONS = new ChatDialogContent(2, 26);
    /**
     * Picks the branch in invoke: 0 to 25 have their own case, and 26 or any other value falls
     * into default.
     */
    public final int variant;

    /**
     * Every constant passes arity 2, which matches the two arguments invoke casts.
     */
    public ChatDialogContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so other types throw
     * ClassCastException. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The empty Modifier.Companion is the base that the size, height and padding chains below
        // start from.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                // The casts run before the skip check, so an argument of the wrong type throws
                // even when the content would have been skipped.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The content is drawn unless bits 0, 1 and 3 of the second argument equal exactly
                // 2 and composer.getSkipping() is true; in that case composer.skipToGroupEnd() is called instead. For
                // example, 2 & 11 = 2 may skip, while 3 & 11 = 3 or 10 & 11 = 10 always draws.
                // Every case below repeats this check.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // material-icons Icons.Rounded.ArrowDownward (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector imageVector = androidx.compose.material.icons.rounded.ArrowDownwardKt.getArrowDownward(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    // Draws the downward arrow with the label "go to latest message", a null
                    // modifier and a 0L tint, and the trailing integers 48, 12.
                    Bridges.Icon(imageVector, "최신 메시지로 이동", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // Copy icon labelled "copy message", sized 17 through Bridges.size and tinted
                    // with the on-surface-variant colour of ThemeDefaults.colorScheme. Because a
                    // modifier and a tint are given here, the trailing integers are 432, 0 instead
                    // of 48, 12, so check them against Bridges.Icon when changing which arguments
                    // are passed.
                    Bridges.Icon(androidx.compose.material.icons.rounded.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "메시지 복사", Bridges.size(modifier, 17), Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), composer2, 432, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    // Close icon labelled "close image", using the same argument pattern as case
                    // 0.
                    Bridges.Icon(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "이미지 닫기", null, 0L, composer3, 48, 12);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    // Asks "Discard changes?" with every other argument left as null, 0L, 0 or
                    // false and the trailing integers 6, 0, 131070. This is the pattern all the
                    // plain label cases share.
                    AppText.Text("변경사항을 버릴까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.getSkipping()) {
                    // Plain label reading "goal content".
                    AppText.Text("목표 내용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    // Same as case 1, but labelled "copy code" and sized 16 instead of 17.
                    Bridges.Icon(androidx.compose.material.icons.rounded.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "코드 복사", Bridges.size(modifier, 16), Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), composer6, 432, 0);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    // Plain label reading "Supervisor control token".
                    AppText.Text("Supervisor 제어 토큰", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    // Plain label reading "notebook registration phrase".
                    AppText.Text("노트북 등록 문구", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer9.getSkipping()) {
                    // Plain label reading "app token (omit if already registered)".
                    AppText.Text("앱 토큰 (기존 등록 시 생략)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer10.getSkipping()) {
                    // Plain label reading "initial goal and allowed scope".
                    AppText.Text("최초 목표와 허용 범위", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer11.getSkipping()) {
                    // Plain label reading "follow-up instructions to allow".
                    AppText.Text("허용할 후속 지시", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer12.getSkipping()) {
                    // Plain label reading "confirmed follow-up instructions".
                    AppText.Text("확인한 후속 지시", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer13.getSkipping()) {
                    // Uses the AutoMirrored back arrow, which flips in right-to-left layouts,
                    // labelled "return to work status".
                    Bridges.Icon(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE), "작업 현황으로 돌아가기", null, 0L, composer13, 48, 12);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer14.getSkipping()) {
                    // Asks "Have you checked this record?".
                    AppText.Text("이 기록을 확인했나요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer15.getSkipping()) {
                    // Tells the user the needs-check mark will be removed and the record stays in
                    // the thread history.
                    AppText.Text("확인 필요 표시를 해제합니다. 이 기록은 스레드 이력에 보존됩니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer16.getSkipping()) {
                    // Close icon labelled "close", using the same argument pattern as case 0.
                    Bridges.Icon(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "닫기", null, 0L, composer16, 48, 12);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer17.getSkipping()) {
                    // Everything emitted between startReusableNode() below and endNode() becomes content of this
                    // row, so the icon and text must stay between those two calls.
                    Modifier rowModifier = Bridges.paddingDefault(Bridges.heightInDefault(modifier, 48, 0.0f, 2), 12, 0.0f, 2);
                    // Children are centred vertically, and Bridges.spacedBy(8) sets the horizontal
                    // arrangement between the icon and the text.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(8), verticalAlignment, composer17, 54);
                    // The key hash and the local map are read before startReusableNode, at this
                    // row's own group position.
                    int keyHash = composer17.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocals = composer17.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements of rowModifier against
                    // this composer before the modifier is set on the node.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer17, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Requires the composer's getApplier() to be an Applier. Otherwise ComposablesKt.invalidApplier() is
                    // called and the branch ends by throwing.
                    if (!(composer17.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer17.startReusableNode();
                    // On first composition getInserting is true and a node is built with the
                    // ComposeUiNode constructor. On later passes useNode keeps the existing node.
                    if (composer17.getInserting()) {
                        composer17.createNode(nodeFactory);
                    } else {
                        composer17.useNode();
                    }
                    // The measure policy, composition locals and modifier are written to the node
                    // through the ComposeUiNode setters.
                    Bridges.set(composer17, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer17, currentCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is remembered and pushed to the node only when inserting or
                    // when the remembered value differs, so an unchanged hash skips the setter.
                    if (composer17.getInserting() || !Intrinsics.areEqual(composer17.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer17.updateRememberedValue(Integer.valueOf(keyHash)); composer17.apply(Integer.valueOf(keyHash), compositeKeyHashSetter);
                    }
                    Bridges.set(composer17, materialize, ComposeUiNode.Companion.getSetModifier());
                    ImageVector addIcon = androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    Modifier iconModifier = Bridges.size(modifier, 18);
                    // A single colour scheme supplies both the icon tint and the text colour.
                    ColorScheme colorScheme = ThemeDefaults.colorScheme;
                    // Add icon sized 18 with a null description; the text beside it carries the
                    // label "start new conversation".
                    Bridges.Icon(addIcon, null, iconModifier, Bridges.getOnSurfaceVariant(colorScheme), composer17, 432, 0);
                    // bodyMedium is read from LocalTypography through consume, so it follows
                    // whatever typography the surrounding theme provides.
                    TextStyle textStyle = ((Typography) composer17.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // This call passes both a colour and a style, and its last integer is 65530
                    // rather than the 131070 used by the plain labels.
                    AppText.Text("새 대화 시작", null, Bridges.getOnSurface(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer17, 6, 0, 65530);
                    composer17.endNode();
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer18.getSkipping()) {
                    // Plain label reading "rename".
                    AppText.Text("이름 변경", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer19.getSkipping()) {
                    // Reads "choose a conversation management action" in the on-surface colour.
                    // Cases 18 to 21 pass a colour third and end with 131066 as the last integer.
                    AppText.Text("대화 관리 작업을 선택하세요.", null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131066);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer20.getSkipping()) {
                    // Reads "apply glossary spellings" in VoiceScreens.primaryColor. Cases 19 to
                    // 21 pass 390 instead of 6 before the 0.
                    AppText.Text("용어 사전 표기 적용", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 390, 0, 131066);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer21.getSkipping()) {
                    // Re-recognition label, using the same colour and integers as case 19.
                    AppText.Text("Gemini로 다시 인식", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 390, 0, 131066);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer22.getSkipping()) {
                    // API key management label, using the same pattern as case 19.
                    AppText.Text("Gemini API 키 관리", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 390, 0, 131066);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer23.getSkipping()) {
                    // Close icon labelled "cancel dictation", tinted VoiceScreens.secondaryColor
                    // with a null modifier. This tint-only form ends with 3120, 4.
                    Bridges.Icon(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "받아쓰기 취소", null, VoiceScreens.secondaryColor, composer23, 3120, 4);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer24.getSkipping()) {
                    // Glossary heading that shows entries written as pronunciation=desired
                    // spelling.
                    AppText.Text("용어 사전 · 발음=원하는 표기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer25.getSkipping()) {
                    // Plain label naming the API key field.
                    AppText.Text("Gemini API 키", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer26.getSkipping()) {
                    // Close icon labelled "discard draft", in the same tint-only form as case 22.
                    Bridges.Icon(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "초안 버리기", null, VoiceScreens.secondaryColor, composer26, 3120, 4);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            // Reached by variant 26 (MORE_OPTIONS) and by any value outside 0 to 25.
            default:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer27.getSkipping()) {
                    // material-icons Icons.Rounded.MoreHoriz (library code: the vector built once and cached),
                    // from the library's own getter.
                    ImageVector imageVector2 = androidx.compose.material.icons.rounded.MoreHorizKt.getMoreHoriz(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                    // Horizontal more icon labelled "dictation options", in the tint-only form of
                    // case 22.
                    Bridges.Icon(imageVector2, "받아쓰기 옵션", null, VoiceScreens.secondaryColor, composer27, 3120, 4);
                    return unit;
                }
                composer27.skipToGroupEnd();
                return unit;
        }
    }
}
