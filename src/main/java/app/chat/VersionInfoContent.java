/*
 * Draws one of two composable bodies, chosen by kind, reusing the same Object fields for different
 * types. Kind 0 lays out a padded column for a ProjectAppDto with these parts: a header row with
 * names and an optional badge, labelled version, build-time, type and size lines, the package
 * name, and an end-aligned button. That button passes the dto to onEvent and is enabled only while
 * no downloadingAppId is set. Any other kind draws a row of two text buttons whose actions use a
 * ThreadSummaryDto, three MutableStates and onEvent. Both bodies emit layout nodes by hand, so
 * every start call needs its matching end.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import app.icons.IconSingletons;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Extends Lambda with arity 2 to match Function2, so invoke takes the Composer and an int-like
 * change flag. The fields are typed Object, so only the casts inside each branch fix the types
 * they must hold. A value meant for one kind fails with ClassCastException when the other kind's
 * branch runs.
 */
public final class VersionInfoContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Kind 0 reads this as a ProjectAppDto; the other kind reads it as a MutableState that is
     * handed to CallbackAction.
     */
    public final Object info;
    /**
     * Kind 0 reads this as an InstalledAppVersion that may be null; the other kind reads it as the
     * ThreadSummaryDto given to both click actions.
     */
    public final Object serverInfo;
    public final Function1 onEvent;
    /**
     * Kind 0 reads this as a ProjectAppsDialogState for the button's enabled flag; the other kind
     * casts it to MutableState and passes it to CallbackAction.
     */
    public final Object uiState;
    /**
     * Kind 0 draws this as the button label String; the other kind passes it as a MutableState to
     * both click actions.
     */
    public final Object title;

    /**
     * The parameter type means callers pass a function reference, which the body stores as a
     * Function1. super(2) sets the Lambda arity.
     */
    public VersionInfoContent(Object info, Object serverInfo, FunctionReferenceImpl onEvent, Object uiState, Object title, int kind) {
        super(2);
        this.kind = kind;
        this.info = info;
        this.serverInfo = serverInfo;
        // onEvent is the card's click handler: kind 0 gives it the ProjectAppDto, the other kind
        // hands it to the dispatcher.
        this.onEvent = (Function1) onEvent;
        this.uiState = uiState;
        this.title = title;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 selects the app card, and every other value falls to the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The second argument is masked with 11, which keeps bits 0, 1 and 3. Only when
                // the result is exactly 2 and composer.getSkipping() is true does skipToGroupEnd() run with nothing
                // emitted. Any other value, such as 0 or 3, draws the content.
                if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding of 12 wraps the whole card column, and spacedBy(6) puts 6 between
                    // each of its eight children: the header row, the five label lines, the
                    // package text and the button row.
                    Modifier modifier2Padding = Bridges.padding(Modifier.Companion, 12);
                    Arrangement.HorizontalOrVertical verticalArrangementSpacedBy2 = Bridges.spacedBy(6);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    // The measure policy, compound key hash, composition locals and materialized
                    // modifier are all gathered before startReusableNode and then written to the
                    // node by the setter sequence below.
                    MeasurePolicy columnMeasurePolicyColumn = ColumnKt.columnMeasurePolicy(verticalArrangementSpacedBy2, columnAlignment, composer, 6);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2Padding);
                    ComposeUiNode.Companion.getClass();
                    // The same node constructor serves every nested node of this branch: the outer
                    // column, the header row, the weighted column and the button row.
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    // Each layout node below is emitted only when composer.getApplier() is an Applier.
                    // Otherwise ComposablesKt.invalidApplier() runs and throw null ends the call with a
                    // NullPointerException.
                    if (composer.getApplier() instanceof Applier) {
                        composer.startReusableNode();
                        // On first composition getInserting() is true and a new node is created
                        // from factory2. On later passes useNode() reuses the node already there,
                        // and the setters are applied to it again.
                        if (composer.getInserting()) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        // Every node applies measure policy, local map, compound key hash and
                        // modifier in this order. The key hash is written only on the getInserting() path or
                        // when the stored value differs from compoundKeyHash.
                        Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.set(composer, columnMeasurePolicyColumn, nodeSetter);
                        Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.set(composer, currentLocalMap, nodeSetter2);
                        Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), nodeSetter3);
                        }
                        Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                        Bridges.set(composer, materialized, nodeSetter4);
                        // The header row spans the full width and centers its children vertically,
                        // so the name column and the badge line up on their midlines.
                        Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Alignment.Vertical start = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowMeasurePolicyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), start, composer, 48);
                        int compoundKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap currentLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        if (composer.getApplier() instanceof Applier) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            Bridges.set(composer, rowMeasurePolicyRow, nodeSetter);
                            Bridges.set(composer, currentLocalMap2, nodeSetter2);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash2)); composer.apply(Integer.valueOf(compoundKeyHash2), nodeSetter3);
                            }
                            Bridges.set(composer, materialized2, nodeSetter4);
                            // The weight is the constant 1.0, so this check passes on every call
                            // and the exception is not reached with the values here.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                        .toString());
                            }
                            // coerceAtMost caps the weight at Float.MAX_VALUE, leaving 1.0
                            // unchanged. The badge has no weight, so this column gets the row
                            // width left over after the badge is measured, which keeps the badge
                            // at the row's end.
                            LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            // The inner column stacks the two name lines at the top with no
                            // spacing between them and uses the same start alignment as the outer
                            // column.
                            MeasurePolicy columnMeasurePolicyColumn2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                            int compoundKeyHash3 = composer.getCompoundKeyHash();
                            CompositionLocalMap currentLocalMap3 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weightElement);
                            if (composer.getApplier() instanceof Applier) {
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory2);
                                } else {
                                    composer.useNode();
                                }
                                Bridges.set(composer, columnMeasurePolicyColumn2, nodeSetter);
                                Bridges.set(composer, currentLocalMap3, nodeSetter2);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                                    composer.updateRememberedValue(Integer.valueOf(compoundKeyHash3)); composer.apply(Integer.valueOf(compoundKeyHash3), nodeSetter3);
                                }
                                Bridges.set(composer, materialized3, nodeSetter4);
                                // projectAppDto is also captured by the remembered click action
                                // further down, which is why info is one of the keys checked
                                // there.
                                ProjectAppDto projectAppDto = (ProjectAppDto) this.info;
                                // When StringsKt.isBlank is true for the app name, packageName is shown
                                // instead. projectName on the next line falls back the same way.
                                String string = !StringsKt.isBlank(projectAppDto.app) ? projectAppDto.app : projectAppDto.packageName;
                                FontWeight fontWeights = FontWeight.Companion.getSemiBold();
                                ColorScheme colors = ThemeDefaults.colorScheme;
                                AppText.Text(string, null, Bridges.getOnSurface(colors), 0L, null, fontWeights, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                                // The second line uses bodySmall read from LocalTypography and the
                                // on-surface-variant color, so it differs in size and color from
                                // the semi-bold name above it.
                                AppText.Text(!StringsKt.isBlank(projectAppDto.projectName) ? projectAppDto.projectName : projectAppDto.packageName, null, Bridges.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                                // Closes the weighted name column, so the badge group after it is
                                // a sibling of that column inside the header row.
                                composer.endNode();
                                // The badge sits in its own group, opened with startReplaceGroup and closed by the
                                // endReplaceGroup() below, whether or not currentWorkspace is set.
                                composer.startReplaceGroup(-1698213149);
                                if (projectAppDto.currentWorkspace) {
                                    IconSingletons.CurrentWorkspaceBadge(composer, 54);
                                }
                                composer.endReplaceGroup();
                                // Closes the header row; the label lines that follow are children
                                // of the outer card column.
                                composer.endNode();
                                String str = projectAppDto.versionName;
                                // Example: versionName "1.2" with versionCode 12 gives "1.2 (12)".
                                // When StringsKt.isBlank is true for versionName, the text is "- (12)".
                                app.core2.AppUtilKt.TwoLineLabel("서버 버전", String.valueOf(StringsKt.isBlank(str) ? "-" : str) + " (" + projectAppDto.versionCode + ")", composer, 6);
                                InstalledAppVersion installedAppVersion = (InstalledAppVersion) this.serverInfo;
                                // str is reused here once the server line is done. A null
                                // InstalledAppVersion shows the fixed text "설치 전". Otherwise the
                                // name-and-code form is used: for example, versionName "2.0" and
                                // versionCode 20 give "2.0 (20)". Unlike the server line, a blank
                                // installed versionName is not replaced, so "" with code 20 gives
                                // " (20)".
                                if (installedAppVersion == null || (str = installedAppVersion.versionName + " (" + installedAppVersion.versionCode + ")") == null) {
                                    str = "설치 전";
                                }
                                app.core2.AppUtilKt.TwoLineLabel("설치 버전", str, composer, 6);
                                // formatInstant and formatMegabytes come from app.core2.AppUtilKt,
                                // and their results are shown directly as label values.
                                app.core2.AppUtilKt.TwoLineLabel("빌드 시각", app.core2.AppUtilKt.formatInstant(projectAppDto.builtAtUtc), composer, 6);
                                String str2 = projectAppDto.buildType;
                                // A buildType for which StringsKt.isBlank is true is shown as "unknown".
                                app.core2.AppUtilKt.TwoLineLabel("종류", StringsKt.isBlank(str2) ? "unknown" : str2, composer, 6);
                                app.core2.AppUtilKt.TwoLineLabel("파일 크기", app.core2.AppUtilKt.formatMegabytes(projectAppDto.bytes), composer, 6);
                                // The package name is always shown here in monospace, primary
                                // color and bodySmall, even when it already stood in for a blank
                                // app or project name in the header.
                                AppText.Text(projectAppDto.packageName, null, Bridges.getPrimary(colors), 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65466);
                                Modifier rowModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                                // End arrangement places the single button at the right edge of a
                                // full-width row.
                                MeasurePolicy rowMeasurePolicyRow2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                                int compoundKeyHash4 = composer.getCompoundKeyHash();
                                CompositionLocalMap currentLocalMap4 = composer.getCurrentCompositionLocalMap();
                                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, rowModifier2);
                                if (composer.getApplier() instanceof Applier) {
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory2);
                                    } else {
                                        composer.useNode();
                                    }
                                    Bridges.set(composer, rowMeasurePolicyRow2, nodeSetter);
                                    Bridges.set(composer, currentLocalMap4, nodeSetter2);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                                        composer.updateRememberedValue(Integer.valueOf(compoundKeyHash4)); composer.apply(Integer.valueOf(compoundKeyHash4), nodeSetter3);
                                    }
                                    Bridges.set(composer, materialized4, nodeSetter4);
                                    // This key (-1698158112) and the badge group's key
                                    // (-1698213149) differ, so the two groups' slots stay
                                    // separate.
                                    composer.startReplaceGroup(-1698158112);
                                    Function1 function1 = this.onEvent;
                                    // Uses | rather than ||, so both changed() calls run on every
                                    // pass whatever the first one returns.
                                    boolean zChanged = composer.changed(function1) | composer.changed(this.info);
                                    Object objRememberedValue = composer.rememberedValue();
                                    // The action is rebuilt and stored with updateRememberedValue only when onEvent
                                    // or info changed, or when the slot holds Composer.Companion.getEmpty(). It must
                                    // capture nothing beyond those two values, or a stale value is
                                    // kept.
                                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                        objRememberedValue = (Function0<Unit>) () -> {
                                            function1.invoke(projectAppDto);
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(objRememberedValue);
                                    }
                                    Function0 onClick = (Function0) objRememberedValue;
                                    composer.endReplaceGroup();
                                    // The button is enabled only when downloadingAppId is null, so
                                    // it is disabled while any download id is set, not only this
                                    // app's. The label lambda is remembered under key -593037583
                                    // and draws this.title cast to String.
                                    ButtonKt.TextButton(onClick, null, ((ProjectAppsDialogState) this.uiState).downloadingAppId == null, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-593037583, true, (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, labelComposer, labelChanged) -> {
                                        // The label test masks with 17 and compares with 16, which
                                        // is a different check from the 11-and-2 test at the top
                                        // of invoke.
                                        if ((labelChanged & 17) == 16 && labelComposer.getSkipping()) {
                                            labelComposer.skipToGroupEnd();
                                        } else {
                                            AppText.Text((String) this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                                        }
                                        return Unit.INSTANCE;
                                    }, composer, 54), composer, 805306368, 506);
                                    // These two calls close the button row and then the outer
                                    // column. Every startReusableNode() node needs its endNode(), and every startReplaceGroup(key)
                                    // needs its endReplaceGroup().
                                    composer.endNode();
                                    composer.endNode();
                                } else {
                                    // Reached when the button row's applier check fails. The else
                                    // branches below do the same for the weighted column, the
                                    // header row and the outer column, in that order.
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                            } else {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                        } else {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The default branch draws a plain row with 4 between its two buttons;
                    // Modifier.Companion is materialized with no padding or size modifier.
                    Arrangement.HorizontalOrVertical arrangementSpacedBy = Bridges.spacedBy(4);
                    Modifier.Companion companion2 = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementSpacedBy, Alignment.Companion.getTop(), composer2, 6);
                    int compoundKeyHash5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentLocalMap5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer2, companion2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    if (composer2.getApplier() instanceof Applier) {
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory3);
                        } else {
                            composer2.useNode();
                        }
                        Function2 nodeSetter5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.set(composer2, rowMeasurePolicy, nodeSetter5);
                        Function2 nodeSetter6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.set(composer2, currentLocalMap5, nodeSetter6);
                        Function2 nodeSetter7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash5)) {
                            composer2.updateRememberedValue(Integer.valueOf(compoundKeyHash5)); composer2.apply(Integer.valueOf(compoundKeyHash5), nodeSetter7);
                        }
                        Function2 nodeSetter8 = ComposeUiNode.Companion.getSetModifier();
                        Bridges.set(composer2, materialized5, nodeSetter8);
                        // The first action is remembered with the info state and the thread entry
                        // as keys. On a pass where neither changed, the stored CallbackAction is
                        // reused.
                        composer2.startReplaceGroup(-901263231);
                        MutableState mutableState2 = (MutableState) this.info;
                        boolean zChanged2 = composer2.changed(mutableState2);
                        ThreadSummaryDto threadEntry = (ThreadSummaryDto) this.serverInfo;
                        boolean zChanged3 = zChanged2 | composer2.changed(threadEntry);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        MutableState titleState = (MutableState) this.title;
                        if (zChanged3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            // CallbackAction receives the thread entry, the info state, the
                            // uiState state, the title state and the value 13, in that order.
                            objRememberedValue2 = new app.ui.CallbackAction(threadEntry, mutableState2, (MutableState) this.uiState, titleState, 13);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 firstOnClick = (Function0) objRememberedValue2;
                        composer2.endReplaceGroup();
                        // The label comes from ComposableSingletons4.lambda6. The last argument is
                        // 510 here, while the card's button uses 506; they differ only in bit 2
                        // (value 4), the position of the third argument.
                        ButtonKt.TextButton(firstOnClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons4.lambda6, composer2, 805306368, 510);
                        // A second group with its own key holds the second action, keyed on
                        // onEvent and the thread entry.
                        composer2.startReplaceGroup(-901253362);
                        Function1 function12 = this.onEvent;
                        boolean zChanged4 = composer2.changed(function12) | composer2.changed(threadEntry);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            // ActionContinuation gets onEvent, the thread entry, the title state
                            // and the value 22.
                            objRememberedValue3 = new app.ui.ActionContinuation(function12, threadEntry, titleState, 22);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 secondOnClick = (Function0) objRememberedValue3;
                        composer2.endReplaceGroup();
                        // The second button's label comes from ComposableSingletons4.lambda7.
                        ButtonKt.TextButton(secondOnClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons4.lambda7, composer2, 805306368, 510);
                        // Only one node was started in this branch, so a single endNode() closes
                        // the row.
                        composer2.endNode();
                    } else {
                        // When the applier check fails, no node is emitted and the call ends here.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
