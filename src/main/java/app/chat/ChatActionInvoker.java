/*
 * A Compose restart lambda with two modes that stores the arguments of one composable call and
 * replays that call when recomposition invokes it with a Composer. Kind 0 re-renders
 * AppHelpersKt.MainScreen with a ConsultationViewModel and seven callbacks. Kind 1 re-renders
 * VoiceScreens.ReviewSheet with a VoiceReview, a capture key and six callbacks. Both modes share
 * the same untyped fields, and each constructor decides which argument goes into which field. So
 * each branch of invoke must read and cast the fields in exactly the slot order its matching
 * constructor wrote them.
 */
package app.chat;

import app.shared.AppHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatActionInvoker extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 replays MainScreen, and any other value (the voice
     * constructor sets 1) replays ReviewSheet.
     */
    public final int kind;

    public final Object appliedTransition;

    public final Function0 eventProcessor;

    public final Function1 flags;

    public final Function0 secondaryReducers;

    public final Function scope;

    public final Object stateStore;

    public final Function cache;

    public final Function key;

    /**
     * The $changed flags of the original call; invoke feeds them back to the runtime on every
     * replay.
     */
    public final int input;

    /**
     * Voice-review mode: the capture key goes to stateStore, the four Function1 callbacks to
     * flags, scope, cache and key in order, and the two Function0 callbacks to eventProcessor and
     * secondaryReducers.
     */
    public ChatActionInvoker(VoiceReview $composer, String $activeCaptureKey, Function1 $locked, Function1 $recordingState, Function1 $statusLabel, Function1 $sendErrorMessage, Function0 $maxRecordingMillis, Function0 $audioLevel, int $changed) {
        super(2);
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

    /**
     * MainScreen mode: scope goes to eventProcessor, listState to flags, selectedThreadId to
     * secondaryReducers, and the four remaining Function0 values to scope, stateStore, cache and
     * key in order.
     */
    public ChatActionInvoker(ConsultationViewModel $viewModel, Function0 $scope, Function1 $listState,
                            Function0 $selectedThreadId, Function0 $activeScreen, Function0 $stateFlow,
                            Function0 $submissionManager, Function0 $availableModels, int $changed) {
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
                // ORing in 1 sets the lowest changed bit, which Compose treats as a force flag, so
                // the replayed call runs instead of being skipped as unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.input | 1);
                Function0 mainActionHandler = this.eventProcessor;
                Function1 keyFocusActionHandler = this.flags;
                Function0 mainActionHandler1 = this.secondaryReducers;
                Function0 clickHandler = (Function0) this.scope;
                Function0 actionContinuation = (Function0) this.stateStore;
                Function0 mainActionHandler2 = (Function0) this.cache;
                Function0 mainActionHandler3 = (Function0) this.key;
                // The argument order mirrors the second constructor's slot assignment; swapping
                // two Function0 slots would still compile but would wire the wrong callbacks.
                AppHelpersKt.MainScreen((ConsultationViewModel) this.appliedTransition, mainActionHandler, keyFocusActionHandler, mainActionHandler1, clickHandler, actionContinuation, mainActionHandler2, mainActionHandler3, composer, changed);
                return Unit.INSTANCE;
            }
            // The kind-1 path; the casts to Function1 and String hold only because the voice
            // constructor put those types into scope, cache, key and stateStore.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.input | 1);
                Function1 componentWidth = this.flags;
                Function1 componentHeight = (Function1) this.scope;
                Function1 componentPressed = (Function1) this.cache;
                Function1 symbolText = (Function1) this.key;
                Function0 activeScreen = this.eventProcessor;
                Function0 notificationService = this.secondaryReducers;
                // Passes the four Function1 callbacks in the order they were passed to the
                // constructor, followed by the two Function0 callbacks.
                VoiceScreens.ReviewSheet((VoiceReview) this.appliedTransition, (String) this.stateStore, componentWidth, componentHeight, componentPressed, symbolText, activeScreen, notificationService, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
