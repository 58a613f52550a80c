package app.chat;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The redeem button of the reset-credit dialog: a pending attempt (one whose result is unknown) is
 * sent again as it is, with its request id, so the server counts it once; otherwise a new attempt
 * for the chosen credit (null: Codex picks) is made. The dialog is busy until RunCrawlerTask ends.
 */
public final class ResetCreditAction extends Lambda implements Function0 {
    public final ResetCreditAttempt pending;
    public final ResetCreditsDto credits;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState errorMessage;
    public final MutableState selectedId;
    public final Function2 redeem;
    public final Function1 savedAttempt;
    public final MutableState response;
    public final MutableState pendingState;
    public final MutableIntState refreshCounter;

    public ResetCreditAction(ResetCreditAttempt pending, ResetCreditsDto credits, CoroutineScope scope, MutableState busy, MutableState errorMessage, MutableState selectedId, Function2 redeem, Function1 savedAttempt, MutableState response, MutableState pendingState, MutableIntState refreshCounter) {
        super(0);
        this.pending = pending;
        this.credits = credits;
        this.scope = scope;
        this.busy = busy;
        this.errorMessage = errorMessage;
        this.selectedId = selectedId;
        this.redeem = redeem;
        this.savedAttempt = savedAttempt;
        this.response = response;
        this.pendingState = pendingState;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke() {
        ResetCreditAttempt attempt = this.pending != null ? this.pending
                : new ResetCreditAttempt(this.credits.scope, UUID.randomUUID().toString(), (String) this.selectedId.getValue());
        this.busy.setValue(Boolean.TRUE);
        this.errorMessage.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RunCrawlerTask(this.redeem, attempt, this.savedAttempt, this.credits, this.response, this.pendingState, this.refreshCounter, this.errorMessage, this.busy));
        return Unit.INSTANCE;
    }
}
