package app.chat;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles keys and actions for the slash-command list. A mode of 0 handles key events, and any
 * other mode handles an action.
 */
public final class KeyEventHandler extends y2.k_2 implements x2.c_2 {
    public final int mode;
    public final boolean confirmMode;
    public final x2.a_2 onConfirm;
    public final List commands;
    public final x2.c_2 onInputChange;
    public final N.c0_2 selectedIndex;
    public final InputState inputState;
    public final e0.g_2 focusManager;
    public final y0.M0_2 keyboardController;
    public final x2.c_2 onCommand;
    public final x2.a_2 onDismiss;
    public final x2.a_2 onSubmit;
    public final x2.c_2 onOptionChange;
    public final x2.c_2 onModelChange;
    public final N.c0_2 textState;
    public final N.c0_2 expandedState;

    public KeyEventHandler(boolean confirmMode, F.e0_2 onConfirm, ArrayList commands, B.S0_2 onInputChange, N.c0_2 selectedIndex,
            InputState inputState, e0.g_2 focusManager, y0.M0_2 keyboardController, B.S0_2 onCommand, F.e0_2 onDismiss,
            K.P0_2 onSubmit, B.S0_2 onOptionChange, B.S0_2 onModelChange, N.c0_2 textState, N.c0_2 expandedState) {
        this.mode = 0;
        this.confirmMode = confirmMode;
        this.onConfirm = onConfirm;
        this.commands = commands;
        this.onInputChange = onInputChange;
        this.selectedIndex = selectedIndex;
        this.inputState = inputState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onCommand = onCommand;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onOptionChange = onOptionChange;
        this.onModelChange = onModelChange;
        this.textState = textState;
        this.expandedState = expandedState;
        super(1);
    }

    /**
     * The same parameter types appear in a different order from the first constructor. This keeps
     * the two overloads distinct, and this one sets mode to 1.
     */
    public KeyEventHandler(boolean confirmMode, F.e0_2 onConfirm, ArrayList commands, N.c0_2 selectedIndex, InputState inputState,
            e0.g_2 focusManager, B.S0_2 onInputChange, y0.M0_2 keyboardController, B.S0_2 onCommand, F.e0_2 onDismiss,
            K.P0_2 onSubmit, B.S0_2 onOptionChange, B.S0_2 onModelChange, N.c0_2 textState, N.c0_2 expandedState) {
        this.mode = 1;
        this.confirmMode = confirmMode;
        this.onConfirm = onConfirm;
        this.commands = commands;
        this.selectedIndex = selectedIndex;
        this.inputState = inputState;
        this.focusManager = focusManager;
        this.onInputChange = onInputChange;
        this.keyboardController = keyboardController;
        this.onCommand = onCommand;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onOptionChange = onOptionChange;
        this.onModelChange = onModelChange;
        this.textState = textState;
        this.expandedState = expandedState;
        super(1);
    }

