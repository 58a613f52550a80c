/*
 * Draws the chat screen's voice-input pieces with Jetpack Compose: a dialog whose text field
 * accepts a single token of printable ASCII, a recording panel with status text, a level meter and
 * action buttons, a sheet for editing a transcription and picking alternatives, and a settings
 * dialog for recording target and dictation terms. Each composable keeps its own UI state in
 * remembered or saveable MutableState objects and hands those same objects to the content lambdas
 * it builds, so edits made inside a dialog slot show up in the other slots. Colours come from
 * ThemeDefaults.colorScheme once, when the class loads. Every composable opens a restart group
 * and, on leaving, registers a lambda that repeats the call with bit 0 of changed set, so Compose
 * can recompose it alone.
 */
package app.chat;

import android.content.Context;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;

import app.dialog.DialogHelpers;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import app.hub.compose.HubContentLambda;
import app.shared.AppHelpersKt;
import app.ui.HashHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * All members are static, so the class serves only as a namespace for the composables, their
 * shared colours and two small state helpers.
 */
public abstract class VoiceScreens {

    public static final int INITIAL_STATE = 0;

    /**
     * These colours are static finals, so each is read from ThemeDefaults.colorScheme once at
     * class initialisation and stays fixed even if that scheme changes later.
     */
    public static final long primaryColor = Bridges.getOnSurface(ThemeDefaults.colorScheme);
    /**
     * Used for placeholder status text, the finishing spinner and its label, the review source
     * caption and, in altered form, disabled choice labels.
     */
    public static final long secondaryColor = Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme);
    /** LevelMeter's bars: lit ones while there is sound, dimmed ones (at 48 % alpha) in silence. */
    public static final long activeBarColor = Bridges.getPrimary(ThemeDefaults.colorScheme);
    /**
     * An alias rather than a separate lookup, so changing secondaryColor also changes the bar
     * colour.
     */
    public static final long barColor = secondaryColor;

    /**
     * Shows an AlertDialog around a text field and keeps four remembered values for it: the typed
     * text, a boolean flag, a pending boolean and a coroutine scope. The same text, flag and
     * pending states go into two ApiKeyContent lambdas, so both see one value. keyboardHandler
     * feeds both the dismiss logic and a StatefulContentLambda slot, and voiceHandler goes to both
     * ApiKeyContent instances together with the scope for launching work.
     */
    public static final void SpeechInputField(boolean enabled, String label,
            Function0 keyboardHandler, Function2 voiceHandler,
            Composer composer, int changed) {
        // The restart group lets Compose re-run only this function through the updateScope lambda
        // registered at the end.
        composer.startRestartGroup(-1645038103);
        composer.startReplaceGroup(-1054658734);
        // rememberedValue returns the Composer's empty sentinel only on the first composition, so
        // the text state is created once and then kept across recompositions.
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        if (value == empty) {
            value = SnapshotStateKt.mutableStateOf("", policy);
            composer.updateRememberedValue(value);
        }
        MutableState textState = (MutableState) value;
        // The result is compared with the same empty sentinel as composer.rememberedValue(), so a
        // new false flag is stored only when nothing has been remembered under this slot yet.
        Object flagValue = HashHelper.rememberFlagState(composer, false, -1054657131);
        if (flagValue == empty) {
            flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(flagValue);
        }
        MutableState flagState = (MutableState) flagValue;
        Object pendingValue = HashHelper.rememberFlagState(composer, false, -1054655467);
        if (pendingValue == empty) {
            pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pendingState = (MutableState) pendingValue;
        composer.endReplaceGroup();
        // This is the expanded form of rememberCoroutineScope: the canceller holder is what gets
        // remembered, and it cancels the scope when this call leaves the composition, so tasks
        // launched from the dialog do not outlive it.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
            composer.updateRememberedValue(holder);
            scopeValue = holder;
        }
        CoroutineScope taskScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
        // The handler comes from the composition, not a parameter, and reaches only the second
        // ApiKeyContent lambda.
        UriHandler controller = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
        // Validity is worked out from scratch on every recomposition because it depends only on
        // the current text.
        boolean blank = StringsKt.isBlank((String) textState.getValue());
        boolean nonEmptyResult = true;
        boolean valid;
        // Valid input is non-blank and, once trimmed, only printable ASCII without spaces.
        check: {
            scan: {
                // Worked examples: "  ab-c " trims to "ab-c", and every character lies in
                // '!'..'~', so the input is valid; "a b" stops at the inner space (0x20 is below
                // '!'); a character at or above 0x7f stops the scan too; blank text skips the scan
                // and is invalid.
                if (!blank) {
                    String trimmed = StringsKt.trim((String) textState.getValue()).toString();
                    for (int index = 0; index < trimmed.length(); index++) {
                        char charAt = trimmed.charAt(index);
                        if ('!' > charAt || charAt >= '\u007f') {
                            // Leaving the labelled block skips the valid = true assignment and
                            // falls through to the false case.
                            break scan;
                        }
                    }
                    valid = true;
                    break check;
                }
            }
            valid = false;
        }
        // nonEmptyResult is always true, so the first argument is just whether the field holds at
        // least one character, blank ones included, which differs from `valid`. The shift moves
        // keyboardHandler's change bits (bits 7-9, its third-parameter slot) into bits 4-6, the
        // second-parameter slot of rememberDismissAction.
        Function0 dismissAction = DialogHelpers.rememberDismissAction(((String) textState.getValue()).length() <= 0 ? false : nonEmptyResult, keyboardHandler, composer, changed >> 3 & 0x70);
        composer.startReplaceGroup(-1054635726);
        // The DismissAction wrapper is rebuilt only when rememberDismissAction returns a different
        // function, so AlertDialog gets a stable onDismiss between recompositions. The wrapper
        // also holds flagState.
        boolean dismissChanged = composer.changed(dismissAction);
        Object dismissValue = composer.rememberedValue();
        if (dismissChanged || dismissValue == empty) {
            dismissValue = new DismissAction(dismissAction, flagState, 12);
            composer.updateRememberedValue(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;
        composer.endReplaceGroup();
        CoroutineScope scope;
        // The inline assignment stores taskScope into `scope` so the second ApiKeyContent gets the
        // same scope instance as the first.
        Bridges.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1553931937, true, new ApiKeyContent(valid, flagState, textState, scope = taskScope, voiceHandler, pendingState, label), composer, 54), null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(969160287, true, new StatefulContentLambda(keyboardHandler, flagState, 2), composer, 54), null, (Function2) ThemeKeysB.highlight,
                (Function2) ComposableLambdaKt.rememberComposableLambda(92002812, true, new ApiKeyContent(enabled, textState, flagState, pendingState, controller, scope, voiceHandler), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                1772592, 0, 16276);
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the lambda repeats the call with bit 0 set in changed, which forces
        // recomposition instead of skipping.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                SpeechInputField(enabled, label, keyboardHandler, voiceHandler, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unboxes the stored Boolean, so a state holding null throws a NullPointerException here.
     */
    public static final boolean isSpeechInputFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws an optional scrolling status text above a row. The row holds an info button, then
     * either a spinner with a finishing label while transcription runs, or the level meter plus
     * primary and secondary buttons. Which branch appears and which controls are enabled come from
     * the four ChatUiState booleans read at the top.
     */
    public static final void RecordingPanel(RollingMaxBuckets levels, ChatUiState state, String preview,
            Function0 onIconClick, Function0 onPrimaryAction,
            Function0 onSecondaryAction, boolean secondaryEnabled, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(levels, "levels");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(preview, "preview");
        composer.startRestartGroup(1036008526);
        // Worked example: recording true and transcribing true gives active false, so with
        // phoneRecording false the primary button is disabled. Recording true and transcribing
        // false gives active true, enabling it.
        boolean recording = state.isVoiceRecording;
        boolean finishing = state.isVoiceTranscribing;
        boolean active;
        if (recording && !finishing) {
            active = true;
        } else {
            active = false;
        }
        boolean live = state.phoneRecording;
        boolean primaryEnabled = active || live;
        // The expanded flag is saveable, so it survives configuration changes. The empty inputs
        // array means it is never reset by a change in the arguments.
        MutableState expandedState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, DefaultValueProvider.DefaultValue18, composer, 3080, 6);
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
        Boolean expanded = (Boolean) expandedState.getValue();
        // getClass() forces a NullPointerException if the state holds null, before the value is
        // used as an effect key.
        expanded.getClass();
        composer.startReplaceGroup(1343867845);
        boolean scrollChanged = composer.changed(expandedState) | composer.changed(scrollState);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scrollChanged || value == empty) {
            // The effect coroutine gets the same scrollState the status text uses. It is rebuilt
            // only when expandedState or scrollState changes identity.
            value = new PollEnabledCoroutine(scrollState, expandedState);
            composer.updateRememberedValue(value);
        }
        Function2 scrollEffect = (Function2) value;
        composer.endReplaceGroup();
        // Keyed on preview and expanded, so the effect restarts each time the preview text changes
        // or the panel is toggled.
        EffectsKt.LaunchedEffect(preview, expanded, scrollEffect, composer, 0);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier columnModifier = Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8, 5);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // This sequence expands an inline Column: it creates the layout node on first insertion or
        // reuses it, then pushes the measure policy, composition locals, key hash and modifier
        // into it.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // The check runs once and its result is reused for the nested row, because the applier
        // does not change inside one call.
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.set(composer, localMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the cached value, which
        // avoids a redundant node update each recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Bridges.set(composer, materialized, setModifier);
        composer.startReplaceGroup(-2125898238);
        // While transcribing, the status text appears even when the panel is collapsed. Otherwise
        // it appears only after the user expands it through the meter.
        if ((Boolean) expandedState.getValue() || finishing) {
            boolean gemini = state.geminiRecording;
            // The first matching branch wins, so the order sets priority: the two geminiRecording
            // messages come first, then a non-blank preview, then the finishing, retrying,
            // preparing and recording messages. Trace: geminiRecording false, finishing false and
            // preview "hello" give "hello". With a blank preview, active true and live true, the
            // second-to-last fixed message is chosen.
            String status = gemini && finishing ? "Google Gemini\uc5d0\uc11c \ubc1b\uc544\uc4f0\ub294 \uc911\u2026"
                    : gemini && active ? "Gemini \uc804\uc0ac\uc6a9 \ub179\uc74c \uc911\u2026"
                    : !StringsKt.isBlank(preview) ? preview
                    : finishing && !live ? "\ub178\ud2b8\ubd81\uc5d0\uc11c \ubc1b\uc544\uc4f0\ub294 \uc911\u2026"
                    : finishing ? "\ub9c8\uc9c0\ub9c9 \ub2e8\uc5b4 \ud655\uc778 \uc911\u2026"
                    : state.voiceRetrying
                    ? "\uc74c\uc131 \uc11c\ube44\uc2a4\uc5d0 \ub2e4\uc2dc \uc5f0\uacb0\ud558\ub294 \uc911\u2026"
                    : !active ? "\ub9c8\uc774\ud06c \uc900\ube44 \uc911\u2026"
                    : live ? "\ub9d0\uc500\ud558\uc138\uc694\u2026"
                    : "\ub178\ud2b8\ubd81 \uc804\uc0ac\uc6a9 \ub179\uc74c \uc911\u2026";
            // The colour follows only whether preview is blank. A geminiRecording message shown
            // while preview holds text is therefore drawn in primaryColor.
            long statusColor = StringsKt.isBlank(preview) ? secondaryColor : primaryColor;
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // The text sits in a vertically scrolling, height-limited box tied to scrollState, the
            // same state the launched effect received.
            AppText.Text(status,
                    ScrollKt.verticalScroll(Bridges.heightInDefault(Bridges.padding(SizeKt.fillMaxWidth(modifier,
                    1.0F), 10, 9), 0.0F, 112, 1), scrollState, true, null, false), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65528);
        }
        composer.endReplaceGroup();
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // The row is created with the same node factory and setters as the column above, only with
        // a row measure policy.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Bridges.set(composer, rowPolicy, setMeasurePolicy);
        Bridges.set(composer, rowLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
        }
        Bridges.set(composer, rowMaterialized, setModifier);
        // Shifting changed right by 9 moves onIconClick's change bits (bits 10-12, the fourth
        // parameter) into bits 1-3, IconButton's first slot.
        IconButtonKt.IconButton(onIconClick, null, false, null, null, (Function2) ThemeKeysB.info, composer, changed >> 9 & 0xe | 0x30000, 30);
        // While transcribing, the meter and both action buttons are replaced by a spinner and a
        // label, so no recording action can be triggered in that phase.
        if (finishing) {
            composer.startReplaceGroup(1939662881);
            Modifier indicatorModifier = Bridges.size(modifier, 16);
            long indicatorColor;
            long labelColor = indicatorColor = secondaryColor;
            Bridges.CircularProgressIndicator(indicatorModifier, indicatorColor, 2, 0L, 0, composer, 438, 24);
            SpacerKt.Spacer(Bridges.width(modifier, 10), composer, 0);
            // The label choice depends only on voiceWillSendAfterTranscription and picks one of
            // two fixed strings.
            String finishLabel = state.voiceWillSendAfterTranscription ? "\uc644\ub8cc \ud6c4 \uc804\uc1a1" : "\ubc1b\uc544\uc4f0\uae30 \ub9c8\ubb34\ub9ac";
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            AppText.Text(finishLabel, SemanticsModifierKt.semantics(modifier, false, UiStateReducer.Transition25), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 0, 65528);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1940115729);
            // The weight must be positive before a LayoutWeightElement is built. With the constant
            // 1.0 this always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 lets the meter take all the row width the buttons leave free, at a fixed
            // height of 44.
            Modifier meterModifier = Bridges.height(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                    true), 44);
            // The label describes the click action for accessibility, so it flips with the
            // expanded state.
            String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "\uc2e4\uc2dc\uac04 \ud14d\uc2a4\ud2b8 \uc811\uae30"
                    : "\uc2e4\uc2dc\uac04 \ud14d\uc2a4\ud2b8 \ubcf4\uae30";
            // Role.Button.
            Object role = Bridges.roleBox(0);
            composer.startReplaceGroup(-1322882199);
            boolean expandedChanged = composer.changed(expandedState);
            Object toggleValue = composer.rememberedValue();
            if (expandedChanged || toggleValue == empty) {
                // The toggle closes over expandedState and is rebuilt only when that state object
                // changes, so the meter gets a stable click handler.
                toggleValue = (Function0) () -> {
                    expandedState.setValue(!(Boolean) expandedState.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggle = (Function0) toggleValue;
            composer.endReplaceGroup();
            // The meter doubles as the expand/collapse control for the status text. Its click
            // handler is the toggle above, and live and the toggle label are passed along with it.
            LevelMeter(levels, SemanticsModifierKt.semantics(Bridges.clickableDefault(meterModifier, live, toggleLabel, (androidx.compose.ui.semantics.Role) role, toggle, 0), false, UiStateReducer.Transition27), composer, 8);
            boolean primary;
            // The same primaryEnabled value drives the button's enabled flag and its
            // DialogContent, so the icon and the button agree.
            IconButtonKt.IconButton(onPrimaryAction, null, primary = primaryEnabled, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-406076567, true, new DialogContent(3, primary), composer, 54), composer,
                    changed >> 12 & 0xe | 0x30000, 26);
            // Worked example: during phone recording with transcription pending, active is false,
            // so this button is disabled even though live keeps the primary button enabled.
            IconButtonKt.IconButton(onSecondaryAction, null, active && secondaryEnabled, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2074171040, true, new SendActionBar(active, secondaryEnabled), composer, 54), composer,
                    changed >> 15 & 0xe | 0x30000, 26);
            composer.endReplaceGroup();
        }
        // The first endNode closes the row and the second closes the column. Swapping their order
        // would break the node tree.
        composer.endNode();
        composer.endNode();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda is given every argument and the original changed flags.
            restartScope.updateScope(new DropdownMenuItemsRenderer(levels, state, preview, onIconClick, onPrimaryAction, onSecondaryAction, secondaryEnabled, changed));
        }
    }

    /**
     * Lets the user edit a transcribed text and then apply it, send it through the optional
     * alternate callback, or open a menu. The menu content gets the highlighted text, the other
     * choices and the callbacks. The editable text lives in a saveable state that the text field,
     * the menu and the buttons all share.
     */
    public static final void ReviewSheet(VoiceReview review, String terms,
            Function1 onApply, Function1 onAlternate,
            Function1 onOption, Function1 reviewCallback,
            Function0 actionHandler, Function0 onIconClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(terms, "terms");
        composer.startRestartGroup(-1386300646);
        // Keyed on review: a new VoiceReview object resets the field to its text, while edits to
        // the same review survive recomposition and configuration changes.
        MutableState textState = (MutableState) Bridges.rememberSaveable(new Object[]{review}, null, null, (Function0) () -> SnapshotStateKt.mutableStateOf(review.text, SnapshotStateKt.structuralEqualityPolicy()), composer, 8, 6);
        composer.startReplaceGroup(1675781411);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (value == empty) {
            value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        MutableState menuState = (MutableState) value;
        composer.endReplaceGroup();
        String text = (String) textState.getValue();
        composer.startReplaceGroup(1675783244);
        // Terms' change bits sit at 0x70. A value of 0 asks the composer to compare terms, 0x20
        // counts as changed outright, and 0x10 or 0x30 count as unchanged. The text is always
        // compared.
        boolean highlightChanged = composer.changed(text) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(terms) || (changed & 0x30) == 32);
        Object highlightValue = composer.rememberedValue();
        if (highlightChanged || highlightValue == empty) {
            // Parsing the aliases and applying them is cached, so it runs only when the text or
            // the terms change.
            highlightValue = DictationTermsKt.applyDictationTerms((String) textState.getValue(), AppHelpersKt.parseAliases(terms));
            composer.updateRememberedValue(highlightValue);
        }
        String highlighted = (String) highlightValue;
        composer.endReplaceGroup();
        // Worked example: choices ["a", "b", "a"] with current text "a" give ["b"], since every
        // entry equal to the text is dropped and order is kept. An empty choices list gives an
        // empty menu list.
        ArrayList list = new ArrayList<>();
        Iterator iterator = review.choices.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object item = next = iterator.next();
            if (!Intrinsics.areEqual((String) next, (String) textState.getValue())) {
                list.add(item);
            }
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier columnModifier = Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14, 6);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.set(composer, localMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Bridges.set(composer, materialized, setModifier);
        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
        float spacing = 4;
        // Only the start and top edges get the spacing, so the caption lines up with the padded
        // text field below.
        Modifier titleModifier = Bridges.paddingDefault(modifier, spacing, spacing, 0.0F, 0.0F, 12);
        AppText.Text(review.source, titleModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0,
                65528);
        String fieldText = (String) textState.getValue();
        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
        long color;
        long cursorColor = color = primaryColor;
        // The field text and its cursor use the same primaryColor, so the cursor matches the typed
        // text.
        TextStyle fieldStyle = Bridges.copyDefault(bodyStyle, color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        SolidColor cursorBrush = Bridges.SolidColor(cursorColor);
        Modifier fieldModifier = SemanticsModifierKt.semantics(Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                spacing, 8), false, UiStateReducer.Transition28);
        composer.startReplaceGroup(1085090863);
        boolean textChanged = composer.changed(textState);
        Object setterValue = composer.rememberedValue();
        if (textChanged || setterValue == empty) {
            // The setter is cached per textState, so the field gets a stable onValueChange until
            // the state object is replaced by a new review.
            setterValue = new StateSetterLambda(textState, 2);
            composer.updateRememberedValue(setterValue);
        }
        Function1 onTextChange = (Function1) setterValue;
        composer.endReplaceGroup();
        // The decoration lambda also gets textState, so it can react to the current text while the
        // field draws.
        BasicTextFieldKt.BasicTextField(fieldText, onTextChange, fieldModifier, false, false, fieldStyle, null, null, false, 4, 0, null, null, null, cursorBrush,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-694153574, true, new UsageCallback(textState, 7), composer, 54), composer, 805306368, 221184, 15832);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Bridges.set(composer, rowPolicy, setMeasurePolicy);
        Bridges.set(composer, rowLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
        }
        Bridges.set(composer, rowMaterialized, setModifier);
        // Shifting right by 21 moves onIconClick's change bits (bits 22-24, the eighth parameter)
        // into IconButton's first slot.
        IconButtonKt.IconButton(onIconClick, null, false, null, null, (Function2) ThemeKeysB.text, composer, changed >> 21 & 0xe | 0x30000, 30);
        // The Box wraps the more-options button and the DropdownMenu, so the menu is anchored to
        // that button.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Bridges.set(composer, boxPolicy, setMeasurePolicy);
        Bridges.set(composer, boxLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
        }
        Bridges.set(composer, boxMaterialized, setModifier);
        composer.startReplaceGroup(143984465);
        Object openValue = composer.rememberedValue();
        if (openValue == empty) {
            // Neither menu lambda has keys, because menuState is itself remembered once for the
            // life of this call.
            openValue = (Function0) () -> {
                menuState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(openValue);
        }
        Function0 openMenu = (Function0) openValue;
        composer.endReplaceGroup();
        IconButtonKt.IconButton(openMenu, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1626343541, true, ChatDialogContent.MORE_OPTIONS, composer, 54), composer, 196614, 30);
        boolean menuOpen = (Boolean) menuState.getValue();
        composer.startReplaceGroup(143990546);
        Object closeValue = composer.rememberedValue();
        if (closeValue == empty) {
            closeValue = (Function0) () -> {
                menuState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(closeValue);
        }
        Function0 closeMenu = (Function0) closeValue;
        composer.endReplaceGroup();
        // The menu content receives menuState along with the callbacks, the highlighted text and
        // the filtered choices.
        Bridges.DropdownMenu(menuOpen, closeMenu, null, 0L, null, null, null, Bridges.getSurfaceContainer(ThemeDefaults.colorScheme), 0.0F, 0.0F, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(89829557, true, new DropdownMenuContent2(highlighted, textState, review, reviewCallback, actionHandler, list, menuState, onOption), composer, 54), composer, 48, 48, 1916);
        // This closes the Box. The spacer that follows belongs to the row.
        composer.endNode();
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // A weight-1 spacer takes the remaining width, which pushes the apply and alternate
        // buttons to the row's end.
        SpacerKt.Spacer(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
        composer.startReplaceGroup(753730547);
        // This uses the same change-bit rule as the terms check, applied to onApply's slot at
        // 0x380: 0 asks the composer, 0x100 counts as changed, and other values count as
        // unchanged.
        boolean applyChanged = (changed & 0x380 ^ 0x180) > 256 && composer.changed(onApply) || (changed & 0x180) == 256;
        boolean applyKeysChanged = composer.changed(textState) | applyChanged;
        Object applyValue = composer.rememberedValue();
        if (applyKeysChanged || applyValue == empty) {
            applyValue = new ValueForwarder(onApply, textState, 2);
            composer.updateRememberedValue(applyValue);
        }
        Function0 apply = (Function0) applyValue;
        composer.endReplaceGroup();
        // The apply button is enabled only for non-blank text. Its content lambda also gets
        // onAlternate, so the label can depend on whether an alternate action exists.
        ButtonKt.TextButton(apply, null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-237333725, true, new InputActionLambda(0, onAlternate), composer, 54), composer, 805306368, 506);
        composer.startReplaceGroup(753735592);
        // The replace group wraps the optional button so the slot table stays aligned whether or
        // not onAlternate is supplied between recompositions.
        if (onAlternate != null) {
            composer.startReplaceGroup(753736529);
            // This uses the same rule for onAlternate's slot at 0x1c00: 0 asks the composer and
            // 0x800 counts as changed.
            boolean alternateChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onAlternate) || (changed & 0xc00) == 2048;
            boolean alternateKeysChanged = composer.changed(textState) | alternateChanged;
            Object alternateValue = composer.rememberedValue();
            if (alternateKeysChanged || alternateValue == empty) {
                alternateValue = new ValueForwarder(onAlternate, textState, 3);
                composer.updateRememberedValue(alternateValue);
            }
            Function0 alternate = (Function0) alternateValue;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(alternate, null, !StringsKt.isBlank((String) textState.getValue()), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-858316152, true, new HubContentLambda(textState, 5), composer, 54), composer, 196608, 26);
        }
        composer.endReplaceGroup();
        // These close the row and then the column, matching the two nodes opened before them.
        composer.endNode();
        composer.endNode();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChatActionInvoker(review, terms, onApply, onAlternate, onOption, reviewCallback, actionHandler, onIconClick, changed));
        }
    }

    /**
     * Settings dialog. Five saveable states are seeded from ChatUiState: recording target,
     * alternate-engine flag, option flag, terms text, plus one with a fixed default. They stay
     * local until a content lambda acts on them, and the dismiss logic is told whether any of the
     * first four now differ from the stored settings.
     */
    public static final void ResultPanel(ChatUiState state, boolean enabled, Function4 actionsHandler,
            Function0 mainActionHandler, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startRestartGroup(-670377413);
        boolean unchangedResult = false;
        // rememberSaveable with no inputs runs each StateSelector only on first composition or
        // restore, so later changes to state do not overwrite the user's unsaved edits.
        MutableState modeState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, new StateSelector(state, 2), composer, 8, 6);
        MutableState alternateState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, new StateSelector(state, 1), composer, 8, 6);
        MutableState optionState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, new StateSelector(state, 0), composer, 8, 6);
        MutableState termsState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, new StateSelector(state, 3), composer, 8, 6);
        MutableState resultOptionState = (MutableState) Bridges.rememberSaveable(new Object[0], null, null, DefaultValueProvider.DefaultValue19, composer, 3080, 6);
        // Worked examples: "a=b" followed by a blank line and "c" keeps the two non-blank lines,
        // and both must parse to a non-empty alias list. The empty string has one blank line,
        // nothing to parse, and one line in total, so it is valid.
        Sequence lines = StringsKt.lineSequence((String) termsState.getValue());
        NotBlankPredicate predicate = NotBlankPredicate.INSTANCE;
        FilteringSequence filtered = new FilteringSequence(lines, true, predicate);
        Iterator lineIterator = filtered.iterator();
        boolean termsValid;
        // Terms are valid when every non-blank line parses to something and there are at most 24 lines.
        while (true) {
            if (lineIterator.hasNext()) {
                if (!AppHelpersKt.parseAliases((String) lineIterator.next()).isEmpty()) {
                    continue;
                }
            } else {
                String terms = (String) termsState.getValue();
                Intrinsics.checkNotNullParameter(terms, "<this>");
                // This count includes blank lines, unlike the parse check. 25 lines where only
                // three have text therefore still fail.
                if (SequencesKt.toList(StringsKt.lineSequence(terms)).size() <= 24) {
                    termsValid = true;
                    break;
                }
            }
            termsValid = false;
            break;
        }
        boolean useAlternate = isResultPanelFlagSet(alternateState);
        boolean primarySupported = state.systemDictationAvailable;
        boolean supported;
        // Support is judged from the engine the user has selected in this dialog, not from the
        // saved setting.
        if (useAlternate) {
            supported = state.deviceDictationAvailable;
        } else {
            supported = primarySupported;
        }
        // The alternate flag is compared with offlineVoiceOnly || !primarySupported, the same
        // expression used to seed it, so an untouched dialog reports no change. The shift moves
        // mainActionHandler's bits (10-12) into bits 4-6.
        Function0 dismissAction = DialogHelpers.rememberDismissAction((RecordingTarget) modeState.getValue() != state.defaultRecordingTarget
                || ((Boolean) alternateState.getValue()).booleanValue() != (state.offlineVoiceOnly || !primarySupported)
                || ((Boolean) optionState.getValue()).booleanValue() != state.useKoreanModel || !Intrinsics.areEqual((String) termsState.getValue(), state.dictationTerms)
                ? true : unchangedResult, mainActionHandler, composer, changed >> 6 & 0x70);
        long containerColor = Bridges.getSurfaceContainerHigh(ThemeDefaults.colorScheme);
        // The content lambdas share the same state objects, so a choice made in one slot, such as
        // the recording mode, immediately affects validation and enabling shown in another.
        Bridges.AlertDialog(dismissAction, (Function2) ComposableLambdaKt.rememberComposableLambda(1649572483, true, new ScaffoldContentLambda(termsValid, supported, enabled, actionsHandler, modeState, alternateState, optionState, termsState), composer, 54), null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1215066885, true, new IconLambda((Lambda) mainActionHandler, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(780561287, true, new DialogContent(5, enabled), composer, 54),
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1584175160, true, new VoiceInputScreen(enabled, supported, resultOptionState, termsValid, termsState, state, modeState, alternateState, optionState), composer, 54), null, containerColor, 0L, primaryColor, secondaryColor,
                0.0F, null, composer, 1772592, 54, 12948);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                ResultPanel(state, enabled, actionsHandler, mainActionHandler, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unboxes the stored Boolean, so a null value throws here just as it does in
     * isSpeechInputFlagSet.
     */
    public static final boolean isResultPanelFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Animates a level meter for a RollingMaxBuckets instance. A fresh levels object resets the
     * remembered start time and therefore the ticker task. The canvas draw lambda reads both the
     * start time and the levels.
     */
    public static final void LevelMeter(RollingMaxBuckets levels, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1830067794);
        composer.startReplaceGroup(1570396598);
        boolean levelsChanged = composer.changed(levels);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (levelsChanged || value == empty) {
            // elapsedRealtime is monotonic and keeps counting through sleep, so wall-clock changes
            // cannot make the elapsed time jump or run backwards.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MutableLongState created = SnapshotLongStateKt.mutableLongStateOf(elapsedRealtime);
            composer.updateRememberedValue(created);
            value = created;
        }
        MutableLongState startTime = (MutableLongState) value;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1570399758);
        boolean startChanged = composer.changed(startTime);
        Object taskValue = composer.rememberedValue();
        if (startChanged || taskValue == empty) {
            // The ticker receives the start time, so any timing it drives shares the origin with
            // the draw lambda.
            taskValue = new LevelMeterTicker(startTime);
            composer.updateRememberedValue(taskValue);
        }
        Function2 sampleTask = (Function2) taskValue;
        composer.endReplaceGroup();
        // Because sampleTask is rebuilt whenever startTime is replaced, and startTime whenever
        // levels changes, a new levels object cancels the old coroutine and starts a new one.
        EffectsKt.LaunchedEffect(levels, sampleTask, composer, 0);
        CanvasKt.Canvas(Bridges.padding(modifier, 4, 10), new ActionLambda2(startTime, 16, levels), composer, 0);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                LevelMeter(levels, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the changed flags before the composer, unlike the other composables here. It skips
     * only when no change bit is set and the composer allows skipping.
     */
    public static final void SpeechRecognitionPanel(int changed, Composer composer) {
        composer.startRestartGroup(-1786797074);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The application context is read from the composition's context and passed to the
            // button's action.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            composer.startReplaceGroup(-1919649052);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (value == empty) {
                // The state starts as null, meaning no recognizer is held. The button below is
                // enabled only in that case.
                value = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(value);
            }
            MutableState recognizerState = (MutableState) value;
            Object messageValue = HashHelper.rememberFlagState(composer, false, -1919646801);
            if (messageValue == empty) {
                messageValue = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            composer.endReplaceGroup();
            // Keyed on Unit, so the effect is set up once when the panel enters composition and
            // disposed only when it leaves, never on recomposition.
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(-1919644886);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new StateSetterLambda(recognizerState, 1);
                composer.updateRememberedValue(effectValue);
            }
            Function1 disposeEffect = (Function1) effectValue;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(effectKey, disposeEffect, composer, 6);
            boolean idle = (SpeechRecognizer) recognizerState.getValue() == null;
            // The action gets both states, so it can store a recognizer (which disables the
            // button) and post text to messageState.
            ButtonKt.TextButton(new app.ui.ActionContinuation(applicationContext, recognizerState, messageState, 23), null, idle, null, null, null, null, null, null, (Function3) ThemeKeysB.surface,
                    composer, 805306368, 506);
            // The message line is emitted only for non-empty text, so the panel takes no extra
            // height until something has been reported.
            if (((String) messageState.getValue()).length() > 0) {
                String message = (String) messageState.getValue();
                TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                AppText.Text(message, SemanticsModifierKt.semantics(Modifier.Companion, false, UiStateReducer.Transition26), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, smallStyle, composer, 0, 0, 65532);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                SpeechRecognitionPanel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One labelled radio option, where the whole row is the tap target. The label, selected,
     * enabled and onClick arguments feed the dirty flags that decide whether recomposition can be
     * skipped.
     */
    public static final void ChoiceRow(String label, boolean selected, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1373996809);
        int dirty;
        // When a parameter's caller bits are 0, the composer compares the value: label changed
        // adds 4, unchanged adds 2. The later parameters follow the same pattern in their own
        // slots.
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
        // onClick is compared by identity with changedInstance, while the other parameters use
        // equality.
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // All four unchanged gives 2 + 16 + 128 + 1024 = 1170, so the call can skip. If selected
        // changed, 32 replaces 16, the masked value no longer equals 1170 and the row recomposes.
        // Bit 0, set by the restart lambda, also defeats the skip.
        if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The whole row is one selectable target at least 52 tall, so taps anywhere toggle the
            // choice.
            // Role.RadioButton.
            Modifier rowModifier = Bridges.heightInDefault(Bridges.selectable(SizeKt.fillMaxWidth(modifier,
                    1.0F), selected, enabled, Bridges.roleBox(3), onClick), 52, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The radio gets no click handler because the row's selectable modifier already
            // handles taps. The shifts move selected's bits into its first slot and enabled's bits
            // into its fourth.
            RadioButtonKt.RadioButton(selected, null, null, enabled, null, null, composer, dirtyAll >> 3 & 0xe | 0x30 | dirtyAll << 3 & 0x1c00, 52);
            SpacerKt.Spacer(Bridges.width(modifier, 10), composer, 0);
            // Disabled rows draw the label with a copy of secondaryColor changed by 0.55 instead
            // of primaryColor, so they read as inactive.
            AppText.Text(label, null, enabled ? primaryColor : Bridges.copyDefault(secondaryColor, 0.55F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirtyAll & 0xe, 0, 131066);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                ChoiceRow(label, selected, enabled, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Writes the boolean boxed into the state, which triggers recomposition of readers only when
     * the value differs under the state's mutation policy.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
