/*
 * A click action with no arguments and two modes, selected by kind. Kind 0 builds an "approve"
 * ManagementChange from a managed task's revision and the text in primaryState. It then hands that
 * change to ManagementActions.submitChange with the shared scope and states. Kind 1 redeems a
 * reset-credit attempt. It ignores taps while primaryState marks a request as running, clears the
 * error, and reuses the given attempt or creates a new one. It then launches a RunCrawlerTask
 * coroutine in the scope. subject, detail, target and callback hold different things in each mode.
 */
package app.chat;

import java.util.UUID;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreadCreationAction extends Lambda implements Function0 {
    /**
     * 0 selects the approve path and any other value selects the redeem path; each constructor
     * fixes the value.
     */
    public final int kind;

    public final Object subject;

    public final Object detail;

    public final CoroutineScope scope;

    public final MutableState primaryState;

    public final MutableState errorState;

    public final MutableState inputState;

    public final Object target;

    public final Function callback;

    public final MutableState auxState;

    public final MutableState extraState;

    public final MutableIntState countState;

    /**
     * attempt may be null; in that case invoke creates a new attempt when the tap happens, instead
     * of at construction.
     */
    public ThreadCreationAction(ResetCreditAttempt attempt, ResetCreditsDto dto, CoroutineScope scope, MutableState primaryState,
                                MutableState errorState, MutableState inputState, Function2 target,
                                Function1 callback, MutableState auxState, MutableState extraState,
                                MutableIntState countState) {
        super(0);
        // Slot use differs by mode. Here subject is the attempt, detail is the dto, target is the
        // redeem call and callback finds the saved attempt of a scope (a KeyFocusActionHandler).
        this.kind = 1;
        this.subject = attempt;
        this.detail = dto;
        this.scope = scope;
        this.primaryState = primaryState;
        this.errorState = errorState;
        this.inputState = inputState;
        this.target = target;
        this.callback = callback;
        this.auxState = auxState;
        this.extraState = extraState;
        this.countState = countState;
    }

    public ThreadCreationAction(String taskId, ManagedTask task, MutableState primaryState, CoroutineScope scope,
                                MutableState errorState, Function4 callback, String detail, MutableState inputState,
                                MutableState auxState, MutableState extraState, MutableIntState countState) {
        super(0);
        // Here subject is the gateway id that the change names (ManagementChange.server), target is
        // the ManagedTask, detail is the task id and callback is the view model's manageTask.
        this.kind = 0;
        this.subject = taskId;
        this.target = task;
        this.primaryState = primaryState;
        this.scope = scope;
        this.errorState = errorState;
        this.callback = callback;
        this.detail = detail;
        this.inputState = inputState;
        this.auxState = auxState;
        this.extraState = extraState;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The revision comes from the ManagedTask captured at construction, so it reflects
                // that object and not any later reload.
                int rev = ((ManagedTask) this.target).rev;
                // The text is read when the tap happens, so edits made after the action was built
                // are included.
                String value = (String) this.primaryState.getValue();
                String taskId = (String) this.subject;
                ManagementChange change = new ManagementChange(taskId, "approve", rev, null, null, null, false, 0, 0, 0, 0, value, false, 6136);
                // submitChange receives the same error, input, auxiliary and count states, so it
                // can report results into the UI state that this screen reads.
                ManagementActions.submitChange(this.scope, this.errorState, (Function4) this.callback, taskId, (String) this.detail,
                        this.inputState, this.auxState, this.extraState, this.countState, change);
                return Unit.INSTANCE;
            }
            default: {
                MutableState primaryState = this.primaryState;
                // Ignore repeated taps while a request is already running.
                if (!CouponUi.isChecked(primaryState)) {
                    // primaryState serves as the in-flight flag: setting it before the launch
                    // makes a second tap fail the check above.
                    primaryState.setValue(Boolean.TRUE);
                    // Clears any error left from an earlier attempt before the new request starts.
                    this.errorState.setValue(null);
                    ResetCreditAttempt attempt = (ResetCreditAttempt) this.subject;
                    // With no saved attempt, a new one is built from the dto's scope, a fresh
                    // random UUID and the current input. A non-null attempt is passed through as
                    // it is, so a retry keeps the same attempt id.
                    if (attempt == null) {
                        String id = ((ResetCreditsDto) this.detail).scope;
                        String attemptId = UUID.randomUUID().toString();
                        String value = (String) this.inputState.getValue();
                        attempt = new ResetCreditAttempt(id, attemptId, value);
                    }
                    RunCrawlerTask task = new RunCrawlerTask((Function2) this.target, attempt,
                            (Function1) this.callback, (ResetCreditsDto) this.detail, this.auxState,
                            this.extraState, this.countState, this.errorState, primaryState);
                    // Starts the request in the given scope and returns at once; the action does
                    // not wait for the redeem call to finish.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
