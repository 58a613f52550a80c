/*
 * Draws the coupon and usage screens as static Compose functions written against the raw Composer
 * API. Three small layouts each build a Row with a nested Column by hand: a selectable card with a
 * radio button and optional subtitle and expiry, a detail line, and a clickable labeled row with a
 * chevron. showUsageDialog keeps the current page in saveable state and draws one of three pages;
 * the third page runs showRedeemDialog. showRedeemDialog remembers its state holders and a refresh
 * counter, and the counter drives a LaunchedEffect. Every function opens a restart group and, on
 * close, registers itself to be re-run with its own arguments.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;

import app.ui.HashHelper;
import app.ui.KeyFocusActionHandler;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class CouponUi {
    /**
     * Minute precision in the system default zone, read once at class load; later zone changes are
     * not picked up. DateTimeFormatter is immutable, so sharing this one instance is fine. An
     * epoch value of 0 with a UTC zone formats as "1970-01-01 00:00".
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.systemDefault());

    /**
     * Both subtitle and expiresAt may be null, and a null value leaves its line out. expiresAt is
     * read as seconds since the epoch. checked and enabled go to both the row's selectable
     * modifier and the RadioButton, so tapping anywhere on the row calls onClick.
     */
    public static final void showCouponCard(String title, String subtitle, Long expiresAt, boolean checked, boolean enabled, Function0 onClick, Composer composer,
            int changed) {
        int dirty;
        composer.startRestartGroup(721058894);
        // Each parameter owns a 3-bit slot in changed, starting at bit 1 (title uses mask 14,
        // subtitle 112, and so on). When the caller left a slot at zero, the composer compares the
        // value and writes "different" (4 shifted into the slot) or "same" (2 shifted). For
        // subtitle these are 32 and 16.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(expiresAt) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // onClick is compared by instance, not equality, so a new lambda each time counts as a
            // change.
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Skip when none of the parameters changed
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            // 374491 is bit 0 plus mask 10 shifted into each of the six slots, and 74898 is 2
            // shifted into each slot. The test therefore holds only when the force bit is clear
            // and every slot reads "same".
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier selectableModifier = Bridges.selectable(SizeKt.fillMaxWidth(modifier, 1.0f),
                    checked, enabled, Bridges.roleBox(3), onClick);
            // Reused as the vertical padding and as the gap between the radio button and the text
            // column.
            float spacing = 8;
            Modifier paddedModifier = Bridges.paddingDefault(selectableModifier, 0.0f, spacing, 1);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(spacing), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for the nested column node; a composer whose applier fails
            // the check cannot host UI nodes.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused. Each startReusableNode must be closed by an endNode, and here the column
            // closes first and the row second.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, materializedRow, setModifier);
            // (dirty >> 9) & 14 moves checked's slot (bits 10-12) into slot 0 for selected. 48
            // marks the literal null onClick as static. (dirty >> 3) & 7168 moves enabled's slot
            // (bits 13-15) into bits 10-12, slot 3, where RadioButton takes enabled.
            RadioButtonKt.RadioButton(checked, null, null, enabled, null, null, composer, (dirty >> 9) & 14 | 48 | ((dirty >> 3) & 7168), 52);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The column gets the bare Modifier, so it sizes to its text; the row's padding and
            // selection apply around it.
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, columnPolicy, setPolicy);
            Bridges.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            Bridges.set(composer, materializedColumn, setModifier);
            // title is also AppText.Text's first parameter, so its slot bits pass through
            // unchanged.
            AppText.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14, 0, 131070);
            // Each optional line sits in its own replace group, so showing or hiding the subtitle
            // does not shift the slots of the expiry line that follows.
            composer.startReplaceGroup(-1708853433);
            if (subtitle != null) {
                AppText.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1708850692);
            if (expiresAt != null) {
                // For example, expiresAt 0 with a UTC system zone renders "만료  1970-01-01 00:00".
                AppText.Text(HashHelper.concat("만료  ", dateFormat.format(Instant.ofEpochSecond(expiresAt.longValue()))), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0,
                        65534);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the lambda re-runs the function with bit 0, the force flag, set through
        // updateChangedFlags, so the restarted call does not skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                showCouponCard(title, subtitle, expiresAt, checked, enabled, onClick, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * No skip check is made, so this body re-runs on every recomposition of its group.
     */
    public static final void showDetailLine(CodexUsageDto snapshot, Composer composer, int changed) {
        composer.startRestartGroup(42064640);
        // Null fields are dropped before joining with " · " and no length limit. A login "a" with
        // a null plan gives "a", and both fields null give "" (no text is drawn).
        String detail = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{snapshot.login, snapshot.plan}), " · ", "", "", -1, "...", null);
        if (detail.length() > 0) {
            AppText.Text(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                showDetailLine(snapshot, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The whole padded row calls onClick through clickableDefault. Title and value stack in a
     * column that takes the remaining width, and a chevron sits at the end.
     */
    public static final void showLabeledRow(String title, String value, Function0 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-896322278);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Same scheme as the card for three slots: 731 is bit 0 plus mask 10 in slots 0-2, and 146
        // is 2 in each.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = Bridges.padding(Bridges.clickableDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            false, null, Bridges.roleBox(0), onClick, 3), 8);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, materializedRow, setModifier);
            // The weight is the literal 1.0, so this check never fails; it mirrors the rule that a
            // weight must be positive.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weight is capped at Float.MAX_VALUE. The true flag makes the column fill the
            // space it is given, which pushes the chevron to the row's end.
            LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, weightElement);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, columnPolicy, setPolicy);
            Bridges.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            Bridges.set(composer, materializedColumn, setModifier);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            AppText.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getTitleMedium(), composer, dirty & 14, 0, 65534);
            // (dirty >> 3) & 14 moves value's slot (bits 4-6) into slot 0, the text parameter of
            // AppText.Text; title and value read the same typography local for different styles.
            AppText.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, (dirty >> 3) & 14, 0, 65534);
            // Closing the column here makes the icon a sibling of the column inside the row, not a
            // child of it.
            composer.endNode();
            // The row's trailing chevron (the row opens another page).
            Bridges.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            // Closes the row node opened first.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                showLabeledRow(title, value, onClick, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Holds three nullable state holders, two saveable ones, a boolean flag and an int counter,
     * and passes them all to RefreshUsageState and AccountDialogContent. No skip check is made;
     * only the onDismiss slot of changed is read.
     */
    public static final void showRedeemDialog(SessionDto session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler focusHandlerAlt, Function2 content, Function0 onRedeem, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(371487245);
        composer.startReplaceGroup(-321841226);
        // Each remembered value is created only when its slot still holds the empty marker
        // Composer.Companion.getEmpty(), so it survives recomposition. Slots are read positionally, so these remember
        // blocks must keep their order.
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        composer.endReplaceGroup();
        // rememberSaveable with no inputs keeps its value across recomposition and saved-state
        // restore; DefaultValue13 is used only when nothing has been stored yet.
        MutableState savedState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, DefaultValueProvider.DefaultValue13, composer, 3080, 6);
        composer.startReplaceGroup(-321836615);
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(remembered2);
        }
        MutableState mutableState2 = (MutableState) remembered2;
        composer.endReplaceGroup();
        MutableState savedState2 = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, DefaultValueProvider.DefaultValue14, composer, 3080, 6);
        composer.startReplaceGroup(-321831699);
        Object remembered3 = composer.rememberedValue();
        if (remembered3 == empty) {
            remembered3 = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(remembered3);
        }
        MutableState mutableState3 = (MutableState) remembered3;
        Object remembered4 = HashHelper.switchGroup(composer, false, -321829723);
        if (remembered4 == empty) {
            remembered4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(remembered4);
        }
        MutableState mutableState4 = (MutableState) remembered4;
        Object remembered5 = HashHelper.switchGroup(composer, false, -321827996);
        if (remembered5 == empty) {
            remembered5 = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered5);
        }
        MutableIntState refreshCounter = (MutableIntState) remembered5;
        composer.endReplaceGroup();
        Object remembered6 = composer.rememberedValue();
        if (remembered6 == empty) {
            // Built once and wrapped in CompositionScopedCoroutineScopeCanceller, the same pattern
            // rememberCoroutineScope uses: the scope is cancelled when the holder leaves
            // composition. Work launched from the dialog content therefore ends with the dialog.
            CoroutineScope scopeContext = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scopeContext);
            composer.updateRememberedValue(scopeHolder);
            remembered6 = scopeHolder;
        }
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered6).getCoroutineScope();
        // The effect is keyed on the counter's value, so each change to refreshCounter cancels the
        // running RefreshUsageState and starts a new one; on first composition it runs once with
        // counter 0.
        EffectsKt.LaunchedEffect(refreshCounter.getIntValue(), new RefreshUsageState(focusHandler, session, focusHandlerAlt, mutableState, mutableState3, mutableState2, savedState), composer, 0);
        // The third argument is the negation of the boolean flag, so it starts true because the
        // flag starts FALSE. (changed >> 12) & 112 moves onDismiss's slot (bits 16-18, parameter
        // 5) into slot 1, the position of UsageDialog's onDismiss.
        UsageDialogFrame.UsageDialog("Redeem", onDismiss, !isChecked(mutableState4), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-101012269, true, new AccountDialogContent(onRedeem, session, mutableState4, savedState2, mutableState, mutableState3, mutableState2, savedState, (CoroutineScope) coroutineScope, content, focusHandlerAlt, refreshCounter), composer, 54), composer, (changed >> 12) & 112 | 24582, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                showRedeemDialog(session, focusHandler, focusHandlerAlt, content, onRedeem, onDismiss, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void showUsageDialog(SessionDto session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler focusHandlerAlt, KeyFocusActionHandler focusHandlerThird, Function2 content, Function0 dismiss, String snapshotTitle, Composer composer, int changed) {
        // Only session and dismiss are checked; the focus handlers, content and snapshotTitle pass
        // through unchecked.
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer.startRestartGroup(-955261299);
        Object[] inputs = new Object[0];
        composer.startReplaceGroup(-917520148);
        // snapshotTitle's slot is bits 19-21 (mask 3670016), where 1048576 means "different" and
        // 1572864 means "static". XOR-ing with static leaves more than "different" only for an
        // uncertain slot (0), and only then is the composer asked. A slot that is already
        // "different" recreates the callback directly, while "same" or "static" keeps the
        // remembered one.
        boolean titleChanged = (((3670016 & changed) ^ 1572864) > 1048576 && composer.changed(snapshotTitle)) || (changed & 1572864) == 1048576;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (titleChanged || remembered == empty) {
            remembered = new OptionCallback(snapshotTitle, 2);
            composer.updateRememberedValue(remembered);
        }
        Function0 optionCallback = (Function0) remembered;
        composer.endReplaceGroup();
        // With empty inputs, the stored page outlives recomposition and restore; optionCallback is
        // used only when no page has been saved yet.
        MutableState pageState = (MutableState) Bridges.rememberSaveable(inputs, null, null, optionCallback, composer, 8, 6);
        composer.startReplaceGroup(-917516573);
        boolean pageStateChanged = composer.changed(pageState);
        Object remembered2 = composer.rememberedValue();
        // Recreated only when the state instance itself changes; the same action goes to the
        // analysis page and serves as onRedeem for the redeem page.
        if (pageStateChanged || remembered2 == empty) {
            remembered2 = new StateToggleAction(pageState, 18);
            composer.updateRememberedValue(remembered2);
        }
        Function0 stateToggleAction = (Function0) remembered2;
        composer.endReplaceGroup();
        // Which page of the dialog is shown
        int ordinal = ((UsageDialogPage) pageState.getValue()).ordinal();
        // Ordinal 0 shows the "/usage" page, 1 "View analysis", and 2 the redeem dialog; any other
        // ordinal emits an empty group. Each branch has its own group key, so switching pages
        // drops the previous branch's slots.
        if (ordinal != 0) {
            if (ordinal == 1) {
                composer.startReplaceGroup(-917503969);
                // 24582 sets value 3 (static) in slot 0, for the literal title, and in slot 4, for
                // the remembered lambda; the dismiss slot moves down as in showRedeemDialog.
                UsageDialogFrame.UsageDialog("View analysis", dismiss, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-107402618, true, new ScreenContentLambda(stateToggleAction, session, focusHandler), composer, 54), composer, (changed >> 12) & 112 | 24582, 12);
                composer.endReplaceGroup();
            } else if (ordinal != 2) {
                composer.startReplaceGroup(1623966712);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-917447757);
                // (changed >> 3) & 896 moves focusHandlerThird's slot (bits 10-12) into slot 2,
                // its position in showRedeemDialog, and dismiss keeps slot 5 through changed &
                // 458752. 4168 sets bit values 8, 64 and 4096, the top bit of slots 0, 1 and 3.
                showRedeemDialog(session, focusHandlerAlt, focusHandlerThird, content, stateToggleAction, dismiss, composer, (changed >> 3) & 896 | 4168 | (changed & 458752));
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-917514120);
            UsageDialogFrame.UsageDialog("/usage", dismiss, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1358886927, true, new SettingsActionLambda(pageState, 6), composer, 54), composer, (changed >> 12) & 112 | 24582, 12);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other functions, the restart callback is an object built from every
            // argument and the original changed value.
            scope.updateScope(new ContentLambda2(session, focusHandler, focusHandlerAlt, focusHandlerThird, content, dismiss, snapshotTitle, changed));
        }
    }

    /**
     * Unboxes the state's value, so the state must hold a non-null Boolean; the redeem dialog's
     * flag starts as FALSE, which meets this.
     */
    public static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }
}
