package app.chat;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * LazyColumn body that adds one item per entry of $items and renders each through
 * LazyListItemContent.
 */
public final class LazyListContent extends Lambda implements Function1 {
    public final List $items;
    public final ChatUiState $state;
    public final MutableState $onSelect;
    public final FocusOwner $listState;
    public final Function1 $onSend;
    public final SoftwareKeyboardController $keyboardController;
    public final Function1 $onDismiss;
    public final Function0 $onSendInput;
    public final Function0 $onConfirm;
    public final Function1 $onCancel;
    public final Function1 $onRetry;
    public final MutableState $onStop;
    public final MutableState $onToggle;

    public LazyListContent(ArrayList list, ChatUiState conversationState, MutableState onSelect,
            FocusOwner listState, B.S0_2 onSend, SoftwareKeyboardController keyboardController, B.S0_2 onDismiss, F.e0_2 onSendInput,
            K.P0_2 onConfirm, B.S0_2 onCancel, B.S0_2 onRetry, MutableState onStop, MutableState onToggle) {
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
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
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
        ChatUiState state = this.$state;
        MutableState onSelect = this.$onSelect;
        FocusOwner listState = this.$listState;
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        MutableState onStop = this.$onStop;
        MutableState onToggle = this.$onToggle;
        LazyListItemContent itemContent = new LazyListItemContent(list, state, onSelect, listState, onSend,
                keyboardController, onDismiss, onSendInput, onConfirm, onCancel, onRetry, onStop, onToggle);
        // Item keys come from B.g_2 over the same list that LazyListItemContent reads, so keys and
        // contents line up by index.
        scope.items(size, itemKey, null, new ComposableLambdaImpl(-1621136938, true, itemContent));
        return Unit.INSTANCE;
    }
}