    @Override
    public final Object q(Object obj) {
        switch (mode) {
            case 0:
                {
                    KeyEvent event = ((p0.b_2) obj).a;
                    y2.j_2.e(event, "event");
                    // In confirm mode, both confirm keys are consumed for every event. onConfirm
                    // runs only when the event check with 1 passes, so the other phase of the key
                    // is swallowed without firing a second time.
                    if (confirmMode) {
                        p0.a_2[] confirmKeys = new p0.a_2[2];
                        long confirmKey = p0.a_2.i;
                        confirmKeys[0] = new p0.a_2(confirmKey);
                        long altConfirmKey = p0.a_2.m;
                        confirmKeys[1] = new p0.a_2(altConfirmKey);
                        List keys = l2.m_2.p0(confirmKeys);
                        long key = p0.g_2.a(event.getKeyCode());
                        if (keys.contains(new p0.a_2(key))) {
                            if (p0.c_2.e(p0.d_2.g0(event), 1)) {
                                this.onConfirm.d();
                            }
                            return Boolean.TRUE;
                        }
                    }
                    List commands = this.commands;
                    Boolean handled;
                    // Without a command list the event is reported as unhandled and passes on.
                    if (commands == null) {
                        handled = Boolean.FALSE;
                    } else {
                        long key = p0.g_2.a(event.getKeyCode());
                        boolean isNextKey = p0.a_2.a(key, p0.a_2.d);
                        int firstIndex = 0;
                        N.c0_2 selected = this.selectedIndex;
                        if (isNextKey) {
                            if (p0.c_2.e(p0.d_2.g0(event), 2)) {
                                int next = p0.d_2.F(selected) + 1;
                                int lastIndex = l2.m_2.o0(commands);
                                // The selection is clamped between 0 and the last index, and an
                                // empty list counts as last index 0. With three commands and index
                                // 2 selected, next gives 3, which is clamped to 2.
                                selected.setValue(h3.l_2.K(next, 0, lastIndex < 0 ? 0 : lastIndex));
                            }
                        } else if (p0.a_2.a(key, p0.a_2.c)) {
                            if (p0.c_2.e(p0.d_2.g0(event), 2)) {
                                int previous = p0.d_2.F(selected) - 1;
                                // Moving up stops at index 0.
                                selected.setValue(previous >= 0 ? previous : firstIndex);
                            }
                        } else if (p0.a_2.a(key, p0.a_2.i) || p0.a_2.a(key, p0.a_2.m)) {
                            if (p0.c_2.e(p0.d_2.g0(event), 1)) {
                                SlashCommand command = (SlashCommand) l2.l_2.C0(p0.d_2.F(selected), commands);
                                // When the lookup returns null, nothing happens.
                                if (command != null) {
                                    p0.d_2.I(this.textState, this.expandedState, this.focusManager, this.inputState, command,
                                            this.commands, this.onDismiss, this.onSubmit, this.onInputChange, this.onCommand,
                                            this.onOptionChange, this.onModelChange, this.keyboardController);
                                }
                            }
                        } else {
                            boolean isCompleteKey = p0.a_2.a(key, p0.a_2.h);
                            x2.c_2 inputChange = this.onInputChange;
                            if (isCompleteKey) {
                                if (p0.c_2.e(p0.d_2.g0(event), 1)) {
                                    SlashCommand command = (SlashCommand) l2.l_2.C0(p0.d_2.F(selected), commands);
                                    if (command != null) {
                                        // Replaces the input with "/" plus the command name, and
                                        // both range ends are set to its length. For "/model" that
                                        // range is (6, 6).
                                        String text = "/" + command.name;
                                        int length = text.length();
                                        inputChange.q(new M0.A_2(4, F1.x_2.j(length, length), text));
                                    }
                                }
                            } else {
                                if (!p0.a_2.a(key, p0.a_2.j)) {
                                    // Keys not matched above are left unhandled.
                                    return Boolean.FALSE;
                                }
                                if (p0.c_2.e(p0.d_2.g0(event), 1)) {
                                    inputChange.q(new M0.A_2(7, 0L, null));
                                }
                            }
                        }
                        // Every matched key reports true, including on the event phase where it
                        // did nothing.
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
            // The action path does the same as Enter: confirm in confirm mode, otherwise apply the
            // selected command.
            default:
                y2.j_2.e((B.w0_2) obj, "$this$$receiver");
                if (confirmMode) {
                    this.onConfirm.d();
                } else {
                    List commands = this.commands;
                    if (commands != null) {
                        SlashCommand command = (SlashCommand) l2.l_2.C0(p0.d_2.F(this.selectedIndex), commands);
                        if (command != null) {
                            p0.d_2.I(this.textState, this.expandedState, this.focusManager, this.inputState, command,
                                    this.commands, this.onDismiss, this.onSubmit, this.onInputChange, this.onCommand,
                                    this.onOptionChange, this.onModelChange, this.keyboardController);
                        }
                    }
                }
                return k2.z_2.a;
        }
    }
}
