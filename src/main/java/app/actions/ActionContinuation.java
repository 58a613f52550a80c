package app.actions;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;


import com.autocontrol.mobile.MainActivity;


import app.chat.ConsultationPanel;
import app.chat.ConsultationViewModel;
import app.chat.ThreadActionController;
import app.chat.ThreadActionState;
import app.chat.UpdatePanel;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;

/**
 * One callable holding many unrelated no-argument actions. label chooses the branch in invoke(), and
 * the receiver given to the constructor is read back there as this.receiver, cast to the type that branch
 * expects. A receiver of another type fails with ClassCastException.
 */
public final class ActionContinuation extends FunctionReferenceImpl implements Function0 {

    public final int label;

    /**
     * label is not range-checked; any value outside 0 to 26 runs the default branch of invoke().
     */
    public ActionContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, receiver, owner, name, signature, flags);
        this.label = label;
    }

    /**
     * Returns Unit.INSTANCE for every label except two. Label 25 returns a capture wrapper or null, and
     * the default branch returns whatever y() gives.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Job job = null;
        Object receiver = this.receiver;
        switch (this.label) {
            case 0:
                // compose-foundation SelectionManager's selection-change callback (library code;
                // the app never builds label 0). Its handle and toolbar updates are internal with
                // no public entry: the smallest body that keeps the case does nothing.
                break;
            case 1:
                // compose-foundation SelectionManager's toolbar refresh (library code; the app
                // never builds label 1). Internal, with no public entry: nothing is done.
                break;
            case 2:
                ((OnBackPressedDispatcher) receiver).onBackPressed();
                break;
            case 3:
                ((OnBackPressedDispatcher) receiver).onBackPressed();
                break;
            case 4:
                // compose-ui FocusInvalidationManager's invalidation pass (library code; the app
                // never builds label 4). Its pending node sets and the focus nodes' kind sets are
                // internal with no public entry: the smallest body that keeps the case does
                // nothing.
                break;
            case 5:
                // compose-ui FocusOwnerImpl's root-state check (library code; the app never builds
                // label 5). Internal, with no public entry: nothing is done.
                break;
            case 6:
                // UpdatePanel.checkForAppUpdate (UpdatePanel binds id 6): starts a check unless a
                // check or download job is held.
                ((UpdatePanel) receiver).checkForAppUpdate();
                break;
            case 7:
                // UpdatePanel.downloadAndInstallAppUpdate (UpdatePanel binds id 7).
                ((UpdatePanel) receiver).downloadAndInstallAppUpdate();
                break;
            case 8:
                // UpdatePanel.loadProjectApps (UpdatePanel binds id 8): not gated, so each call
                // starts another load.
                ((UpdatePanel) receiver).loadProjectApps();
                break;
            case 9:
                // ConsultationPanel.open (UpdateBannerLambda binds id 9): a fresh dialog state is
                // set before showing, so earlier results are not shown again.
                ((ConsultationPanel) receiver).open();
                break;
            case 10:
                // UpdatePanel.openAppUpdate (UpdateBannerLambda binds id 10).
                ((UpdatePanel) receiver).openAppUpdate();
                break;
            case 11:
                // UpdatePanel.openProjectApps (UpdateBannerLambda binds id 11).
                ((UpdatePanel) receiver).openProjectApps();
                break;
            case 12:
                // ConversationViewModel.createThread (ComposerScreenContent binds id 12): a message
                // sent as a new thread.
                ((ConsultationViewModel) receiver).createThread();
                break;
            case 13:
                // ConversationViewModel.discardVoiceReview (ReviewScreenLambda binds id 13).
                ((ConsultationViewModel) receiver).discardVoiceReview();
                break;
            case 14:
                ((ConsultationViewModel) receiver).sendCurrentInput();
                break;
            case 15:
                // ConversationViewModel.interruptCurrentTurn (ComposerScreenContent binds id 15).
                ((ConsultationViewModel) receiver).interruptCurrentTurn();
                break;
            case 16:
                // ConversationViewModel.loadOlderMessages (ChatScreenContent binds id 16).
                ((ConsultationViewModel) receiver).loadOlderMessages();
                break;
            case 17:
                // ConversationViewModel.restorePublicRoute: WorkspaceSyncJob checks the saved public route, then saves it.
                ((ConsultationViewModel) receiver).restorePublicRoute();
                break;
            case 18:
                ((ConsultationViewModel) receiver).loadTaskPanel();
                break;
            case 19:
                // ConsultationPanel.createConsultation (ConsultationPanel binds id 19).
                ((ConsultationPanel) receiver).createConsultation();
                break;
            case 20:
                ((ThreadActionController) receiver).setState(null);
                break;
            case 21: {
                ThreadActionController threadActionController = (ThreadActionController) receiver;
                ThreadActionState currentState = threadActionController.currentState();
                ThreadActionState nextState = null;
                if (currentState != null) {
                    // ThreadActionController.confirmClear: the copy differs from the current state
                    // just by the "clear" confirmation. With no current state, null is set.
                    nextState = currentState.copy(currentState.getTarget(), currentState.getMode(), currentState.getText(), currentState.getGoal(), currentState.getBusy(),
                            currentState.getError(), "clear", currentState.getPendingAction(), currentState.getClosed());
                }
                threadActionController.setState(nextState);
                break;
            }
            case 22:
                // MainActivity.cancelVoiceInput (MainScreenContent binds id 22).
                ((MainActivity) receiver).cancelVoiceInput();
                break;
            case 23:
            case 24:
                // The idle timer restarts: the view model marks recording activity now.
                ((ConsultationViewModel) receiver).markRecordingActivity();
                break;
            case 25: {
                // compose-ui AndroidComposeView's content capture session (library code): the
                // shims' API 29/30 helpers are private, so the View API is called directly.
                View view = (View) receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                // setImportantForContentCapture is called only from API 30. ContentCaptureSession
                // exists from API 29, so older devices, and views without a session, get null.
                if (sdkInt >= 30) {
                    view.setImportantForContentCapture(1);
                }
                ContentCaptureSessionCompat captureWrapper = null;
                if (sdkInt >= 29) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        captureWrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return captureWrapper;
            }
            case 26: {
                // compose-ui AndroidComposeView's focus clearing (library code), through the View
                // API.
                View composeView = (View) receiver;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                break;
            }
            default:
                // compose-ui AndroidComposeView library code (the app never builds these labels);
                // the view's internals have no public entry: nothing is done.
                break;
        }
        return unit;
    }
}
