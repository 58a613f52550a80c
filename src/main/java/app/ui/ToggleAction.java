/*
 * No-argument callbacks whose effect depends on flag, with kind chosen by the constructor that is
 * used. Kind 0 is a text field's click: it focuses the field or shows the keyboard. Kind 1 closes
 * a drawer in a coroutine, kind 2 closes a menu and reports a mode string, kind 3 either raises a
 * state flag or runs a callback, and the remaining kind drops one key's saved state. Owner and
 * scope change meaning with kind, as each case's casts show.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.material3.DrawerState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlinx.coroutines.BuildersKt;

/**
 * No-argument callbacks gated by {@code flag}; {@code kind} selects the body.
 */
public final class ToggleAction extends Lambda implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object owner;
    public final Object scope;

    public ToggleAction(int kind, Object owner, Object scope, boolean flag) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.scope = scope;
    }

    /**
     * Click action for a text field, where flag is the field's read-only setting.
     */
    public ToggleAction(EditorSession session, FocusRequester focus, boolean flag) {
        super(0);
        this.kind = 0;
        this.owner = session;
        this.scope = focus;
        this.flag = flag;
    }

    /**
     * Mode choice: flag selects the string reported to onSelect, and state is the flag closed
     * before reporting.
     */
    public ToggleAction(Function1 onSelect, boolean flag, MutableState state) {
        super(0);
        this.kind = 2;
        this.owner = onSelect;
        this.flag = flag;
        this.scope = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                boolean showKeyboard = !flag;
                EditorSession session = (EditorSession) this.owner;
                // An unfocused field only requests focus on the first click; the keyboard is shown
                // only on a later click, when the field is already focused and not read-only.
                if (!session.hasFocus()) {
                    ((FocusRequester) this.scope).requestFocus();
                } else if (showKeyboard) {
                    SoftwareKeyboardController keyboard = session.keyboardController;
                    if (keyboard != null) {
                        ((SoftwareKeyboardController) keyboard).show();
                    }
                }
                // The click is always reported as handled, even when it did nothing.
                return Boolean.TRUE;
            case 1:
                if (flag) {
                    DrawerState chat = (DrawerState) this.owner;
                    // material3's drawer-scrim close: the drawer's confirm callback is not public, so
                    // the close goes straight to DrawerState.close, launched in the given scope.
                    Function2 task = (s, continuation) -> chat.close((Continuation) continuation);
                    BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            case 2: {
                MutableState state = (MutableState) this.scope;
                // The state is set to false before the callback runs, so the callback already sees
                // it closed; flag true reports "default" and false reports "plan".
                state.setValue(Boolean.FALSE);
                String s = flag ? "default" : "plan";
                ((Function1) this.owner).invoke(s);
                return Unit.INSTANCE;
            }
            case 3:
                // Exactly one path runs: with flag set, the state is raised and the callback is
                // skipped.
                if (flag) {
                    ((MutableState) this.scope).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.owner).invoke();
                }
                return Unit.INSTANCE;
            default:
                // The key is unregistered only when flag is set. A null key fails the not-null
                // check. Library code (a saveable-state dispose); the public call that drops a key's
                // saved state is SaveableStateHolder.removeState.
                if (flag) {
                    SaveableStateHolder store = (SaveableStateHolder) this.owner;
                    String key = (String) this.scope;
                    Intrinsics.checkNotNullParameter(key, "key");
                    store.removeState(key);
                }
                return Unit.INSTANCE;
        }
    }
}
