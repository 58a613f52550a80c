/*
 * Builds a no-argument callback that chooses one of three outcomes when it runs. If useLocal is
 * set, it runs localAction. Otherwise, when items and config are both present, it shows the chat
 * layout with them, and when items is null it runs fallbackAction. Every input is captured at
 * construction in final fields. The choice is therefore made from those captured values, and the
 * two MutableState holders are handed on unchanged to ChatLayout.show.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.actions.ActionContinuation;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.layout.ChatLayout;
import app.ui.KeyFocusActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalDispatchLambda extends Lambda implements Function0 {
    public final boolean useLocal;
    public final Function0 localAction;
    public final List items;
    public final Function0 fallbackAction;
    public final ThreadType config;
    public final Function0 onThirdAction;
    public final Function1 onFirstItem;
    public final SoftwareKeyboardController dataSource;
    public final Function0 onFourthAction;
    public final Function1 onFifthAction;
    public final Function1 onSixthAction;
    public final MutableState stateA;
    public final MutableState stateB;
    public final FocusManager scope;
    public final ChatUiState appState;
    public final Function1 onSecondItem;

    /**
     * The parameters are concrete callback types, while the fields hold the general Function0 and
     * Function1 interfaces, so only those handler classes can be supplied through this
     * constructor.
     */
    public ConditionalDispatchLambda(boolean useLocal, ActionContinuation localAction, ArrayList items, ActionContinuation fallbackAction, ThreadType config, ChatUiState appState, FocusManager scope, KeyFocusActionHandler onFirstItem, SoftwareKeyboardController dataSource, KeyFocusActionHandler onSecondItem, ActionContinuation onThirdAction, OpenDrawerAction onFourthAction, KeyFocusActionHandler onFifthAction, KeyFocusActionHandler onSixthAction, MutableState stateA, MutableState stateB) {
        super(0);
        this.useLocal = useLocal;
        this.localAction = localAction;
        this.items = items;
        this.fallbackAction = fallbackAction;
        this.config = config;
        this.appState = appState;
        this.scope = scope;
        this.onFirstItem = onFirstItem;
        this.dataSource = dataSource;
        this.onSecondItem = onSecondItem;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // useLocal takes priority over everything else: when it is true, items, config and
        // fallbackAction are ignored.
        if (useLocal) {
            localAction.invoke();
        } else {
            List list = items;
            if (list != null) {
                ThreadType config = this.config;
                // When items is non-null but config is null, nothing runs at all: ChatLayout.show
                // is skipped and fallbackAction is not called either.
                if (config != null) {
                    // The argument order differs from the constructor's order, so keep it in step
                    // with ChatLayout.show rather than with the fields.
                    ChatLayout.show(stateA, stateB, scope, appState, config, list, onThirdAction, onFourthAction, onFirstItem, onSecondItem, onFifthAction, onSixthAction, dataSource);
                }
            } else {
                fallbackAction.invoke();
            }
        }
        // Every path returns Unit, so the caller cannot tell which branch ran.
        return Unit.INSTANCE;
    }
}
