package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The submit click of a typed name (the workspace "전환" button): hands the text, trimmed as the
 * button's enabled check reads it, to the handler. kind is the case the caller builds (2).
 */
public final class InputSubmitAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final String input;

    public InputSubmitAction(int kind, Function1 handler, String input) {
        super(0);
        this.kind = kind;
        this.handler = handler;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(StringsKt.trim(this.input).toString());
        return Unit.INSTANCE;
    }
}
