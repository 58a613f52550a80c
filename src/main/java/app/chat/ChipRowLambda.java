package app.chat;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The consultation form's request-type chips (FlowRow content): one chip per known type, the
 * current one selected; a click hands the type to onSelect.
 */
public final class ChipRowLambda extends Lambda implements Function3 {
    public final Function1 onSelect;
    public final String requestType;

    public ChipRowLambda(Function1 onSelect, String requestType) {
        super(3);
        this.onSelect = onSelect;
        this.requestType = requestType;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (String type : new String[]{"thread_consultation", "workspace_inquiry", "mixed"}) {
                Function1 onSelect = this.onSelect;
                ChipKt.FilterChip(type.equals(this.requestType), () -> {
                    onSelect.invoke(type);
                    return Unit.INSTANCE;
                }, new LabelContent(type, 0), null, false, null, null, null, null, null, null, null, composer, 0, 0, 4088);
            }
        }
        return Unit.INSTANCE;
    }
}
