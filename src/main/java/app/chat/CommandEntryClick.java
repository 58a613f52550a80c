package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A row of the command entry list (ScreenContentLambda kind 1): picks the entry into the selection
 * and closes the list (its flag goes false).
 */
public final class CommandEntryClick extends Lambda implements Function0 {
    public final CommandEntry entry;
    public final MutableState selected;
    public final MutableState open;

    public CommandEntryClick(CommandEntry entry, MutableState selected, MutableState open) {
        super(0);
        this.entry = entry;
        this.selected = selected;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.entry);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
