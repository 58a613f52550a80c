/*
 * Fills a LazyColumn with one row per entry of a list of ThreadType values. The constructor
 * captures the list, the chat state, focus and keyboard handles, several callbacks and mutable
 * states. invoke bundles them into one ItemListContent and registers it as the row content of
 * scope.items. Each row's key is its element's name().
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyListContent extends Lambda implements Function1 {
    public final List $items;
    public final ChatUiState $state;
    public final MutableState $onSelect;
    public final FocusManager $listState;
    public final Function1 $onSend;
    public final SoftwareKeyboardController $keyboardController;
    public final Function1 $onDismiss;
    public final Function0 $onSendInput;
    public final Function0 $onConfirm;
    public final Function1 $onCancel;
    public final Function1 $onRetry;
    public final MutableState $onStop;
    public final MutableState $onToggle;

    /**
     * The list must be an ArrayList of ThreadType values, because invoke casts both the list and
     * its elements.
     */
    public LazyListContent(ArrayList list, ChatUiState conversationState, MutableState onSelect,
            FocusManager listState, Function1 onSend, SoftwareKeyboardController keyboardController, Function1 onDismiss, Function0 onSendInput,
            Function0 onConfirm, Function1 onCancel, Function1 onRetry, MutableState onStop, MutableState onToggle) {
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
        // The receiver is the LazyColumn scope, and a null scope fails here.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List objects = this.$items;
        // The size is read once, so the row count is fixed for this invocation even if the list
        // changes later.
        int size = objects.size();
        ArrayList list = (ArrayList) objects;
        // Each row is keyed by its command.
        Function1 itemKey = index -> ((ThreadType) list.get(((Number) index).intValue())).name();
        Function1 onSend = (Function1) this.$onSend;
        Function1 onDismiss = (Function1) this.$onDismiss;
        Function0 onSendInput = (Function0) this.$onSendInput;
        Function0 onConfirm = (Function0) this.$onConfirm;
        Function1 onCancel = (Function1) this.$onCancel;
        Function1 onRetry = (Function1) this.$onRetry;
        ChatUiState state = this.$state;
        MutableState onSelect = this.$onSelect;
        FocusManager listState = this.$listState;
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        MutableState onStop = this.$onStop;
        MutableState onToggle = this.$onToggle;
        // Every row shares the same captured state, focus, keyboard and callback objects through
        // this single ItemListContent.
        ItemListContent itemContent = new ItemListContent(list, state, onSelect, listState, onSend,
                keyboardController, onDismiss, onSendInput, onConfirm, onCancel, onRetry, onStop, onToggle);
        // Item keys come from the same list that ItemListContent reads, so keys and
        // contents line up by index.
        scope.items(size, itemKey, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1621136938, true, itemContent));
        return Unit.INSTANCE;
    }
}
