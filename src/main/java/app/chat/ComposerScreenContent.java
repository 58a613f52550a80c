/*
 * Builds the main chat composer screen inside a composition. The constructor captures the view
 * model, the state holders and the handlers. Each invoke reads the current ui state and
 * attachments, wraps view-model methods as callable references, remembers the nested composables,
 * and passes everything to ComposerScreen. Because the state values are read inside invoke, a
 * change to them makes this content run again. Nothing is emitted while the verifying flag is
 * true, and the whole body is skipped when the caller reports no changes.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.BackActionHandler;
import app.ui.KeyFocusActionHandler;
import app.actions.ActionContinuation;
import app.callbacks.AttachmentsLambda;
import androidx.compose.material3.DrawerState;
import kotlinx.coroutines.CoroutineScope;
import app.chat.MainActionHandler;
import app.screen.ComposerScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposerScreenContent extends Lambda implements Function2 {
    public final ConsultationViewModel $viewModel;
    public final Function0 $onAttachClick;
    public final Function1 $onSearch;
    public final Function0 $onUsageClick;
    /**
     * Fields ending in $delegate are state holders read through getValue on every invoke; only
     * their current values reach the screen.
     */
    public final MutableState<Boolean> $verifying$delegate;
    public final State<ChatUiState> $uiState$delegate;
    public final MutableState<ClipboardImage> $attachments$delegate;
    public final MainActionHandler $onCameraResult;
    public final MainActionHandler $onOpenImageResult;
    public final Function0 $onDismiss;
    public final Function0 $onServerChanged;
    public final Function0 $onUseFullLog;
    public final Function1 $onCreateTaskClick;
    public final CoroutineScope $snackbarHost;
    public final DrawerState $threadsLayout;

    /**
     * The parameters take concrete handler types that are stored in more general fields. These
     * fields are final and set only here, so the casts in invoke back to ChatAction,
     * ActionContinuation, BackActionHandler, KeyFocusActionHandler and MutableState cannot fail.
     */
    public ComposerScreenContent(ConsultationViewModel viewModel, ChatAction onAttachClick, KeyFocusActionHandler onSearch, ChatAction onUsageClick, MutableState<Boolean> verifying, MutableState<ChatUiState> uiState, MutableState<ClipboardImage> attachments, MainActionHandler onCameraResult, MainActionHandler onOpenImageResult, ActionContinuation onDismiss, ChatAction onServerChanged, ChatAction onUseFullLog, BackActionHandler onCreateTaskClick, CoroutineScope snackbarHost, DrawerState threadsLayout) {
        super(2);
        this.$viewModel = viewModel;
        this.$onAttachClick = onAttachClick;
        this.$onSearch = onSearch;
        this.$onUsageClick = onUsageClick;
        this.$verifying$delegate = verifying;
        this.$uiState$delegate = uiState;
        this.$attachments$delegate = attachments;
        this.$onCameraResult = onCameraResult;
        this.$onOpenImageResult = onOpenImageResult;
        this.$onDismiss = onDismiss;
        this.$onServerChanged = onServerChanged;
        this.$onUseFullLog = onUseFullLog;
        this.$onCreateTaskClick = onCreateTaskClick;
        this.$snackbarHost = snackbarHost;
        this.$threadsLayout = threadsLayout;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // When (i & 11) == 2 the caller reports nothing changed; if the composer is also skipping,
        // the previous output is kept and nothing below runs.
        if ((i & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Nothing is shown while the connection is being verified
        if (this.$verifying$delegate.getValue().booleanValue()) {
            return;
        }
        // The state is read here, during composition, so later changes to the ui state run this
        // block again.
        State<ChatUiState> uiState = this.$uiState$delegate;
        ChatUiState chatUiState = uiState.getValue();
        ConsultationViewModel conversationViewModel = this.$viewModel;
        // Each handler is a callable reference to one method: its arity first, then the receiver,
        // the declaring class, the method name and the JVM signature. All of them are rebuilt on
        // every run.
        KeyFocusActionHandler onUpdateComposer = new KeyFocusActionHandler(1, conversationViewModel, ConsultationViewModel.class, "updateComposer",
                "updateComposer(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 11);
        KeyFocusActionHandler onRestoreSubmission = new KeyFocusActionHandler(1, conversationViewModel, ConsultationViewModel.class, "restoreSubmission",
                "restoreSubmission(Lcom/autocontrol/mobile/SavedSubmission;)V", 0, 12);
        KeyFocusActionHandler onDismissSubmission = new KeyFocusActionHandler(1, conversationViewModel, ConsultationViewModel.class, "dismissSubmission",
                "dismissSubmission(Lcom/autocontrol/mobile/SavedSubmission;)V", 0, 13);
        KeyFocusActionHandler onSelectThread = new KeyFocusActionHandler(1, conversationViewModel, ConsultationViewModel.class, "selectThread", "selectThread(Ljava/lang/String;)V", 0, 14);
        MutableState<ClipboardImage> attachments = this.$attachments$delegate;
        // Only the current attachments value goes to the screen as a plain value; the holder
        // itself is also handed to ServerUrlEffect together with the view model.
        ClipboardImage composerAttachments = attachments.getValue();
        ConsultationViewModel conversationViewModel2 = this.$viewModel;
        KeyFocusActionHandler onAddPickedAttachments = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "addPickedAttachments", "addPickedAttachments(Ljava/util/List;)V",
                0, 15);
        KeyFocusActionHandler onUsePhoneAlternative = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "usePhoneAlternative", "usePhoneAlternative(Ljava/lang/String;)V",
                0, 16);
        // Send and stop take no arguments, so they are ActionContinuation references of arity
        // zero.
        ActionContinuation onSend = new ActionContinuation(0, conversationViewModel2, ConsultationViewModel.class, "sendCurrentInput", "sendCurrentInput()V", 0, 14);
        ActionContinuation onStop = new ActionContinuation(0, conversationViewModel2, ConsultationViewModel.class, "interruptCurrentTurn", "interruptCurrentTurn()V", 0, 15);
        KeyFocusActionHandler onRemoveAttachment = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "removeAttachment", "removeAttachment(Ljava/lang/String;)V", 0,
                17);
        KeyFocusActionHandler onSelectReasoningEffort = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "setReasoningEffort", "setReasoningEffort(Ljava/lang/String;)V",
                0, 7);
        ActionContinuation onCreateThread = new ActionContinuation(0, conversationViewModel2, ConsultationViewModel.class, "createThread", "createThread()V", 0, 12);
        KeyFocusActionHandler onSelectCollaborationMode = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "setCollaborationMode",
                "setCollaborationMode(Ljava/lang/String;)V", 0, 8);
        // The goal command is bound to the goalController instance read during this composition,
        // not to the view model.
        ThreadActionController openHandler = conversationViewModel2.goalController;
        KeyFocusActionHandler onOpen = new KeyFocusActionHandler(1, openHandler, ThreadActionController.class, "applyCommand", "applyCommand(Ljava/lang/String;)V", 0, 9);
        KeyFocusActionHandler onToggleFastMode = new KeyFocusActionHandler(1, conversationViewModel2, ConsultationViewModel.class, "setFastMode", "setFastMode(Z)V", 0, 10);
        ServerUrlEffect serverUrlEffect = new ServerUrlEffect(attachments, conversationViewModel2);
        // The camera and image results are wrapped in ChatCommand around the handlers captured at
        // construction.
        ChatCommand cameraAction = new ChatCommand(this.$onCameraResult, 0);
        ChatCommand imageAction = new ChatCommand(this.$onOpenImageResult, 1);
        ViewModelAction viewModelAction = new ViewModelAction(conversationViewModel2, 3);
        ActionContinuation onDismiss = (ActionContinuation) this.$onDismiss;
        ChatAction onServerChanged = (ChatAction) this.$onServerChanged;
        ChatAction onUseFullLog = (ChatAction) this.$onUseFullLog;
        MutableState<ChatUiState> uiStateMutable = (MutableState<ChatUiState>) uiState;
        BackActionHandler onCreateTaskClick = (BackActionHandler) this.$onCreateTaskClick;
        ChatAction onUsageClick = (ChatAction) this.$onUsageClick;
        // rememberComposableLambda keeps one lambda object per key across runs and swaps in the
        // new block, so the review screen keeps a stable identity while its captured handlers
        // update.
        ComposableLambda reviewScreen = ComposableLambdaKt.rememberComposableLambda(1924551180, true, new ReviewScreenLambda(conversationViewModel2, onDismiss, onServerChanged, onUseFullLog, uiStateMutable, onCreateTaskClick, onUsageClick), $composer, 54);
        DrawerState threadsLayout = this.$threadsLayout;
        CoroutineScope snackbarHost = this.$snackbarHost;
        // Built from the captured CoroutineScope and DrawerState.
        OpenDrawerAction snackbarHostContent = new OpenDrawerAction(snackbarHost, threadsLayout, 3);
        MutableState<ChatUiState> uiStateMutable2 = (MutableState<ChatUiState>) uiState;
        // The attachments content and the submission sheet receive the ui state holder itself
        // rather than the value read above.
        ComposableLambdaImpl attachmentsContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1121548118, true, new AttachmentsLambda(conversationViewModel2, 8, uiStateMutable2), $composer, 54);
        ComposableLambda submissionSheet = ComposableLambdaKt.rememberComposableLambda(150020240, true, new SubmissionSheetContent(conversationViewModel2, uiStateMutable2), $composer, 54);
        // All the collected values and callbacks go to ComposerScreen in its parameter order; the
        // three trailing ints are its change flags and must stay in step with that parameter list.
        ComposerScreenKt.ComposerScreen(chatUiState, onRestoreSubmission, onDismissSubmission, onSelectThread, onUpdateComposer, composerAttachments, serverUrlEffect, onAddPickedAttachments, cameraAction, imageAction, (ChatAction) this.$onAttachClick, (KeyFocusActionHandler) this.$onSearch, onUsageClick, onUsePhoneAlternative, viewModelAction, reviewScreen, onSend,
                onStop, onRemoveAttachment, onSelectReasoningEffort, onCreateThread, snackbarHostContent, onSelectCollaborationMode, onOpen, attachmentsContent, submissionSheet, onToggleFastMode, $composer, 262152, 196608, 221184);
    }
}
