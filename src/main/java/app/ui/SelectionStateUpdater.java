/*
 * Runs with the text field's new layout coordinates. It records them on the state and on the
 * layout object from d(), then, only when enabled, refreshes selection or cursor state according
 * to a() and passes the new geometry to the text input session. That last step runs only when
 * every link is present: a session, b() true, attached inner coordinates and non-null outer
 * coordinates.
 */
package app.ui;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionStateUpdater extends Lambda implements Function1 {
    public final z0 state;
    public final boolean enabled;
    public final WindowInfo windowInfo;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;

    public SelectionStateUpdater(z0 state, boolean enabled, WindowInfo windowInfo, TextFieldSelectionManager selectionManager, TextFieldValue value, OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.selectionManager = selectionManager;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        z0 z0Var = this.state;
        // The coordinates are stored even when the field is disabled; only the steps below depend
        // on enabled.
        z0Var.h = coordinates;
        j1_2 layoutProxy = z0Var.d();
        if (layoutProxy != null) {
            layoutProxy.b = coordinates;
        }
        if (this.enabled) {
            k0_2 handleState = z0Var.a();
            k0_2 selectionHandle = k0_2.Selection;
            MutableState mutableState = z0Var.o;
            TextFieldValue textFieldValue = this.value;
            TextFieldSelectionManager manager = this.selectionManager;
            if (handleState == selectionHandle) {
                // manager.s() runs only when z0Var.l holds true and the window has focus; if
                // either is false, for example after the window loses focus, m() runs instead.
                if (((Boolean) z0Var.l.getValue()).booleanValue() && ((WindowInfoImpl) this.windowInfo).isWindowFocused()) {
                    manager.s();
                } else {
                    manager.m();
                }
                // w is called with true and then with false, and the two results go to m and n in
                // that order.
                Boolean startVisible = F.h0_2.w(manager, true);
                z0Var.m.setValue(startVisible);
                Boolean endVisible = F.h0_2.w(manager, false);
                z0Var.n.setValue(endVisible);
                // o becomes true when the value's selection is collapsed, with start equal to end:
                // 4..4 gives true, 4..9 gives false.
                mutableState.setValue(Bridges.getCollapsed(Bridges.getSelection(textFieldValue)));
            } else if (z0Var.a() == k0_2.Cursor) {
                // When a() returns any other value, o, m and n keep their previous values.
                mutableState.setValue(F.h0_2.w(manager, true));
            }
            v0_2.u(z0Var, textFieldValue, this.offsetMapping);
            j1_2 layoutProxy2 = z0Var.d();
            if (layoutProxy2 != null) {
                TextInputSession inputSession = z0Var.e;
                if (inputSession != null && z0Var.b()) {
                    LayoutCoordinates innerCoordinates = layoutProxy2.b;
                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                        LayoutCoordinates outerCoordinates = layoutProxy2.c;
                        if (outerCoordinates != null) {
                            OffsetMapping mapping = this.offsetMapping;
                            a_2 transform = new a_2(1, innerCoordinates);
                            Rect innerBounds = F.h0_2.y(innerCoordinates);
                            Rect outerBounds = innerCoordinates.localBoundingBoxOf(outerCoordinates, false);
                            // The update is sent only when the value read from inputSession.a.b
                            // equals this session, so a session that has been replaced there
                            // receives nothing.
                            if (Intrinsics.areEqual((TextInputSession) inputSession.a.b.get(), inputSession)) {
                                inputSession.b.d(textFieldValue, mapping, layoutProxy2.a, transform, innerBounds, outerBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
