package app.chat;

import android.content.Context;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.actions.ActionContinuation;
import app.actions.ActionsHandler;
import app.checks.Checks;
import app.core.NoValue;
import app.dialog.DialogHelpers;
import app.foundation.Canvases;
import app.foundation.ClickableFactory;
import app.foundation.CompositeKeys;
import app.foundation.ScrollState;
import app.foundation.Scrolling;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.Action2;
import app.graphics.Colors;
import app.graphics.SolidBrush;
import app.hub.compose.AppText;
import app.hub.compose.HubContentLambda;
import app.hub.compose.ScopeUpdate;
import app.lambda.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Spacers;
import app.measure.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import app.node.NodeUpdaters;
import app.node.UiNode;
import app.platform.PlatformController;
import app.platform.PlatformLocals;
import app.ranges.Ranges;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.ComposerSentinels;
import app.runtime.CompositionLocalMap;
import app.runtime.CompositionScopeHolder;
import app.runtime.LongStates;
import app.runtime.MutableLongValue;
import app.runtime.MutableState;
import app.runtime.ProvidableLocal;
import app.runtime.RecomposeScope;
import app.runtime.Sentinel;
import app.runtime.StateValue;
import app.saveable.Saveables;
import app.scopes.CompositionScope;
import app.semantics.Semantics;
import app.semantics.SemanticsRole;
import app.sequences.FilteringIterator;
import app.sequences.FilteringSequence;
import app.sequences.Sequence;
import app.sequences.SequenceUtils;
import app.shared.AppHelpers;
import app.strings.TextUtils;
import app.tasks.TaskScope;
import app.text.TextStyle;
import app.ui.HashHelper;
import app.ui.LevelMeterScope;
import app.ui.RecognitionPanelUpdate;
import app.ui.RecognizerStartAction;
import app.ui.ReviewCallback;
import app.ui.TextFieldComponents;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.hub.compose.Bridges;

/**
 * Composable screens for voice input. Each keeps its start and end group calls balanced, and
 * registers a restart block that re-invokes it with the same arguments.
 */
public abstract class VoiceScreens {

    public static final int INITIAL_STATE = 0;

