/*
 * Composable lambda bodies for settings and voice screens, one per caseIndex, each reading the
 * single MutableState given at construction. Cases 0 to 4 and the default render button labels.
 * Booleans pick between two fixed texts, case 4 formats a string value, and the default shows how
 * many aliases are parsed from a string. Cases 5 and 6 remember StateToggleAction callbacks keyed
 * on the state and hand them to a filter chip and to two labeled rows. Case 7 wraps an input field
 * in a Box and draws a placeholder under it while the text is empty.
 */
package app.chat;

import app.ui.HashHelper;
import app.shared.AppHelpersKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.ComposedModifierKt;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class SettingsActionLambda extends Lambda implements Function3 {
    /**
     * Selects the body in invoke. The value type expected from state depends on it, and a mismatch
     * fails at the cast.
     */
    public final int caseIndex;
    /**
     * The state holds a Boolean for cases 0, 1, 2, 3 and 5, and a String for case 4, case 7 and
     * the default. Case 6 only passes the state object on without reading its value.
     */
    public final MutableState state;

    public SettingsActionLambda(MutableState state, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns for an unfilled slot; comparing against it detects
        // the first composition of each remembered callback.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // Label bodies skip when the changed bits report nothing new and the composer
                    // allows it; the Button scope is never read.
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A true state selects the first label and false the second. A
                        // recomposition after the state flips re-reads getValue and swaps the
                        // text.
                        AppText.Text(((Boolean) state.getValue()).booleanValue() ? "저장 중…"
                                : "Markdown 저장 위치 선택", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same two-way choice as the case above, driven by a Boolean state on a
                        // TextButton.
                        AppText.Text(((Boolean) state.getValue()).booleanValue() ? "뒤로" : "닫기", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AppText.Text(((Boolean) state.getValue()).booleanValue() ? "추가 설정 닫기"
                                : "프로젝트 추가 및 커넥터 설정", null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label tracks whether the section is expanded: true shows the first
                        // text, false the second.
                        AppText.Text(((Boolean) state.getValue()).booleanValue() ? "작업 관리 접기"
                                : "복구 및 ChatGPT 검토", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // HashHelper.format receives a prefix, the current string value and a
                        // suffix. The label therefore follows every change to the string state.
                        AppText.Text(HashHelper.format("실행 한도 · ", (String) state.getValue(), "시간"),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The chip's checked flag is read here, so a change to the state
                        // recomposes this item.
                        boolean checked = ((Boolean) state.getValue()).booleanValue();
                        composer.startReplaceableGroup(1482339781);
                        // The callback is rebuilt only on first composition or when the composer
                        // reports a different state object. The chip otherwise gets the same
                        // Function0 instance across recompositions.
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new StateToggleAction(state, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 callback = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        app.codex.ui.AppUtils.ThreadFilterChip(checked, callback, composer, 6);
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope dialogScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(dialogScope, "$this$ControlDialog");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each of the two callbacks has its own replaceable group and remembered
                        // slot, so the second rememberedValue read does not see the first
                        // callback.
                        composer.startReplaceableGroup(759047590);
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new StateToggleAction(state, 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 usageCallback = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        CouponUi.showLabeledRow("View analysis", "토큰 사용 통계", usageCallback, composer, 54);
                        // A divider with default thickness and color separates the usage row from
                        // the redeem row.
                        Bridges.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        composer.startReplaceableGroup(759051204);
                        boolean changed1 = composer.changed(state);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed1 || rememberedValue1 == emptySlot) {
                            rememberedValue1 = new StateToggleAction(state, 17);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        Function0 redeemCallback = (Function0) rememberedValue1;
                        composer.endReplaceGroup();
                        CouponUi.showLabeledRow("Redeem", "한도 초기화 크레딧 사용", redeemCallback, composer, 54);
                    }
                    return unit;
                }
            case 7:
                {
                    // Here the receiver is the field's inner content, a Function2 the caller
                    // supplies, not a layout scope.
                    Function2 content = (Function2) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(content, "field");
                    // If the caller passed no bits for the content, changedInstance compares it
                    // with the previous instance and sets 4 for changed or 2 for unchanged.
                    int changedBits = (intValue & 0xe) == 0 ? intValue | (composer.changedInstance(content) ? 4 : 2) : intValue;
                    if ((changedBits & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Top-start alignment with min-constraint propagation off lets the
                        // placeholder and the field content each keep their own measured size.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceableGroup(143973335);
                        // Placeholder shown while the field is still empty.
                        if (((String) state.getValue()).length() == 0) {
                            // The placeholder is composed before the content, so in the Box the
                            // field content draws on top of it.
                            AppText.Text("받아쓰기 초안", null, VoiceScreens.secondaryColor, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        // Only the content's own bits are forwarded, masked from the combined
                        // value computed above.
                        content.invoke(composer, changedBits & 0xe);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    RowScope buttonScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int initialState = VoiceScreens.INITIAL_STATE;
                        // parseAliases runs on the whole string at each recomposition of this
                        // label, and the size of the list it returns becomes the count shown
                        // between the prefix and suffix.
                        AppText.Text(HashHelper.formatCount(AppHelpersKt.parseAliases((String) state.getValue()).size(), "용어 사전 · ",
                                "개"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
