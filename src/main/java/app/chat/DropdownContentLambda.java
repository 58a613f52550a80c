/*
 * Composable lambda bodies for a quota display, chosen by caseIndex. Case 0 fills a dropdown menu
 * column with the quota list. Every other index lays out the primary and secondary quota windows
 * inside a BoxWithConstraints. That layout case measures a fixed sample label and compares twice
 * its width plus a 16 dp gap with the width the box allows. It then emits either a column or a row
 * layout node holding one QuotaWindowRow per window. Both bodies read only menuState, which the
 * constructor sets once.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.codex.ui.CodexComposables;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.Bridges;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function3 of receiver scope, Composer and changed bits; super(3) declares that arity to the
 * Kotlin runtime.
 */
public final class DropdownContentLambda extends Lambda implements Function3 {
    /**
     * Selects the body in invoke: 0 for the dropdown menu content, any other value for the
     * constrained window layout.
     */
    public final int caseIndex;
    /**
     * Case 0 passes this status whole to QuotaList, while the layout case reads its primary and
     * secondary windows.
     */
    public final QuotaStatusDto menuState;

    public DropdownContentLambda(QuotaStatusDto quota, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.menuState = quota;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    ColumnScope dialogScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(dialogScope, "$this$DropdownMenu");
                    // Skips the whole body when the changed bits report nothing new and the
                    // composer allows skipping; the menu scope itself is never compared here.
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        QuotaViewsKt.QuotaList(this.menuState, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // If the caller passed no bits for the scope, the code asks
                    // composer.changed(boxScope) itself and adds 4 when it changed or 2 when it
                    // did not. The skip test then runs on that combined value, because the box
                    // constraints are read further down.
                    if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Primary goes first, so it sits on the left in a row or on top in a
                        // column; no null entries are filtered out here.
                        QuotaWindowDto[] windows = new QuotaWindowDto[2];
                        QuotaStatusDto status = this.menuState;
                        windows[0] = status.primary;
                        windows[1] = status.secondary;
                        ArrayList list = CollectionsKt.arrayListOf(windows);
                        // The 16 dp gap is used twice: in the fit threshold and as the row's
                        // spacing, so the test matches the layout it chooses.
                        float spacing = 16;
                        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                        // The measurer keeps the last 8 layouts and is rebuilt only when the font
                        // resolver, density or layout direction changes.
                        TextMeasurer measurer = TextMeasurerHelperKt.rememberTextMeasurer(8, composer, 6, 0);
                        // The width of this fixed sample label, measured with the default text
                        // style, decides whether the windows fit side by side.
                        AnnotatedString text = new AnnotatedString("12/31 23:59 초기화", CollectionsKt.emptyList(), CollectionsKt.emptyList());
                        int widthPx = Bridges.measureTextWidth(measurer, text, TextStyle.Companion.getDefault());
                        // The text measurer reports whole pixels; converting with the current
                        // density makes the label width comparable with the dp threshold.
                        float widthDp = Bridges.toDp((Density) composer.consume(localDensity), (float) widthPx);
                        int size = list.size();
                        Modifier.Companion modifier = Modifier.Companion;
                        Applier applier = composer.getApplier();
                        if (size > 1) {
                            // Constraints come from the enclosing BoxWithConstraints, so this
                            // decision is redone whenever the box is measured under new bounds and
                            // recomposes.
                            long availableBounds = Bridges.getConstraints(boxScope);
                            float available;
                            // Example: a 110 dp label gives a threshold of 2 × 110 + 16 = 236 dp.
                            // A 200 dp bound stacks the windows in a column, while a 300 dp bound
                            // keeps the row. An unbounded width becomes infinity and always keeps
                            // the row.
                            if (Bridges.getHasBoundedWidth(availableBounds)) {
                                int maxPx = Bridges.getMaxWidth(availableBounds);
                                available = Bridges.toDp((Density) composer.consume(localDensity), (float) maxPx);
                            } else {
                                available = Float.POSITIVE_INFINITY;
                            }
                            // Stack the windows vertically when two labels do not fit side by side.
                            if (Float.compare(available, widthDp * 2 + spacing) < 0) {
                                // Column and row use different replaceable group keys, so
                                // switching layouts replaces the node's slot content instead of
                                // reusing the other layout's node.
                                composer.startReplaceableGroup(1975589561);
                                // The column spaces its rows 8 dp apart and aligns them at the
                                // start edge.
                                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                                int compoundKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                                if (!(applier instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                // Inside startNode and endNode, a new layout node is created only
                                // while inserting; on recomposition useNode reuses the existing
                                // one.
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                // Measure policy, composition locals, key hash and modifier are
                                // written onto the node in this order. The key hash is applied
                                // only when inserting or when it differs from the value remembered
                                // in the slot, so an unchanged hash causes no update.
                                Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                                    composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                                }
                                Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                                composer.startReplaceableGroup(1133574623);
                                for (QuotaWindowDto window : (ArrayList<QuotaWindowDto>) list) {
                                    // Rows in the column get no modifier and keep their natural
                                    // width.
                                    QuotaViewsKt.QuotaWindowRow(window, null, false, composer, 0, 6);
                                }
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                                // The early return stops the row branch below from also being
                                // emitted.
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when the width is unbounded, when it fits both labels plus the
                        // gap, or when the list holds at most one window.
                        composer.startReplaceableGroup(1975789883);
                        // The row places its windows 16 dp apart and centers them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 6);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceableGroup(1133581023);
                        for (QuotaWindowDto window : (ArrayList<QuotaWindowDto>) list) {
                            if (!(1.0F > 0.0)) {
                                String s = "invalid weight 1.0; must be greater than zero".toString();
                                throw new IllegalArgumentException(s);
                            }
                            float weight = CodexComposables.minOfFloat(1.0F, Float.MAX_VALUE);
                            // Both windows get the same weight from the same inputs, with fill
                            // set, so they split the row width equally. In a 300 dp row with the
                            // 16 dp gap, each gets 142 dp.
                            QuotaViewsKt.QuotaWindowRow(window, new LayoutWeightElement(weight, true), false, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        // The node is closed before the outer group, mirroring the order in which
                        // they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
