package app.ui;

import app.chat.PickedAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A remembered click that hands one item's key to a callback; label 17 is an attachment chip's
 * remove button (ContentLambda kind 4): the chip's attachment goes by its uri, the id the view
 * model's removeAttachment takes.
 */
public final class ItemActionLambda extends Lambda implements Function0 {
    public final Function1 callback;
    public final int label;
    public final Object item;

    public ItemActionLambda(Function1 callback, int label, Object item) {
        super(0);
        this.callback = callback;
        this.label = label;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            default:
                this.callback.invoke(((PickedAttachment) this.item).uriString);
                return Unit.INSTANCE;
        }
    }
}
