package app.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * LazyColumn body that adds one item per entry of $items and renders each through
 * LazyListItemContent.
 */
public final class LazyListContent extends y2.k_2 implements x2.c_2 {
    public final List $items;
    public final ConversationState $state;
    public final N.c0_2 $onSelect;
    public final e0.g_2 $listState;
    public final x2.c_2 $onSend;
    public final y0.M0_2 $keyboardController;
    public final x2.c_2 $onDismiss;
    public final x2.a_2 $onSendInput;
    public final x2.a_2 $onConfirm;
    public final x2.c_2 $onCancel;
    public final x2.c_2 $onRetry;
    public final N.c0_2 $onStop;
    public final N.c0_2 $onToggle;

    public LazyListContent(ArrayList list, ConversationState conversationState, N.c0_2 onSelect,
            e0.g_2 listState, B.S0_2 onSend, y0.M0_2 keyboardController, B.S0_2 onDismiss, F.e0_2 onSendInput,
            K.P0_2 onConfirm, B.S0_2 onCancel, B.S0_2 onRetry, N.c0_2 onStop, N.c0_2 onToggle) {
        // The arity 1 matches q, which takes the list scope.
        super(1);
        this.$items = list;
        this.$state = conversationState;
        this.$onSelect = onSelect;
        this.$listState = listState;
        this.$onSend = onSend;
        this.$keyboardController = keyboardController;
        this.$onDismiss = onDismiss;
        this.$onSendInput = onSendInput;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onRetry = onRetry;
        this.$onStop = onStop;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object q(Object o) {
        w.i_2 scope = (w.i_2) o;
        y2.j_2.e(scope, "$this$LazyColumn");
        List objects = this.$items;
        // The item count is read once here. If the list changes size afterwards, the count passed
        // to the scope does not change.
        int size = objects.size();
        // $items must be an ArrayList, or this cast throws ClassCastException.
        ArrayList list = (ArrayList) objects;
        B.g_2 itemKey = new B.g_2(6, list);
        // These casts hold only because the constructor accepts exactly these concrete callback
        // types.
        B.S0_2 onSend = (B.S0_2) this.$onSend;
        B.S0_2 onDismiss = (B.S0_2) this.$onDismiss;
        F.e0_2 onSendInput = (F.e0_2) this.$onSendInput;
        K.P0_2 onConfirm = (K.P0_2) this.$onConfirm;
        B.S0_2 onCancel = (B.S0_2) this.$onCancel;
        B.S0_2 onRetry = (B.S0_2) this.$onRetry;
        ConversationState state = this.$state;
        N.c0_2 onSelect = this.$onSelect;
        e0.g_2 listState = this.$listState;
        y0.M0_2 keyboardController = this.$keyboardController;
        N.c0_2 onStop = this.$onStop;
        N.c0_2 onToggle = this.$onToggle;
        LazyListItemContent itemContent = new LazyListItemContent(list, state, onSelect, listState, onSend,
                keyboardController, onDismiss, onSendInput, onConfirm, onCancel, onRetry, onStop, onToggle);
        // Item keys come from B.g_2 over the same list that LazyListItemContent reads, so keys and
        // contents line up by index.
        w.i_2.c(scope, size, itemKey, new V.b_2(-1621136938, itemContent, true), 4);
        return k2.z_2.a;
    }
}
