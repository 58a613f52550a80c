/*
 * Handles chat input keys as a Compose lambda that runs in one of two modes, set by which
 * constructor built it. In mode 0 it takes a Compose key event and returns whether the event was
 * consumed; in mode 1 it takes a KeyboardActionScope and returns Unit. Both modes share the same
 * flow: in confirm mode they call onConfirm, otherwise they use the command list with the
 * highlighted position held in the selectedIndex state. Arrow keys move that position, Tab writes
 * the command into the input, and Escape resets the input. Enter, or the keyboard action, passes
 * the highlighted command to ChatLayout.show with every stored state and callback.
 */
package app.chat;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import app.hub.compose.Bridges;
import app.layout.ChatLayout;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Every field is final and set once in a constructor, so one instance always routes to the same
 * callbacks and state holders.
 */
public final class KeyEventHandler extends Lambda implements Function1 {
    /**
     * 0 means invoke expects a key event and returns a Boolean, 1 means it expects a
     * KeyboardActionScope and returns Unit; only the chosen constructor decides it.
     */
    public final int mode;
    public final boolean confirmMode;
    public final Function0 onConfirm;
    /**
     * List of ThreadType entries, or null; when null, mode 0 consumes no command keys and mode 1
     * does nothing outside confirm mode.
     */
    public final List commands;
    public final Function1 onInputChange;
    /**
     * Holds an Integer index into commands; the arrow keys write it, and Enter, Tab and the
     * keyboard action read it.
     */
    public final MutableState selectedIndex;
    public final ChatUiState inputState;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onCommand;
    public final Function0 onDismiss;
    public final Function0 onSubmit;
    public final Function1 onOptionChange;
    public final Function1 onModelChange;
    public final MutableState textState;
    public final MutableState expandedState;

    /**
     * Builds a mode 0 instance; the two constructors differ in where onInputChange appears, so the
     * argument order alone selects the mode.
     */
    public KeyEventHandler(boolean confirmMode, Function0 onConfirm, ArrayList commands, Function1 onInputChange, MutableState selectedIndex,
            ChatUiState inputState, FocusManager focusManager, SoftwareKeyboardController keyboardController, Function1 onCommand, Function0 onDismiss,
            Function0 onSubmit, Function1 onOptionChange, Function1 onModelChange, MutableState textState, MutableState expandedState) {
        // Arity 1, because invoke takes exactly one argument in both modes.
        super(1);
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
    }

