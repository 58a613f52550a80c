package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The consultation panel's one-argument callbacks: 0 shows a result, 1 changes an external MCP
 * access, 2 sets the question, any other kind sets the request type. Null values are rejected by
 * the Intrinsics checks.
 */
public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final ConsultationPanel holder;

    public StateUpdateLambda(ConsultationPanel holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
        case 0: {
            ConsultationResult selection = (ConsultationResult) value;
            Intrinsics.checkNotNullParameter(selection, "it");
            this.holder.result.setValue(selection);
            return Unit.INSTANCE;
        }
        case 1: {
            HubAccessChange change = (HubAccessChange) value;
            Intrinsics.checkNotNullParameter(change, "change");
            ConsultationPanel holder = this.holder;
            // Mark the state busy, then apply the change in the holder's scope
            holder.setDraft(ConsultationState.copy(holder.getDraft(), true, false, null, null, null, null, null, 126));
            AccessChangeJob task = new AccessChangeJob(holder, change);
            BuildersKt.launch(holder.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            return Unit.INSTANCE;
        }
        case 2: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.holder.question.setValue(text);
            return Unit.INSTANCE;
        }
        default: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.holder.requestType.setValue(text);
            return Unit.INSTANCE;
        }
        }
    }
}