    /**
     * Read once when the class loads, so these colors do not follow later changes to
     * ThemeDefaults.
     */
    public static final long primaryColor = Bridges.getOnSurface(ThemeDefaults.colorScheme);
    public static final long secondaryColor = Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme);

    public static final void SpeechInputField(boolean enabled, String label,
            MainActionHandler keyboardHandler, SecondaryActionHandler voiceHandler,
            Composer composer, int changed) {
        composer.startRestartGroup(-1645038103);
        composer.startReplaceGroup(-1054658734);
        Object value = composer.rememberedValue();
        Sentinel empty = ComposerSentinels.EMPTY;
        Sentinel policy = Sentinel.STRUCTURAL;
        if (value == empty) {
            value = ComposerKt.mutableStateOf("", policy);
            composer.updateRememberedValue(value);
        }
        MutableState textState = (MutableState) value;
        Object flagValue = HashHelper.rememberFlagState(composer, false, -1054657131);
        if (flagValue == empty) {
            flagValue = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(flagValue);
        }
        MutableState flagState = (MutableState) flagValue;
        Object pendingValue = HashHelper.rememberFlagState(composer, false, -1054655467);
        if (pendingValue == empty) {
            pendingValue = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pendingState = (MutableState) pendingValue;
        // Closes the replace group opened above, which covers all three remembered states.
        composer.end(false);
        Object scopeValue = composer.rememberedValue();
        // The scope is created once per call site and reused on every recomposition.
        if (scopeValue == empty) {
            CompositionScope createdScope = ComposerKt.createCompositionScope(composer);
            CompositionScopeHolder holder = new CompositionScopeHolder(createdScope);
            composer.updateRememberedValue(holder);
            scopeValue = holder;
        }
        TaskScope taskScope = ((CompositionScopeHolder) scopeValue).scope;
        PlatformController controller = (PlatformController) composer.consume(PlatformLocals.CONTROLLER);
        boolean blank = TextUtils.isBlank((String) textState.getValue());
        boolean nonEmptyResult = true;
        boolean valid;
        // Valid input is non-blank and, once trimmed, only printable ASCII without spaces.
        check: {
            scan: {
                if (!blank) {
                    String trimmed = TextUtils.trim((String) textState.getValue()).toString();
                    for (int index = 0; index < trimmed.length(); index++) {
                        char charAt = trimmed.charAt(index);
                        // Accepts only '!' (0x21) through '~' (0x7e). Trimming removes only outer
                        // whitespace, so "ab c" still fails on its inner space, as does any
                        // non-ASCII character.
                        if ('!' > charAt || charAt >= '\u007f') {
                            break scan;
                        }
                    }
                    valid = true;
                    break check;
                }
            }
            valid = false;
        }
        // Shifts keyboardHandler's bits from the 0x380 slot down to 0x70, the second-argument
        // slot. The flag is true for any non-empty text, including whitespace-only text that valid
        // rejects.
        Action0 dismissAction = DialogHelpers.rememberDismissAction(((String) textState.getValue()).length() <= 0 ? false : nonEmptyResult, keyboardHandler, composer, changed >> 3 & 0x70);
        composer.startReplaceGroup(-1054635726);
        boolean dismissChanged = composer.changed(dismissAction);
        Object dismissValue = composer.rememberedValue();
        if (dismissChanged || dismissValue == empty) {
            // Rebuilt only when the dismiss action changes identity.
            dismissValue = new DismissAction(dismissAction, flagState, 12);
            composer.updateRememberedValue(dismissValue);
        }
        Action0 onDismiss = (Action0) dismissValue;
        composer.end(false);
        CompositionScope scope;
        Bridges.AlertDialog(onDismiss, ComposableLambdas.composable(1553931937, new ApiKeyContent(valid, flagState, textState, scope = (CompositionScope) taskScope, voiceHandler, pendingState, label), composer), null,
                ComposableLambdas.composable(969160287, new StatefulContentLambda(keyboardHandler, flagState, 2), composer), null, ThemeKeysB.speechInputTitle,
                ComposableLambdas.composable(92002812, new ApiKeyContent(enabled, textState, flagState, pendingState, controller, scope, voiceHandler), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                1772592, 0, 16276);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposition calls back with the original arguments and bits.
            restartScope.block = new ScopeUpdate(enabled, label, keyboardHandler, voiceHandler, changed, 2);
        }
    }

    /**
     * Throws NullPointerException if the state holds null.
     */
    public static final boolean isSpeechInputFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void RecordingPanel(AudioLevels levels, VoiceState state, String preview,
            ActionContinuation onIconClick, MainActionHandler onPrimaryAction,
            MainActionHandler onSecondaryAction, boolean secondaryEnabled, Composer composer, int changed) {
        Checks.checkNotNull(levels, "levels");
        Checks.checkNotNull(state, "state");
        Checks.checkNotNull(preview, "preview");
        composer.startRestartGroup(1036008526);
        boolean recording = state.recording;
        boolean finishing = state.finishing;
        boolean active;
        // Active means recording has started and is not yet finishing.
        if (recording && !finishing) {
            active = true;
        } else {
            active = false;
        }
        boolean live = state.liveRecognition;
        boolean primaryEnabled = active || live;
        MutableState expandedState = (MutableState) Saveables.rememberSaveable(new Object[0], null, DefaultValueProvider.liveTextInitializer, composer, 3080, 6);
        ScrollState scrollState = Scrolling.rememberScrollState(composer);
        Boolean expanded = (Boolean) expandedState.getValue();
        // Unboxing through getClass throws NullPointerException if the saved value is null, before
        // it is used as an effect key.
        expanded.getClass();
        composer.startReplaceGroup(1343867845);
        boolean scrollChanged = composer.changed(expandedState) | composer.changed(scrollState);
        Object value = composer.rememberedValue();
        Sentinel empty = ComposerSentinels.EMPTY;
        // Rebuilt when either state object is replaced, so the effect never holds a stale scroll
        // or expansion state.
        if (scrollChanged || value == empty) {
            value = new PollEnabledCoroutine(scrollState, expandedState, null);
            composer.updateRememberedValue(value);
        }
        Action2 scrollEffect = (Action2) value;
        composer.end(false);
        // The effect restarts whenever the preview text or the expanded flag changes.
        ComposerKt.launchEffect(preview, expanded, scrollEffect, composer);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8, 5);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
        boolean validApplier = composer.applier instanceof Applier;
        // If invalidApplier returns instead of throwing, throw null still ends the method with a
        // NullPointerException, so no node is ever built on a foreign applier.
        if (!validApplier) {
            ComposerKt.invalidApplier();
            throw null;
        }
        // The first composition creates the node; later passes reuse the existing one and only the
        // updaters below touch it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
        ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
        NodeUpdater setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
        ComposerKt.updateNode(composer, localMap, setLocalMap);
        NodeUpdater setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
        // Writes the key hash only on insertion or when the remembered hash differs, which avoids
        // a node update on every pass.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater setModifier = NodeUpdaters.SET_MODIFIER;
        ComposerKt.updateNode(composer, materialized, setModifier);
        composer.startReplaceGroup(-2125898238);
        // Status text appears while expanded, and always while finishing, even if the user
        // collapsed it.
        if ((Boolean) expandedState.getValue() || finishing) {
            boolean gemini = state.useGemini;
            // The first matching condition wins, in this order: useGemini while finishing,
            // useGemini while active, a non-blank preview, finishing without live recognition,
            // finishing, reconnecting, not yet active, live, and otherwise the last text.
            // Reordering changes which message is shown when several flags are set together.
            String status = gemini && finishing ? "Google Gemini\uc5d0\uc11c \ubc1b\uc544\uc4f0\ub294 \uc911\u2026"
                    : gemini && active ? "Gemini \uc804\uc0ac\uc6a9 \ub179\uc74c \uc911\u2026"
                    : !TextUtils.isBlank(preview) ? preview
                    : finishing && !live ? "\ub178\ud2b8\ubd81\uc5d0\uc11c \ubc1b\uc544\uc4f0\ub294 \uc911\u2026"
                    : finishing ? "\ub9c8\uc9c0\ub9c9 \ub2e8\uc5b4 \ud655\uc778 \uc911\u2026"
                    : state.reconnecting
                    ? "\uc74c\uc131 \uc11c\ube44\uc2a4\uc5d0 \ub2e4\uc2dc \uc5f0\uacb0\ud558\ub294 \uc911\u2026"
                    : !active ? "\ub9c8\uc774\ud06c \uc900\ube44 \uc911\u2026"
                    : live ? "\ub9d0\uc500\ud558\uc138\uc694\u2026"
                    : "\ub178\ud2b8\ubd81 \uc804\uc0ac\uc6a9 \ub179\uc74c \uc911\u2026";
            // A blank preview means the status is a placeholder message, so it uses the dimmer
            // color.
            long statusColor = TextUtils.isBlank(preview) ? secondaryColor : primaryColor;
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // Height is capped at 112 and longer text scrolls inside that box.
            AppText.Text(status,
                    Scrolling.verticalScroll(SizeKt.heightIn$default(PaddingKt.padding(SizeKt.fillMaxWidth(modifier,
                    1.0F), 10, 9), 0.0F, 112, 1), scrollState), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65528);
        }
        composer.end(false);
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
        if (!validApplier) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(composer, rowPolicy, setMeasurePolicy);
        ComposerKt.updateNode(composer, rowLocalMap, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            CompositeKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        ComposerKt.updateNode(composer, rowMaterialized, setModifier);
        IconButtonKt.IconButton(onIconClick, null, false, null, null, ThemeKeysB.recordingIconContent, composer, changed >> 9 & 0xe | 0x30000, 30);
        // While finishing, a spinner and label replace the meter and both action buttons.
        if (finishing) {
            composer.startReplaceGroup(1939662881);
            Modifier indicatorModifier = SizeKt.size(modifier, 16);
            long indicatorColor;
            long labelColor = indicatorColor = secondaryColor;
            Bridges.CircularProgressIndicator(indicatorModifier, indicatorColor, 2, 0L, 0, composer, 438, 24);
            Spacers.spacer(composer, SizeKt.width(modifier, 10));
            String finishLabel = state.sendAfterFinish ? "\uc644\ub8cc \ud6c4 \uc804\uc1a1" : "\ubc1b\uc544\uc4f0\uae30 \ub9c8\ubb34\ub9ac";
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            AppText.Text(finishLabel, Semantics.semantics(modifier, false, FileUiStateTransition.recordingStatusSemantics), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 0, 65528);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1940115729);
            // Layout weight must be greater than zero. It is also coerced to at most
            // Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The meter fills the remaining row width at a fixed height of 44.
            Modifier meterModifier = SizeKt.height(new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE),
                    true), 44);
            String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "\uc2e4\uc2dc\uac04 \ud14d\uc2a4\ud2b8 \uc811\uae30"
                    : "\uc2e4\uc2dc\uac04 \ud14d\uc2a4\ud2b8 \ubcf4\uae30";
            SemanticsRole role = new SemanticsRole(0);
            composer.startReplaceGroup(-1322882199);
            boolean expandedChanged = composer.changed(expandedState);
            Object toggleValue = composer.rememberedValue();
            if (expandedChanged || toggleValue == empty) {
                toggleValue = new StateToggleLambda(expandedState, 19);
                composer.updateRememberedValue(toggleValue);
            }
            Action0 toggle = (Action0) toggleValue;
            composer.end(false);
            LevelMeter(levels, Semantics.semantics(ComposedModifiers.composed(meterModifier, new ClickableFactory(live, toggleLabel, role, toggle)), false, FileUiStateTransition.levelMeterSemantics), composer, 8);
            boolean primary;
            // Primary is enabled while recording is active or live recognition is on, even during
            // the gap before recording starts.
            IconButtonKt.IconButton(onPrimaryAction, null, primary = primaryEnabled, null, null, ComposableLambdas.composable(-406076567, new DialogContent(3, primary), composer), composer,
                    changed >> 12 & 0xe | 0x30000, 26);
            // Secondary needs both an active recording and the caller's secondaryEnabled.
            IconButtonKt.IconButton(onSecondaryAction, null, active && secondaryEnabled, null, null, ComposableLambdas.composable(2074171040, new ConfirmButtonContent(active, secondaryEnabled), composer), composer,
                    changed >> 15 & 0xe | 0x30000, 26);
            composer.end(false);
        }
        // Closes the row node first, then the column node, in the reverse of their opening order.
        composer.end(true);
        composer.end(true);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatActionInvoker(levels, state, preview, onIconClick, onPrimaryAction, onSecondaryAction, secondaryEnabled, changed);
        }
    }

    public static final void ReviewSheet(VoiceReview review, String terms,
            ChatInputCallback onApply, ChatInputCallback onAlternate,
            ChatInputCallback onOption, ReviewCallback reviewCallback,
            MainActionHandler actionHandler, ActionContinuation onIconClick, Composer composer,
            int changed) {
        Checks.checkNotNull(review, "review");
        Checks.checkNotNull(terms, "terms");
        composer.startRestartGroup(-1386300646);
        // Keyed on review, so a new review discards edits and starts from the new review's text.
        MutableState textState = (MutableState) Saveables.rememberSaveable(new Object[]{review}, null, new DropdownMenuItemsRenderer(2, review), composer, 8, 6);
        composer.startReplaceGroup(1675781411);
        Object value = composer.rememberedValue();
        Sentinel empty = ComposerSentinels.EMPTY;
        if (value == empty) {
            value = ComposerKt.mutableStateOf(Boolean.FALSE, Sentinel.STRUCTURAL);
            composer.updateRememberedValue(value);
        }
        MutableState menuState = (MutableState) value;
        composer.end(false);
        String text = (String) textState.getValue();
        composer.startReplaceGroup(1675783244);
        // Text is always compared. Terms are compared only when their caller bits are undecided;
        // otherwise the caller's verdict is used. With (changed & 0x70): 0x00 gives 0x30 = 48 >
        // 32, so compare; 0x10 means known same; 0x20 means known changed (== 32); 0x30 is never
        // treated as changed.
        boolean highlightChanged = composer.changed(text) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(terms) || (changed & 0x30) == 32);
        Object highlightValue = composer.rememberedValue();
        if (highlightChanged || highlightValue == empty) {
            highlightValue = AppHelpers.highlightKeywords((String) textState.getValue(), AppHelpers.parseQueryParams(terms));
            composer.updateRememberedValue(highlightValue);
        }
        String highlighted = (String) highlightValue;
        composer.end(false);
        // Keeps alternatives that differ from the current text. Every copy equal to the text is
        // dropped, while other duplicates stay.
        ArrayList list = new ArrayList<>();
        Iterator iterator = review.alternatives.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object item = next = iterator.next();
            if (!Checks.areEqual((String) next, (String) textState.getValue())) {
                list.add(item);
            }
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14, 6);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
        boolean validApplier = composer.applier instanceof Applier;
        if (!validApplier) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
        ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
        NodeUpdater setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
        ComposerKt.updateNode(composer, localMap, setLocalMap);
        NodeUpdater setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater setModifier = NodeUpdaters.SET_MODIFIER;
        ComposerKt.updateNode(composer, materialized, setModifier);
        ProvidableLocal typographyLocal = TypographyKt.getLocalTypography();
        TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
        float spacing = 4;
        Modifier titleModifier = PaddingKt.padding$default(modifier, spacing, spacing, 0.0F, 0.0F, 12);
        AppText.Text(review.title, titleModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0,
                65528);
        String fieldText = (String) textState.getValue();
        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
        long color;
        long cursorColor = color = primaryColor;
        TextStyle fieldStyle = TextStyle.copy(bodyStyle, color, 0L, null, null, null, 0L, 0L, null, null, 16777214);
        SolidBrush cursorBrush = new SolidBrush(cursorColor);
        Modifier fieldModifier = Semantics.semantics(PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                spacing, 8), false, FileUiStateTransition.reviewTextSemantics);
        composer.startReplaceGroup(1085090863);
        boolean textChanged = composer.changed(textState);
        Object setterValue = composer.rememberedValue();
        if (textChanged || setterValue == empty) {
            setterValue = new StateSetterLambda(textState, 2);
            composer.updateRememberedValue(setterValue);
        }
        Action1 onTextChange = (Action1) setterValue;
        composer.end(false);
        TextFieldComponents.textField(fieldText, onTextChange, fieldModifier, false, false, fieldStyle, null, null, false, 4, 0, null, null, null, cursorBrush,
                ComposableLambdas.composable(-694153574, new UsageCallback(textState, 7), composer), composer, 805306368, 221184, 15832);
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifier);
        if (!validApplier) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(composer, rowPolicy, setMeasurePolicy);
        ComposerKt.updateNode(composer, rowLocalMap, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            CompositeKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        ComposerKt.updateNode(composer, rowMaterialized, setModifier);
        // Moves onIconClick's bits, the eighth argument slot, down to 0xe, the button's
        // first-argument slot.
        IconButtonKt.IconButton(onIconClick, null, false, null, null, ThemeKeysB.reviewIconContent, composer, changed >> 21 & 0xe | 0x30000, 30);
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
        int boxKeyHash = composer.compoundKeyHash;
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifiers.materialize(composer, modifier);
        if (!validApplier) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(composer, boxPolicy, setMeasurePolicy);
        ComposerKt.updateNode(composer, boxLocalMap, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            CompositeKeys.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        ComposerKt.updateNode(composer, boxMaterialized, setModifier);
        // Both menu lambdas are remembered without keys, which is sound only because menuState
        // itself is remembered once above.
        composer.startReplaceGroup(143984465);
        Object openValue = composer.rememberedValue();
        if (openValue == empty) {
            openValue = new StateToggleLambda(menuState, 20);
            composer.updateRememberedValue(openValue);
        }
        Action0 openMenu = (Action0) openValue;
        composer.end(false);
        IconButtonKt.IconButton(openMenu, null, false, null, null, ThemeKeysB.reviewMenuIconContent, composer, 196614, 30);
        boolean menuOpen = (Boolean) menuState.getValue();
        composer.startReplaceGroup(143990546);
        Object closeValue = composer.rememberedValue();
        if (closeValue == empty) {
            closeValue = new StateToggleLambda(menuState, 21);
            composer.updateRememberedValue(closeValue);
        }
        Action0 closeMenu = (Action0) closeValue;
        composer.end(false);
        Bridges.DropdownMenu(menuOpen, closeMenu, null, 0L, null, null, null, ThemeDefaults.colorScheme.menuContainer, 0.0F, 0.0F, null,
                ComposableLambdas.composable(89829557, new ReviewContent(highlighted, textState, review, reviewCallback, actionHandler, list, menuState, onOption), composer), composer, 48, 48, 1916);
        // Closes the box that holds the menu button and its popup.
        composer.end(true);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The weighted spacer pushes the following buttons to the end of the row.
        Spacers.spacer(composer, new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
        composer.startReplaceGroup(753730547);
        // Same decision for onApply in the 0x380 slot. 0x000 gives 0x180 = 384 > 256, so compare;
        // 0x080 means same; 0x100 means changed (== 256); 0x180 never counts as changed.
        boolean applyChanged = (changed & 0x380 ^ 0x180) > 256 && composer.changed(onApply) || (changed & 0x180) == 256;
        boolean applyKeysChanged = composer.changed(textState) | applyChanged;
        Object applyValue = composer.rememberedValue();
        if (applyKeysChanged || applyValue == empty) {
            applyValue = new ValueForwarder(onApply, textState, 2);
            composer.updateRememberedValue(applyValue);
        }
        Action0 apply = (Action0) applyValue;
        composer.end(false);
        // Apply is disabled while the edited text is blank.
        ButtonKt.TextButton(apply, null, !TextUtils.isBlank((String) textState.getValue()), null, null, null, null, null, null,
                ComposableLambdas.composable(-237333725, new VoiceChoiceAction(0, onAlternate), composer), composer, 805306368, 506);
        // The group keeps slot positions stable whether or not the alternate button is present; it
        // is shown only when onAlternate is non-null.
        composer.startReplaceGroup(753735592);
        if (onAlternate != null) {
            composer.startReplaceGroup(753736529);
            // Same decision for onAlternate in the 0x1c00 slot, with 0xc00 and 2048 in place of
            // 0x180 and 256.
            boolean alternateChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onAlternate) || (changed & 0xc00) == 2048;
            boolean alternateKeysChanged = composer.changed(textState) | alternateChanged;
            Object alternateValue = composer.rememberedValue();
            if (alternateKeysChanged || alternateValue == empty) {
                alternateValue = new ValueForwarder(onAlternate, textState, 3);
                composer.updateRememberedValue(alternateValue);
            }
            Action0 alternate = (Action0) alternateValue;
            composer.end(false);
            IconButtonKt.IconButton(alternate, null, !TextUtils.isBlank((String) textState.getValue()), null, null,
                    ComposableLambdas.composable(-858316152, new HubContentLambda(textState, 5), composer), composer, 196608, 26);
        }
        composer.end(false);
        // Closes the row, then the column.
        composer.end(true);
        composer.end(true);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ReviewSheetRestart(review, terms, onApply, onAlternate, onOption, reviewCallback, actionHandler, onIconClick, changed);
        }
    }

    public static final void ResultPanel(VoiceState state, boolean enabled, ActionsHandler actionsHandler,
            MainActionHandler mainActionHandler, Composer composer, int changed) {
        Checks.checkNotNull(state, "state");
        composer.startRestartGroup(-670377413);
        boolean unchangedResult = false;
        // Each choice starts from state but is not keyed on it, so later changes to state do not
        // overwrite choices already made.
        MutableState modeState = (MutableState) Saveables.rememberSaveable(new Object[0], null, new StateSelector(state, 2), composer, 8, 6);
        MutableState alternateState = (MutableState) Saveables.rememberSaveable(new Object[0], null, new StateSelector(state, 1), composer, 8, 6);
        MutableState optionState = (MutableState) Saveables.rememberSaveable(new Object[0], null, new StateSelector(state, 0), composer, 8, 6);
        MutableState termsState = (MutableState) Saveables.rememberSaveable(new Object[0], null, new StateSelector(state, 3), composer, 8, 6);
        MutableState resultOptionState = (MutableState) Saveables.rememberSaveable(new Object[0], null, DefaultValueProvider.resultOptionInitializer, composer, 3080, 6);
        Sequence lines = TextUtils.lineSequence((String) termsState.getValue());
        NotBlankPredicate predicate = NotBlankPredicate.INSTANCE;
        FilteringSequence filtered = new FilteringSequence(lines, true, predicate);
        FilteringIterator lineIterator = new FilteringIterator(filtered);
        boolean termsValid;
        // Terms are valid when every non-blank line parses to something and there are at most 24 lines.
        while (true) {
            if (lineIterator.hasNext()) {
                // A non-blank line that parses to an empty result falls through to termsValid =
                // false. The size limit is checked only after every line has parsed.
                if (!AppHelpers.parseQueryParams((String) lineIterator.next()).isEmpty()) {
                    continue;
                }
            } else {
                String terms = (String) termsState.getValue();
                Checks.checkNotNull(terms, "<this>");
                // The limit counts every line of the raw terms, blank ones included. Worked: 20
                // parsable lines plus 5 blank lines make 25, so the terms are invalid.
                if (SequenceUtils.toList(TextUtils.lineSequence(terms)).size() <= 24) {
                    termsValid = true;
                    break;
                }
            }
            termsValid = false;
            break;
        }
        boolean useAlternate = isResultPanelFlagSet(alternateState);
        boolean primarySupported = state.primarySupported;
        boolean supported;
        // Support is judged for whichever path the user currently has selected.
        if (useAlternate) {
            supported = state.alternateSupported;
        } else {
            supported = primarySupported;
        }
        // Reports unsaved edits when any of the four saved choices differs from state. The
        // alternate flag is compared against useAlternate || !primarySupported, so while the
        // primary path is unsupported, true counts as unchanged. The shift moves
        // mainActionHandler's 0x1c00 slot down to 0x70.
        Action0 dismissAction = DialogHelpers.rememberDismissAction((InputMode) modeState.getValue() != state.mode
                || ((Boolean) alternateState.getValue()).booleanValue() != (state.useAlternate || !primarySupported)
                || ((Boolean) optionState.getValue()).booleanValue() != state.extraOption || !Checks.areEqual((String) termsState.getValue(), state.terms)
                ? true : unchangedResult, mainActionHandler, composer, changed >> 6 & 0x70);
        long containerColor = ThemeDefaults.colorScheme.dialogContainer;
        Bridges.AlertDialog(dismissAction, ComposableLambdas.composable(1649572483, new ScaffoldContentLambda(termsValid, supported, enabled, actionsHandler, modeState, alternateState, optionState, termsState), composer), null,
                ComposableLambdas.composable(1215066885, new IconLambda(mainActionHandler, 1), composer), null, ComposableLambdas.composable(780561287, new DialogContent(5, enabled), composer),
                ComposableLambdas.composable(-1584175160, new VoiceInputScreen(enabled, supported, resultOptionState, termsValid, termsState, state, modeState, alternateState, optionState), composer), null, containerColor, 0L, primaryColor, secondaryColor,
                0.0F, null, composer, 1772592, 54, 12948);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScopeUpdate(state, enabled, actionsHandler, mainActionHandler, changed);
        }
    }

    /**
     * Throws NullPointerException if the state holds null.
     */
    public static final boolean isResultPanelFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void LevelMeter(AudioLevels levels, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1830067794);
        composer.startReplaceGroup(1570396598);
        boolean levelsChanged = composer.changed(levels);
        Object value = composer.rememberedValue();
        Sentinel empty = ComposerSentinels.EMPTY;
        // A new levels object resets the start time to now, and the sampling task below is rebuilt
        // from it.
        if (levelsChanged || value == empty) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int marker = LongStates.initMarker;
            MutableLongValue created = new MutableLongValue(elapsedRealtime);
            composer.updateRememberedValue(created);
            value = created;
        }
        MutableLongValue startTime = (MutableLongValue) value;
        composer.end(false);
        composer.startReplaceGroup(1570399758);
        boolean startChanged = composer.changed(startTime);
        Object taskValue = composer.rememberedValue();
        // Rebuilt when the start-time holder is replaced, so the task always samples against the
        // current start.
        if (startChanged || taskValue == empty) {
            taskValue = new FileSampleTask(startTime, null);
            composer.updateRememberedValue(taskValue);
        }
        Action2 sampleTask = (Action2) taskValue;
        composer.end(false);
        // Keyed on levels, so the sampling coroutine restarts whenever a new levels object
        // arrives.
        ComposerKt.launchKeyedEffect(composer, levels, sampleTask);
        Canvases.canvas(PaddingKt.padding(modifier, 4, 10), new HubScope(startTime, 16, levels), composer, 0);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LevelMeterScope(changed, 14, levels, modifier);
        }
    }

    public static final void SpeechRecognitionPanel(int changed, Composer composer) {
        composer.startRestartGroup(-1786797074);
        // Skips only when the caller passed no change bits and the composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The application context outlives the hosting screen, so the start action can keep
            // it.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            composer.startReplaceGroup(-1919649052);
            Object value = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            Sentinel policy = Sentinel.STRUCTURAL;
            if (value == empty) {
                value = ComposerKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value);
            }
            MutableState recognizerState = (MutableState) value;
            Object messageValue = HashHelper.rememberFlagState(composer, false, -1919646801);
            if (messageValue == empty) {
                messageValue = ComposerKt.mutableStateOf("", policy);
                composer.updateRememberedValue(messageValue);
            }
            StateValue messageState = (MutableState) messageValue;
            composer.end(false);
            NoValue effectKey = NoValue.INSTANCE;
            composer.startReplaceGroup(-1919644886);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new StateSetterLambda(recognizerState, 1);
                composer.updateRememberedValue(effectValue);
            }
            Action1 disposeEffect = (Action1) effectValue;
            composer.end(false);
            // The constant key means the effect is set up once on entry, and its disposal runs
            // only when this panel leaves the composition.
            ComposerKt.disposableEffect(effectKey, disposeEffect, composer);
            // Starting is allowed only while no recognizer is held.
            boolean idle = (SpeechRecognizer) recognizerState.getValue() == null;
            ButtonKt.TextButton(new RecognizerStartAction(applicationContext, recognizerState, messageState, 23), null, idle, null, null, null, null, null, null, ThemeKeysB.recognizeButtonContent,
                    composer, 805306368, 506);
            // An empty message shows no text at all.
            if (((String) messageState.getValue()).length() > 0) {
                String message = (String) messageState.getValue();
                TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                AppText.Text(message, Semantics.semantics(EmptyModifier.INSTANCE, false, FileUiStateTransition.recognitionMessageSemantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, smallStyle, composer, 0, 0, 65532);
            }
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecognitionPanelUpdate(changed, 3);
        }
    }

    public static final void ChoiceRow(String label, boolean selected, boolean enabled, Action0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1373996809);
        int dirty;
        // A slot of zero means the caller did not say whether label changed, so it is compared
        // here. A change sets 4 and no change sets 2. The slots for selected (0x70), enabled
        // (0x380) and onClick (0x1c00) follow the same pattern at higher bits.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // Skips only when every argument is known unchanged: bit 0x1 clear and, in each three-bit
        // slot, the "same" bit set and the "changed" bit clear. Worked: 0x2 | 0x10 | 0x80 | 0x400
        // = 1170, the all-same pattern for label, selected, enabled and onClick.
        if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The whole row is one selectable target at least 52 tall, so taps anywhere toggle the
            // choice.
            Modifier rowModifier = SizeKt.heightIn$default(SelectableKt.selectable(SizeKt.fillMaxWidth(modifier,
                    1.0F), selected, enabled, new SemanticsRole(3), onClick), 52, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, rowPolicy, NodeUpdaters.SET_MEASURE_POLICY);
            ComposerKt.updateNode(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
            NodeUpdater setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerKt.updateNode(composer, materialized, NodeUpdaters.SET_MODIFIER);
            // Moves selected's bits from 0x70 down to 0xe and enabled's bits from 0x380 up to
            // 0x1c00, the radio's first and third argument slots. The radio gets no click handler
            // of its own, so the whole selectable row takes the click.
            RadioButtonKt.RadioButton(selected, null, null, enabled, null, null, composer, dirtyAll >> 3 & 0xe | 0x30 | dirtyAll << 3 & 0x1c00, 52);
            Spacers.spacer(composer, SizeKt.width(modifier, 10));
            // A disabled label uses secondaryColor at 55% alpha.
            AppText.Text(label, null, enabled ? primaryColor : Colors.withAlpha(0.55F, secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirtyAll & 0xe, 0, 131066);
            composer.end(true);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Passes the caller's original bits, not dirtyAll, so a restart compares again from
            // scratch.
            restartScope.block = new ChoiceRowRestart(label, selected, enabled, onClick, changed);
        }
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
