/*
 * Holds three composable bodies in one Lambda and picks one by classId when invoked with a
 * Composer and change flags. Case 0 draws a consultation detail: a back button, then a scrollable
 * column with the workspace name, the question, a button built with the clipboard and context, and
 * each saved response with its time and Markdown body. That column ends with an error line, or
 * shows a message instead while no detail exists. Case 1 places a new case-0 instance, built over
 * the same captured values, inside a full-size Surface. The default case, reached through the
 * second constructor, shows either the voice recording panel or the voice review sheet based on a
 * ChatUiState. The fields carry different values depending on the constructor, so each case casts
 * them to the types it expects.
 */
package app.chat;

import android.content.Context;


import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import app.actions.ActionContinuation;
import app.core2.AppUtilKt;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ReviewScreenLambda extends Lambda implements Function2 {
    /**
     * Values 0 and 1 come from the first constructor's caseIndex, and the second constructor sets
     * 2. Every value other than 0 or 1 runs the default case.
     */
    public final int classId;
    public final Object $score$delegate;
    public final Object $uiState;
    public final Object $voiceState$delegate;
    public final Object $selectedSection$delegate;
    public final Object $voiceReview$delegate;
    public final Object $context;
    public final Function $onAction;

    /**
     * Used for cases 0 and 1. Here $score$delegate is the state the back button sets to null,
     * $voiceState$delegate holds the detail, and $selectedSection$delegate holds the fallback
     * message. $voiceReview$delegate is the clipboard manager, and $onAction is the callback for
     * the entry buttons.
     */
    public ReviewScreenLambda(MutableState stateHolder, ConsultationState uiState, MutableState valueState, MutableState errorMessageState, ClipboardManager scaffoldState, Context appContext, Function2 onAction, int caseIndex) {
        super(2);
        this.classId = caseIndex;
        this.$score$delegate = stateHolder;
        this.$uiState = uiState;
        this.$voiceState$delegate = valueState;
        this.$selectedSection$delegate = errorMessageState;
        this.$voiceReview$delegate = scaffoldState;
        this.$context = appContext;
        this.$onAction = onAction;
    }

    /**
     * Used for the default case. Here $score$delegate is the view model and $voiceReview$delegate
     * is the state holding ChatUiState. The discard action and the two chat actions go to
     * RecordingPanel, while appCallback and onDismiss go to ReviewSheet.
     */
    public ReviewScreenLambda(ConsultationViewModel viewModel, ActionContinuation discardAction, ChatAction onPrimary, ChatAction onSecondary, MutableState uiStateHolder, Function2 appCallback, ChatAction onDismiss) {
        super(2);
        this.classId = 2;
        this.$score$delegate = viewModel;
        this.$voiceState$delegate = discardAction;
        this.$selectedSection$delegate = onPrimary;
        this.$uiState = onSecondary;
        this.$voiceReview$delegate = uiStateHolder;
        this.$context = appCallback;
        this.$onAction = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                // obj2 carries the change flags as a Number.
                Composer composer = (Composer) obj;
                // The bits masked with 11 (binary 1011) equal 2 only when bit 1 is set and bits 0
                // and 3 are clear. Only then, and only if composer.getSkipping() agrees, is the whole body
                // skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The outer column has 16 units of padding, top arrangement and start
                    // alignment. Its children are the back button and the inner column.
                    Modifier paddedModifier = Bridges.padding(modifier, 16);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // The node factory and the setters below are fetched once and reused for both
                    // the outer and the inner column nodes.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws, so the following throw null line is never reached.
                    // The inner column repeats this check using the stored result.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Outer column node
                    composer.startReusableNode();
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused and only updated through the setters.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Bridges.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.set(composer, localMap, setLocalMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is applied only on insert or when it differs from the
                    // remembered value, so the node is not updated on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Bridges.set(composer, columnModifier, setModifier);
                    // Every startReplaceGroup(key) group opened in this method is closed by a matching endReplaceGroup() on
                    // all paths, including the branches where nothing is drawn.
                    composer.startReplaceGroup(-1244370973);
                    MutableState scoreState = (MutableState) this.$score$delegate;
                    // changed(scoreState) is true when a different state object is passed. The
                    // remembered click lambda is therefore rebuilt only in that case, or on first
                    // composition, when rememberedValue returns the empty marker.
                    boolean changed = composer.changed(scoreState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Back to the list: no consultation is open.
                        remembered = (Function0<Unit>) () -> {
                            scoreState.setValue(null);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onHeaderClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onHeaderClick, null, false, null, null, null, null, null, null, (Function3) ChatKeys.chatKey2, composer, 805306368, 510);
                    // Scrollable inner column with the details
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(12), alignment, composer, 6);
                    int innerKey = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, innerPolicy, setMeasurePolicy);
                    Bridges.set(composer, innerLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                        composer.updateRememberedValue(Integer.valueOf(innerKey)); composer.apply(Integer.valueOf(innerKey), setCompositeKey);
                    }
                    Bridges.set(composer, innerModifier, setModifier);
                    // The detail is read from this state on each composition. A null value selects
                    // the message branch at the end.
                    ConsultationDto detail = (ConsultationDto) ((MutableState) this.$voiceState$delegate).getValue();
                    if (detail != null) {
                        composer.startReplaceGroup(1297620836);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // Both text styles come from the current Material typography: labelLarge
                        // for the workspace name and titleMedium for the question.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
                        AppText.Text(detail.workspaceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        AppText.Text(detail.question, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 65534);
                        ButtonKt.TextButton(new app.ui.ActionContinuation((ClipboardManager) this.$voiceReview$delegate, (Context) this.$context, detail, 15), null, false, null,
                                null, null, null, null, null, (Function3) ChatKeys.chatKey3, composer, 805306368, 510);
                        composer.startReplaceGroup(1565894116);
                        List entries = detail.responses;
                        // The fixed message is shown only when the detail has no responses. In
                        // that case the loop below draws nothing.
                        if (entries.isEmpty()) {
                            AppText.Text("\uc800\uc7a5\ub41c \uc790\ubb38\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                    131070);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1565897804);
                        Iterator iterator = entries.iterator();
                        ConsultationState uiState = (ConsultationState) this.$uiState;
                        while (iterator.hasNext()) {
                            // Each response shows its creation time formatted by formatInstant,
                            // followed by the response rendered as Markdown.
                            ConsultationAdviceDto entry = (ConsultationAdviceDto) iterator.next();
                            AppText.Text(AppUtilKt.formatInstant(entry.createdAtUtc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 131070);
                            MarkdownKt.Markdown(entry.response, composer, 0);
                            // The group opened for each entry is closed whichever way the check
                            // below goes, so the group nesting stays the same with or without a
                            // button.
                            composer.startReplaceGroup(1565903881);
                            String targetId = detail.consultationId;
                            // Only entries not yet applied get an action button
                            if (targetId != null && !StringsKt.isBlank(targetId) && entry.sentToCodexAtUtc == null) {
                                // A send in progress disables the buttons of all entries, so only
                                // one advice is sent at a time.
                                boolean enabled = uiState.sendingAdviceId == null;
                                ButtonKt.TextButton(new app.ui.ActionContinuation((Function2) this.$onAction, detail, entry, 16), null, enabled, null, null,
                                        null, null, null, null, (Function3) ChatKeys.chatKey4, composer, 805306368, 506);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The error line comes after all entries and uses the theme's error color.
                        String errorMessage = uiState.errorMessage;
                        if (errorMessage != null) {
                            AppText.Text(errorMessage, null, Bridges.getError(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 131066);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1565877159);
                        // Without a detail, the text from this state is shown, or a fixed loading
                        // text when that text is null.
                        String message = (String) ((MutableState) this.$selectedSection$delegate).getValue();
                        AppText.Text(message == null ? "\ubd88\ub7ec\uc624\ub294 \uc911\u2026" : message, null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // The first endNode closes the inner column and the second closes the outer
                    // one, in reverse order of the startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Case 1 fills the available size and uses the theme's surface and onSurface
                    // colors.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    ColorScheme colors = ThemeDefaults.colorScheme;
                    long containerColor = Bridges.getSurface(colors);
                    Function2 onAction = (Function2) (Function2) this.$onAction;
                    // The case-0 body is wrapped by rememberComposableLambda under a fixed key.
                    // The same lambda instance is kept across recompositions and is updated with
                    // each new instance built here.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1588469608, true, new ReviewScreenLambda((MutableState) this.$score$delegate, (ConsultationState) this.$uiState, (MutableState) this.$voiceState$delegate, (MutableState) this.$selectedSection$delegate, (ClipboardManager) this.$voiceReview$delegate,
                            (Context) this.$context, onAction, 0), composer2, 54);
                    Bridges.Surface(fillElement, null, containerColor, Bridges.getOnSurface(colors), 0.0F, 0.0F, null, (Function2) content, composer2, 12582918, 114);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // $voiceReview$delegate holds the ChatUiState for this case. It is read again
                    // for each check rather than stored once.
                    State state = (State) this.$voiceReview$delegate;
                    // The recording panel is shown while recording, dictating on the phone or
                    // processing. Otherwise the review sheet is drawn only when a voiceReview
                    // exists, and the group stays empty if it does not.
                    if (!((ChatUiState) state.getValue()).isVoiceRecording && !((ChatUiState) state.getValue()).phoneRecording && !((ChatUiState) state.getValue()).isVoiceTranscribing) {
                        composer3.startReplaceGroup(1922712886);
                        VoiceReview review = ((ChatUiState) state.getValue()).voiceReview;
                        if (review != null) {
                            String transcript = ((ChatUiState) state.getValue()).dictationTerms;
                            ConsultationViewModel viewModel = (ConsultationViewModel) this.$score$delegate;
                            ChatInputCallback chatInputCallback = new ChatInputCallback(viewModel, 0);
                            // This callback is null unless the composer is blank and the view model
                            // can send the transcript now (canAutoSend: the dictation's thread is
                            // still the open one and idle, nothing is being sent), so ReviewSheet
                            // gets no such action in every other case.
                            ChatUiState reviewState = (ChatUiState) state.getValue();
                            ChatInputCallback chatInputCallback2 = StringsKt.isBlank(reviewState.getComposerText()) && viewModel.canAutoSend() ? new ChatInputCallback(viewModel, 1) : null;
                            ChatInputCallback chatInputCallback3 = new ChatInputCallback(viewModel, 2);
                            // This is a bound reference to discardVoiceReview on the view model,
                            // passed to the sheet as its discard action.
                            ActionContinuation discard = new ActionContinuation(0, viewModel, ConsultationViewModel.class, "discardVoiceReview", "discardVoiceReview()V",
                                    0, 13);
                            // ReviewSheet also receives $context cast to Function1 and $onAction
                            // cast to ChatAction.
                            VoiceScreens.ReviewSheet(review, transcript, chatInputCallback, chatInputCallback2, chatInputCallback3, (Function1) this.$context, (ChatAction) (Function0) this.$onAction, discard, composer3, 8);
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1922696397);
                        ConsultationViewModel viewModel = (ConsultationViewModel) this.$score$delegate;
                        // RecordingPanel receives the view model's level buckets and the
                        // ChatUiState read at this point.
                        RollingMaxBuckets levelBuckets = viewModel.levelBuckets;
                        ChatUiState chatUiState = (ChatUiState) state.getValue();
                        String text;
                        // Live phone dictation prefers the composer text with the words heard so
                        // far merged in by the speech session
                        if (((ChatUiState) state.getValue()).phoneRecording) {
                            ChatUiState current = viewModel.uiState.getValue();
                            SpeechSession inputCache = viewModel.speechSession;
                            // When there is no speech session, the merge returns null, or the text
                            // is null, the code falls back to the composer text from the view
                            // model's current state.
                            if (inputCache != null) {
                                TextFieldValue cached = inputCache.merge(current.voicePartial);
                                if (cached != null) {
                                    text = cached.getText();
                                    if (text == null) {
                                        text = current.getComposerText();
                                    }
                                } else {
                                    text = current.getComposerText();
                                }
                            } else {
                                text = current.getComposerText();
                            }
                        } else {
                            text = ((ChatUiState) state.getValue()).getComposerText();
                        }
                        // canAutoSend is evaluated on each composition and passed as a plain
                        // boolean, so RecordingPanel sees the value from this pass.
                        boolean canSend = viewModel.canAutoSend();
                        // The discard action and the two chat actions from the second constructor
                        // are passed here, not to ReviewSheet.
                        VoiceScreens.RecordingPanel(levelBuckets, chatUiState, text, (ActionContinuation) this.$voiceState$delegate, (ChatAction) this.$selectedSection$delegate, (ChatAction) this.$uiState, canSend, composer3, 72);
                        composer3.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
