package app.ui;

public final class TapSelectionHandler extends y2.Lambda implements x2.Function1 {
    public final z0 state;
    public final e0.o_2 focusRequester;
    public final boolean readOnly;
    public final boolean enabled;
    public final F.t0_2 selectionManager;
    public final M0.t_2 offsetMapping;

    public TapSelectionHandler(z0 state, e0.o_2 focusRequester, boolean readOnly, boolean enabled, F.t0_2 selectionManager, M0.t_2 offsetMapping) {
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
        long tapPosition = ((f0.c_2) obj).a;
        boolean showKeyboard = !this.readOnly;
        z0 z0Var = this.state;
        // A tap on an unfocused field only requests focus. On a focused field that is not
        // read-only, it calls the text input instead.
        if (!z0Var.b()) {
            this.focusRequester.b();
        } else if (showKeyboard) {
            y0.M0_2 textInput = z0Var.c;
            if (textInput != null) {
                ((y0.j0_2) textInput).b();
            }
        }
        // Focus is read again here, since the request above may already have taken effect.
        if (z0Var.b() && this.enabled) {
            // Outside selection mode, a tap collapses the selection to the tapped offset, mapped
            // through offsetMapping. For example, offset 5 gives the range 5..5.
            if (z0Var.a() != k0_2.Selection) {
                j1_2 layoutProxy = z0Var.d();
                if (layoutProxy != null) {
                    int offset = layoutProxy.b(tapPosition, true);
                    int transformedOffset = this.offsetMapping.c(offset);
                    M0.A_2 newValue = M0.A_2.a((M0.A_2) z0Var.d.j, null, F1.x_2.j(transformedOffset, transformedOffset), 5);
                    z0Var.t.invoke(newValue);
                    // The Cursor state is set only when the field has text.
                    if (z0Var.a.a.a.length() > 0) {
                        k0_2 cursor = k0_2.Cursor;
                        z0Var.k.setValue(cursor);
                    }
                }
            } else {
                // In selection mode the tap position goes to selectionManager instead.
                this.selectionManager.g(new f0.c_2(tapPosition));
            }
        }
        return k2.Unit.INSTANCE;
    }
}
