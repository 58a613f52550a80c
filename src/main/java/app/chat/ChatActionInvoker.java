package app.chat;

import app.actions.ActionContinuation;
import app.shared.AppHelpersKt;
import app.ui.ClickHandler;
import app.ui.KeyFocusActionHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class serves two composable screens, picked by kind. The two constructors put their
 * arguments into the shared fields in different slots, so each branch of invoke must cast fields
 * back using its own constructor's order.
 */
public final class ChatActionInvoker extends Lambda implements Function2 {
    public final int kind;

    public final Object appliedTransition;

    public final Function0 eventProcessor;

    public final Function1 flags;

    public final Function0 secondaryReducers;

    public final Function1 scope;

    public final Object stateStore;

    public final Function cache;

    public final Function key;

    public final int input;

    public ChatActionInvoker(VoiceReview $composer, String $activeCaptureKey, ChatInputCallback $locked, ChatInputCallback $recordingState, ChatInputCallback $statusLabel, ClickHandler $sendErrorMessage, MainActionHandler $maxRecordingMillis, ActionContinuation $audioLevel, int $changed) {
        super(2);
        // Kind 1 means invoke takes the default branch and renders VoiceScreens.ReviewSheet.
        this.kind = 1;
        this.appliedTransition = $composer;
        this.stateStore = $activeCaptureKey;
        this.flags = $locked;
        this.scope = $recordingState;
        this.cache = $statusLabel;
        this.key = $sendErrorMessage;
        this.eventProcessor = $maxRecordingMillis;
        this.secondaryReducers = $audioLevel;
        this.input = $changed;
    }

    public ChatActionInvoker(ConversationViewModel $viewModel, MainActionHandler $scope, KeyFocusActionHandler $listState,
                            MainActionHandler $selectedThreadId, ClickHandler $activeScreen, ActionContinuation $stateFlow,
                            MainActionHandler $submissionManager, MainActionHandler $availableModels, int $changed) {
        super(2);
        // Kind 0 means invoke takes case 0 and renders AppHelpersKt.MainScreen.
        this.kind = 0;
        this.appliedTransition = $viewModel;
        this.eventProcessor = $scope;
        this.flags = $listState;
        this.secondaryReducers = $selectedThreadId;
        this.scope = $activeScreen;
        this.stateStore = $stateFlow;
        this.cache = $submissionManager;
        this.key = $availableModels;
        this.input = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The stored changed value always has its lowest bit forced on before it is passed
                // through. The default branch does the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.input | 1);
                MainActionHandler mainActionHandler = (MainActionHandler) this.eventProcessor;
                KeyFocusActionHandler keyFocusActionHandler = (KeyFocusActionHandler) this.flags;
                MainActionHandler mainActionHandler1 = (MainActionHandler) this.secondaryReducers;
                ClickHandler clickHandler = (ClickHandler) this.scope;
                ActionContinuation actionContinuation = (ActionContinuation) this.stateStore;
                MainActionHandler mainActionHandler2 = (MainActionHandler) this.cache;
                MainActionHandler mainActionHandler3 = (MainActionHandler) this.key;
                AppHelpersKt.MainScreen((ConversationViewModel) this.appliedTransition, mainActionHandler, keyFocusActionHandler, mainActionHandler1, clickHandler, actionContinuation, mainActionHandler2, mainActionHandler3, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0. Only the voice-review constructor sets such a
            // kind, and it sets 1.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.input | 1);
                // Slots here follow the voice-review constructor: flags, scope and cache hold the
                // three ChatInputCallbacks, key holds the ClickHandler, and eventProcessor and
                // secondaryReducers hold the handler and continuation.
                ChatInputCallback componentWidth = (ChatInputCallback) this.flags;
                ChatInputCallback componentHeight = (ChatInputCallback) this.scope;
                ChatInputCallback componentPressed = (ChatInputCallback) this.cache;
                ClickHandler symbolText = (ClickHandler) this.key;
                MainActionHandler activeScreen = (MainActionHandler) this.eventProcessor;
                ActionContinuation notificationService = (ActionContinuation) this.secondaryReducers;
                VoiceScreens.ReviewSheet((VoiceReview) this.appliedTransition, (String) this.stateStore, componentWidth, componentHeight, componentPressed, symbolText, activeScreen, notificationService, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