    /**
     * Builds a mode 1 instance for the keyboard action, with onInputChange placed after
     * focusManager.
     */
    public KeyEventHandler(boolean confirmMode, Function0 onConfirm, ArrayList commands, MutableState selectedIndex, ChatUiState inputState,
            FocusManager focusManager, Function1 onInputChange, SoftwareKeyboardController keyboardController, Function1 onCommand, Function0 onDismiss,
            Function0 onSubmit, Function1 onOptionChange, Function1 onModelChange, MutableState textState, MutableState expandedState) {
        super(1);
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
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // Unwraps the Android KeyEvent from the Compose wrapper; its key code and
                    // event type drive every branch below.
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(event, "event");
                    // In confirm mode, Enter and NumPadEnter are consumed for every event type,
                    // but onConfirm runs only when the type matches 1; all other keys fall through
                    // to command handling.
                    if (confirmMode) {
                        Key[] confirmKeys = new Key[2];
                        long confirmKey = Bridges.getEnter();
                        confirmKeys[0] = Bridges.keyBox(confirmKey);
                        long altConfirmKey = Bridges.getNumPadEnter();
                        confirmKeys[1] = Bridges.keyBox(altConfirmKey);
                        List keys = CollectionsKt.listOf(confirmKeys);
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (keys.contains(Bridges.keyBox(key))) {
                            if (Bridges.keyEventTypeEquals(Bridges.getType(event), 1)) {
                                this.onConfirm.invoke();
                            }
                            return Boolean.TRUE;
                        }
                    }
                    // Outside confirm mode, and for non-confirm keys inside it, a null commands
                    // list returns FALSE so nothing is consumed.
                    List commands = this.commands;
                    Boolean handled;
                    if (commands == null) {
                        handled = Boolean.FALSE;
                    } else {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        boolean isNextKey = Bridges.keyEquals(key, Bridges.getDirectionDown());
                        int firstIndex = 0;
                        MutableState selected = this.selectedIndex;
                        if (isNextKey) {
                            // Arrow moves apply only to type 2 events, yet the key is still
                            // consumed for other types, because handled becomes TRUE afterwards.
                            if (Bridges.keyEventTypeEquals(Bridges.getType(event), 2)) {
                                int next = ((Number) selected.getValue()).intValue() + 1;
                                int lastIndex = CollectionsKt.getLastIndex(commands);
                                // Clamps to the last index; e.g. with 3 commands and selection 2,
                                // the next value 3 stays 2. An empty list gives getLastIndex -1,
                                // so the upper bound is raised to 0 and coerceIn never gets a max
                                // below its min.
                                selected.setValue(RangesKt.coerceIn(next, 0, lastIndex < 0 ? 0 : lastIndex));
                            }
                        } else if (Bridges.keyEquals(key, Bridges.getDirectionUp())) {
                            if (Bridges.keyEventTypeEquals(Bridges.getType(event), 2)) {
                                int previous = ((Number) selected.getValue()).intValue() - 1;
                                // Stops at the first entry instead of going negative; e.g.
                                // selection 0 gives -1, which is replaced by 0.
                                selected.setValue(previous >= 0 ? previous : firstIndex);
                            }
                        } else if (Bridges.keyEquals(key, Bridges.getEnter()) || Bridges.keyEquals(key, Bridges.getNumPadEnter())) {
                            if (Bridges.keyEventTypeEquals(Bridges.getType(event), 1)) {
                                // getOrNull yields null when the selection is out of range, for
                                // example with an empty list, so Enter then does nothing but is
                                // still consumed.
                                ThreadType command = (ThreadType) CollectionsKt.getOrNull(commands, ((Number) selected.getValue()).intValue());
                                if (command != null) {
                                    // Uses the same ChatLayout.show call and arguments as the
                                    // keyboard action in mode 1, so Enter and that action pick a
                                    // command the same way.
                                    ChatLayout.show(this.textState, this.expandedState, this.focusManager, this.inputState, command,
                                            this.commands, this.onDismiss, this.onSubmit, this.onInputChange, this.onCommand,
                                            this.onOptionChange, this.onModelChange, this.keyboardController);
                                }
                            }
                        } else {
                            boolean isCompleteKey = Bridges.keyEquals(key, Bridges.getTab());
                            Function1 inputChange = this.onInputChange;
                            if (isCompleteKey) {
                                if (Bridges.keyEventTypeEquals(Bridges.getType(event), 1)) {
                                    ThreadType command = (ThreadType) CollectionsKt.getOrNull(commands, ((Number) selected.getValue()).intValue());
                                    if (command != null) {
                                        // Replaces the input with a slash and the command key and
                                        // places the cursor at the end; e.g. key help gives /help
                                        // with range 5 to 5.
                                        String text = "/" + command.getKey();
                                        int length = text.length();
                                        inputChange.invoke(Bridges.TextFieldValueDefault(text, TextRangeKt.TextRange(length, length), null, 4));
                                    }
                                }
                            } else {
                                // Any key not matched above returns FALSE, leaving the event to
                                // other handlers.
                                if (!Bridges.keyEquals(key, Bridges.getEscape())) {
                                    return Boolean.FALSE;
                                }
                                if (Bridges.keyEventTypeEquals(Bridges.getType(event), 1)) {
                                    // Escape passes onInputChange a new value built by
                                    // Bridges.TextFieldValueDefault with no text given.
                                    inputChange.invoke(Bridges.TextFieldValueDefault(null, 0L, null, 7));
                                }
                            }
                        }
                        // Every path that reaches here has matched a command key, so the event
                        // counts as consumed whatever its type.
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
            // Mode 1 has no event-type check: confirm mode calls onConfirm directly, otherwise the
            // highlighted command, if commands is non-null and the index is valid, goes to
            // ChatLayout.show.
            default:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
                if (confirmMode) {
                    this.onConfirm.invoke();
                } else {
                    List commands = this.commands;
                    if (commands != null) {
                        ThreadType command = (ThreadType) CollectionsKt.getOrNull(commands, ((Number) this.selectedIndex.getValue()).intValue());
                        if (command != null) {
                            ChatLayout.show(this.textState, this.expandedState, this.focusManager, this.inputState, command,
                                    this.commands, this.onDismiss, this.onSubmit, this.onInputChange, this.onCommand,
                                    this.onOptionChange, this.onModelChange, this.keyboardController);
                        }
                    }
                }
                // The keyboard action returns Unit, so it reports nothing about whether a command
                // was applied.
                return Unit.INSTANCE;
        }
    }
}
