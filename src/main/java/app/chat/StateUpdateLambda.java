package app.chat;

/**
 * A one-argument callback: kinds 0 to 2 pick a target, and any other kind writes secondaryText.
 * Null values are rejected by the y2.j_2.e checks.
 */
public final class StateUpdateLambda extends y2.k_2 implements x2.c_2 {
    public final int kind;
    public final ChatStateHolder holder;

    public StateUpdateLambda(ChatStateHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object q(Object value) {
        switch (this.kind) {
        case 0: {
            SelectedChat selection = (SelectedChat) value;
            y2.j_2.e(selection, "it");
            this.holder.selectedChat.setValue(selection);
            return k2.z_2.a;
        }
        case 1: {
            PendingChange change = (PendingChange) value;
            y2.j_2.e(change, "change");
            ChatStateHolder holder = this.holder;
            // Mark the state busy, then apply the change in the holder's scope
            holder.setUiState(ChatUiState.copy(holder.getUiState(), true, false, null, null, null, null, null, 126));
            ApplyChangeTask task = new ApplyChangeTask(holder, change, null);
            I2.B_2.u(holder.scope, null, null, task, 3);
            return k2.z_2.a;
        }
        case 2: {
            String text = (String) value;
            y2.j_2.e(text, "it");
            this.holder.primaryText.setValue(text);
            return k2.z_2.a;
        }
        default: {
            String text = (String) value;
            y2.j_2.e(text, "it");
            this.holder.secondaryText.setValue(text);
            return k2.z_2.a;
        }
        }
    }
}
