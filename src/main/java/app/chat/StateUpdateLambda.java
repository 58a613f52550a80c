package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

/**
 * A one-argument callback: kinds 0 to 2 pick a target, and any other kind writes secondaryText.
 * Null values are rejected by the y2.j_2.e checks.
 */
public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final ChatStateHolder holder;

    public StateUpdateLambda(ChatStateHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
        case 0: {
            SelectedChat selection = (SelectedChat) value;
            Intrinsics.checkNotNullParameter(selection, "it");
            this.holder.selectedChat.setValue(selection);
            return Unit.INSTANCE;
        }
        case 1: {
            PendingChange change = (PendingChange) value;
            Intrinsics.checkNotNullParameter(change, "change");
            ChatStateHolder holder = this.holder;
            // Mark the state busy, then apply the change in the holder's scope
            holder.setUiState(ChatUiState.copy(holder.getUiState(), true, false, null, null, null, null, null, 126));
            ApplyChangeTask task = new ApplyChangeTask(holder, change, null);
            BuildersKt.launch$default(holder.scope, null, null, task, 3, null);
            return Unit.INSTANCE;
        }
        case 2: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.holder.primaryText.setValue(text);
            return Unit.INSTANCE;
        }
        default: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.holder.secondaryText.setValue(text);
            return Unit.INSTANCE;
        }
        }
    }
}
