package app.chat;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A semantics block that carries one flag: kind 5 marks a row as selected or not (the
 * conversation list's open thread).
 */
public final class FlagLambda extends Lambda implements Function1 {
    public final int kind;
    public final boolean flag;

    public FlagLambda(int kind, boolean flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.flag);
        return Unit.INSTANCE;
    }
}
