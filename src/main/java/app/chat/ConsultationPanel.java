/*
 * Keeps the consultation sheet's state in Compose snapshot states and renders it from Content.
 * While visible is true, Content builds callbacks bound to this panel and to the view model and
 * passes them to ConsultationSheet. Whenever result holds a value, Content also shows a result
 * AlertDialog. open() clears draft and result and then shows the sheet. createConsultation,
 * loadConsultations and sendConsultationAdviceToCodex each start a job on the navigator scope.
 * visible, question and requestType are shared with the caller; draftState and result belong to
 * this panel.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.consult.ConsultationSheetKt;
import app.refs.Function2Ref;
import app.ui.IndexedLambda;
import app.ui.KeyFocusActionHandler;
import app.ui.RecomposeLambda;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConsultationPanel {
    /**
     * Source of the two suspend function references that Content hands to the sheet.
     */
    public final ConsultationViewModel viewModel;
    /**
     * Every job in this class is launched on this scope; it is the only constructor argument not
     * checked for null.
     */
    public final CoroutineScope navigator;
    /**
     * visible, question and requestType come from the caller, so this panel and the caller read
     * and write the same state objects.
     */
    public final MutableState visible;
    public final MutableState question;
    public final MutableState requestType;
    /**
     * draftState and result are created by the constructor and belong only to this panel.
     */
    public final MutableState draftState;
    public final MutableState result;

    public ConsultationPanel(ConsultationViewModel viewModel, CoroutineScope navigator, MutableState visible, MutableState question,
        MutableState requestType) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(visible, "visible");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.visible = visible;
        this.question = question;
        this.requestType = requestType;
        ConsultationState empty = new ConsultationState();
        // Both new states use structural equality, so storing a value equal to the current one
        // does not invalidate readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.draftState = SnapshotStateKt.mutableStateOf(empty, policy);
        // result starts null, which keeps the result dialog in Content hidden until a
        // ConsultationResult is stored.
        this.result = SnapshotStateKt.mutableStateOf(null, policy);
    }

    public final void Content(ChatUiState state, Composer q_, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        q_.startRestartGroup(-1225328267);
        State c = this.visible;
        Boolean shown = (Boolean) c.getValue();
        // The effect is keyed on the visibility value. Each switch between true and false cancels
        // the running ConsultationPanelEffect and starts a new one; recompositions with an
        // unchanged value leave it running.
        EffectsKt.LaunchedEffect(shown, new ConsultationPanelEffect(this, null), q_, 0);
        q_.startReplaceGroup(-1132477827);
        // The sheet is composed only while visible is true, and the replace group keeps its slots
        // apart from the dialog below.
        if ((Boolean) c.getValue()) {
            ConsultationState draft = getDraft();
            String questionText = (String) question.getValue();
            String type = (String) requestType.getValue();
            ThreadViewDto activeSummary = state.currentThread;
            ThreadSummaryDto info;
            String threadId;
            // threadId is null when there is no open thread. state.session, however, is
            // dereferenced without a check.
            if (activeSummary != null && (info = activeSummary.thread) != null) {
                threadId = info.threadId;
            } else {
                threadId = null;
            }
            SessionDto session = state.session;
            String accountId = session.activeCodexHomeProfileId;
            String endpoint = state.serverUrl;
            ConsultationViewModel model = this.viewModel;
            // These bound references let the sheet call the view model's suspend
            // getConsultation(String) and getConsultations(int) directly.
            Function2Ref getConsultation = new Function2Ref(2, model, ConsultationViewModel.class, "getConsultation",
                    "getConsultation(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
            Function2Ref getConsultations = new Function2Ref(2, model, ConsultationViewModel.class, "getConsultations",
                    "getConsultations(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10);
            PanelCallback callback1 = new PanelCallback(this, 1);
            PanelCallback callback2 = new PanelCallback(this, 2);
            PanelCallback callback3 = new PanelCallback(this, 3);
            PanelAction action2 = new PanelAction(this, 2);
            // These bound references send the sheet's reload, create and send-advice actions back
            // to the public methods of this panel.
            KeyFocusActionHandler loadConsultations = new KeyFocusActionHandler(1, this, ConsultationPanel.class, "loadConsultations", "loadConsultations(Z)V", 0, 22);
            ActionContinuation createConsultation = new ActionContinuation(0, this, ConsultationPanel.class, "createConsultation", "createConsultation()V", 0, 19);
            Function2Ref sendAdvice = new Function2Ref(2, this, ConsultationPanel.class, "sendConsultationAdviceToCodex",
                    "sendConsultationAdviceToCodex(Ljava/lang/String;Ljava/lang/String;)V", 0, 8);
            PanelCallback callback0 = new PanelCallback(this, 0);
            // The callbacks are passed by position in the order ConsultationSheet declares.
            // Several share the type PanelCallback, so swapping two of them would still compile
            // but wire the wrong action.
            ConsultationSheetKt.ConsultationSheet(draft, questionText, type, threadId, accountId, endpoint, session.workspaceName, getConsultation,
                    getConsultations, callback1, callback2, callback3, action2, loadConsultations, createConsultation, sendAdvice, callback0, q_,
                    150994952, 0);
        }
        boolean empty = false;
        q_.endReplaceGroup();
        // The result dialog sits outside the visibility group, so it can show while the sheet is
        // hidden.
        ConsultationResult shownResult = (ConsultationResult) result.getValue();
        if (shownResult != null) {
            // empty is true only when total is 0 and items is empty. For example, total 0 with one
            // item keeps it false. The flag picks the title and text variants below.
            if (shownResult.total == 0 && shownResult.items.isEmpty()) {
                empty = true;
            }
            ColorScheme colors = ThemeDefaults.colorScheme;
            long containerColor = Bridges.getSurface(colors);
            PanelAction onDismiss = new PanelAction(this, 0);
            // Each dialog slot is remembered under its own fixed key, and the confirm button
            // receives both the result and the empty flag.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1361019028, true, new ConsultationLambda(this, shownResult, empty), q_, 54);
            ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-203486738, true, new IndexedLambda(18, this), q_, 54);
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(954045552, true, new DialogTextLambda(1, empty), q_, 54);
            ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1532811697, true, new ConsultationResultText(empty, shownResult), q_, 54);
            long contentColor = Bridges.getOnSurface(colors);
            Bridges.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) title, (Function2) text, null, containerColor, 0L, contentColor,
                    contentColor, 0.0F, null, q_, 1772592, 0, 12948);
        }
        ScopeUpdateScope scope = q_.endRestartGroup();
        // When endRestartGroup() returns a scope, it is given a lambda that repeats this call with the same
        // state and i.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(i, 10, this, state));
        }
    }

    /** Opens the sheet with a fresh dialog state, so earlier results are not shown again. */
    public final void open() {
        // The draft and result are reset before visible becomes true, so the sheet that appears
        // reads the cleared values.
        setDraft(new ConsultationState());
        this.result.setValue(null);
        this.visible.setValue(Boolean.TRUE);
    }

    /** Creates a consultation from the typed question; a blank question only sets the draft's message. */
    public final void createConsultation() {
        // The stored text is trimmed first, so "  hi  " becomes "hi", and only the trimmed text
        // reaches the job; the question state itself is left as typed.
        String question = StringsKt.trim((String) this.question.getValue()).toString();
        if (StringsKt.isBlank(question)) {
            setDraft(ConsultationState.copy(getDraft(), false, false, null, null, null, null, "Enter a question for ChatGPT.", 63));
        } else {
            BuildersKt.launch(this.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsultationStartJob(this, question, null));
        }
    }

    /** Reloads the consultations and the external MCP status; showLoading marks the draft loading meanwhile. */
    public final void loadConsultations(boolean showLoading) {
        // launch returns at once and HubRefreshJob runs on navigator afterwards, with showLoading
        // passed through unchanged.
        BuildersKt.launch(this.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HubRefreshJob(this, showLoading, null));
    }

    /** Sends one advice (adviceId) of a consultation to Codex. */
    public final void sendConsultationAdviceToCodex(String consultationId, String adviceId) {
        Intrinsics.checkNotNullParameter(consultationId, "consultationId");
        Intrinsics.checkNotNullParameter(adviceId, "adviceId");
        // AdviceSender takes adviceId before consultationId, which is the reverse of this method's
        // parameter order.
        BuildersKt.launch(this.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdviceSender(this, adviceId, consultationId));
    }

    public final ConsultationState getDraft() {
        // A composing caller such as Content reads the draft through snapshot state, so it
        // recomposes when setDraft stores a different value.
        return (ConsultationState) this.draftState.getValue();
    }

    public final void setDraft(ConsultationState consultationState) {
        this.draftState.setValue(consultationState);
    }
}
