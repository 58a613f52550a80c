package app.ui;

/**
 * Runs with each new set of layout coordinates for the field. When enabled, it also refreshes
 * handle state and pushes the cursor geometry to the input session.
 */
public final class SelectionStateUpdater extends y2.Lambda implements x2.Function1 {
    public final z0 state;
    public final boolean enabled;
    public final y0.Y0_2 windowInfo;
    public final F.t0_2 selectionManager;
    public final M0.A_2 value;
    public final M0.t_2 offsetMapping;

    public SelectionStateUpdater(z0 state, boolean enabled, y0.Y0_2 windowInfo, F.t0_2 selectionManager, M0.A_2 value, M0.t_2 offsetMapping) {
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
        v0.t_2 coordinates = (v0.t_2) obj;
        z0 z0Var = this.state;
        // The coordinates are stored first because z0Var.d() and v0_2.u below read layout from the
        // state.
        z0Var.h = coordinates;
        j1_2 layoutProxy = z0Var.d();
        if (layoutProxy != null) {
            layoutProxy.b = coordinates;
        }
        if (this.enabled) {
            k0_2 handleState = z0Var.a();
            k0_2 selectionHandle = k0_2.Selection;
            N.k0_2 mutableState = z0Var.o;
            M0.A_2 textFieldValue = this.value;
            F.t0_2 manager = this.selectionManager;
            if (handleState == selectionHandle) {
                if (((Boolean) z0Var.l.getValue()).booleanValue() && ((y0.Z0_2) this.windowInfo).a()) {
                    manager.s();
                } else {
                    manager.m();
                }
                Boolean startVisible = F.h0_2.w(manager, true);
                z0Var.m.setValue(startVisible);
                Boolean endVisible = F.h0_2.w(manager, false);
                z0Var.n.setValue(endVisible);
                // In selection mode this is set from the selection range in `value`, not from the
                // handle visibility used in cursor mode.
                mutableState.setValue(G0.L_2.b(textFieldValue.b));
            } else if (z0Var.a() == k0_2.Cursor) {
                mutableState.setValue(F.h0_2.w(manager, true));
            }
            v0_2.u(z0Var, textFieldValue, this.offsetMapping);
            j1_2 layoutProxy2 = z0Var.d();
            if (layoutProxy2 != null) {
                M0.G inputSession = z0Var.e;
                if (inputSession != null && z0Var.b()) {
                    v0.t_2 innerCoordinates = layoutProxy2.b;
                    if (innerCoordinates != null && innerCoordinates.w()) {
                        v0.t_2 outerCoordinates = layoutProxy2.c;
                        if (outerCoordinates != null) {
                            M0.t_2 mapping = this.offsetMapping;
                            a_2 transform = new a_2(1, innerCoordinates);
                            f0.d_2 innerBounds = F.h0_2.y(innerCoordinates);
                            f0.d_2 outerBounds = innerCoordinates.e(outerCoordinates, false);
                            // Geometry goes only to the session the shared holder still returns,
                            // so a replaced session gets no updates.
                            if (y2.Intrinsics.areEqual((M0.G) inputSession.a.b.get(), inputSession)) {
                                inputSession.b.d(textFieldValue, mapping, layoutProxy2.a, transform, innerBounds, outerBounds);
                            }
                        }
                    }
                }
            }
        }
        return k2.Unit.INSTANCE;
    }
}
