/*
 * Builds, during composition, the key-event Modifier of a text field from its state, selection
 * manager, value, flags, offset mapping, undo manager, change callback and IME action. Two helper
 * objects live in the composer's remembered slots and survive recomposition. An R0_2 processor is
 * rebuilt from them and the current inputs on every call. The processor is wrapped in a
 * KeyFocusActionHandler reference, also remembered, and passed to onKeyEvent.
 */
package app.ui;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class KeyInputHandler extends Lambda implements Function3 {
    public final z0 state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapping;
    public final r1_2 undoManager;
    public final Function1 onValueChange;
    public final int imeAction;

    public KeyInputHandler(z0 state, TextFieldSelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine, OffsetMapping offsetMapping, r1_2 undoManager, O_2 onValueChange, int imeAction) {
        super(3);
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // startReplaceGroup and the endReplaceGroup before the return must stay paired; the three
        // rememberedValue reads between them are matched to slots by order, so reordering them
        // swaps which object each slot returns.
        composer.startReplaceGroup(851809892);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Empty marks a slot with nothing stored yet, so each helper is created on the first
        // composition and reused after that.
        if (remembered == empty) {
            remembered = new F.y0_2();
            composer.updateRememberedValue(remembered);
        }
        F.y0_2 pendingKeyState = (F.y0_2) remembered;
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = new i0_2();
            composer.updateRememberedValue(remembered2);
        }
        i0_2 deadKeyState = (i0_2) remembered2;
        R0_2 keyInputProcessor = new R0_2(this.state, this.selectionManager, this.value, this.editable, this.singleLine, pendingKeyState, this.offsetMapping, this.undoManager, deadKeyState, (O_2) this.onValueChange, this.imeAction);
        Modifier.Companion companion = Modifier.Companion;
        boolean changed = composer.i(keyInputProcessor);
        Object remembered3 = composer.rememberedValue();
        // The reference is replaced when i returns true for the rebuilt processor, or when no
        // reference has been stored yet.
        if (changed || remembered3 == empty) {
            // The last argument, 0, is the id that picks the case run by
            // KeyFocusActionHandler.invoke; the processor becomes its receiver.
            remembered3 = new KeyFocusActionHandler(1, keyInputProcessor, R0_2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0);
            composer.updateRememberedValue(remembered3);
        }
        Modifier keyModifier = KeyInputModifierKt.onKeyEvent(companion, (Function1) ((FunctionReferenceImpl) remembered3));
        composer.endReplaceGroup();
        return keyModifier;
    }
}
