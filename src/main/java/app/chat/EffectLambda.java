package app.chat;

import java.util.List;

import app.layout.ChatLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * A command row's click (ItemListContent): forwards every captured value to ChatLayout.show, the
 * slash-command dispatcher, and returns Unit.
 */
public final class EffectLambda extends Lambda implements Function0 {

    public final FocusManager settings;

    public final Function1 onSave;

    public final ChatUiState repository;

    public final ThreadType session;

    public final List items;

    public final Function0 onRetry;

    public final Function0 onDismiss;

    public final MutableState loadingState;

    public final MutableState errorState;

    public final Function1 onCancel;

    public final Function1 onSelect;

    public final Function1 onOpen;

    public final SoftwareKeyboardController theme;

    /**
     * The constructor order differs from the order used by ChatLayout.show. Several parameters
     * share a type (the Function0 and Function1 callbacks, and the MutableState states), so swapping two
     * of them still compiles.
     */
    public EffectLambda(MutableState loadingState, MutableState errorState, FocusManager settings, ChatUiState conversationState, ThreadType threadType, List list, Function0 onRetry, Function0 onDismiss, Function1 onSave, Function1 onCancel, Function1 onSelect, Function1 onOpen, SoftwareKeyboardController theme) {
        super(0);
        this.session = threadType;
        this.repository = conversationState;
        this.settings = settings;
        this.items = list;
        this.onSave = onSave;
        this.theme = theme;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Arguments follow the order that show expects: the two states first, theme last.
        ChatLayout.show(this.loadingState, this.errorState, this.settings, this.repository, this.session, this.items, this.onRetry, this.onDismiss, this.onSave, this.onCancel, this.onSelect, this.onOpen, this.theme);
        return unit;
    }
}
