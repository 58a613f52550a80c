/*
 * Handles a tap at a position in a text field's layout. If the field is unfocused it requests
 * focus; if already focused and not read-only it shows the software keyboard. Then, while focused
 * and enabled, it moves the cursor to the tapped character, or passes the tap to the selection
 * manager when a() reports Selection.
 */
package app.ui;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TapSelectionHandler extends Lambda implements Function1 {
    public final z0 state;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TapSelectionHandler(z0 state, FocusRequester focusRequester, boolean readOnly, boolean enabled, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        long tapPosition = ((Offset) obj).a;
        boolean showKeyboard = !this.readOnly;
        z0 z0Var = this.state;
        if (!z0Var.b()) {
            this.focusRequester.requestFocus();
        } else if (showKeyboard) {
            SoftwareKeyboardController textInput = z0Var.c;
            if (textInput != null) {
                ((DelegatingSoftwareKeyboardController) textInput).show();
            }
        }
        // b() is read again after the focus request instead of reusing the first result.
        if (z0Var.b() && this.enabled) {
            if (z0Var.a() != k0_2.Selection) {
                j1_2 layoutProxy = z0Var.d();
                if (layoutProxy != null) {
                    // Example: if b maps the tap to offset 7 and the mapping turns 7 into 5, the
                    // value gets TextRange(5, 5), which puts the cursor at 5 in the original text.
                    int offset = layoutProxy.b(tapPosition, true);
                    int transformedOffset = this.offsetMapping.transformedToOriginal(offset);
                    TextFieldValue newValue = Bridges.copyDefault((TextFieldValue) z0Var.d.j, null, TextRangeKt.TextRange(transformedOffset, transformedOffset), null, 5);
                    z0Var.t.invoke(newValue);
                    // k is set to Cursor only when z0Var.a.a.a is non-empty; for empty text the
                    // new value is still sent but k does not change.
                    if (z0Var.a.a.a.length() > 0) {
                        k0_2 cursor = k0_2.Cursor;
                        z0Var.k.setValue(cursor);
                    }
                }
            } else {
                this.selectionManager.g(Bridges.offsetBox(tapPosition));
            }
        }
        return Unit.INSTANCE;
    }
}
