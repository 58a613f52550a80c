package app.ui;

/**
 * Builds the key-event modifier for a text field. Per-field key state is remembered across
 * recompositions, while the processor is rebuilt each time with current parameters.
 */
public final class KeyInputHandler extends y2.Lambda implements x2.Function3 {
    public final z0 state;
    public final F.t0_2 selectionManager;
    public final M0.A_2 value;
    public final boolean editable;
    public final boolean singleLine;
    public final M0.t_2 offsetMapping;
    public final r1_2 undoManager;
    public final x2.Function1 onValueChange;
    public final int imeAction;

    public KeyInputHandler(z0 state, F.t0_2 selectionManager, M0.A_2 value, boolean editable, boolean singleLine, M0.t_2 offsetMapping, r1_2 undoManager, O_2 onValueChange, int imeAction) {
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
        Z.q_2 modifier = (Z.q_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        ((Number) obj3).intValue();
        composer.Z(851809892);
        Object remembered = composer.O();
        N.X_2 empty = N.m_2.a;
        // pendingKeyState and deadKeyState are created once and reused. A dead key pressed before
        // a recomposition therefore still combines with the next key.
        if (remembered == empty) {
            remembered = new F.y0_2();
            composer.j0(remembered);
        }
        F.y0_2 pendingKeyState = (F.y0_2) remembered;
        Object remembered2 = composer.O();
        if (remembered2 == empty) {
            remembered2 = new i0_2();
            composer.j0(remembered2);
        }
        i0_2 deadKeyState = (i0_2) remembered2;
        R0_2 keyInputProcessor = new R0_2(this.state, this.selectionManager, this.value, this.editable, this.singleLine, pendingKeyState, this.offsetMapping, this.undoManager, deadKeyState, (O_2) this.onValueChange, this.imeAction);
        Z.n_2 companion = Z.n_2.b;
        boolean changed = composer.i(keyInputProcessor);
        Object remembered3 = composer.O();
        // The handler is re-created whenever keyInputProcessor differs from the one last seen, so
        // it never calls a stale processor.
        if (changed || remembered3 == empty) {
            // The final 0 selects the key-event branch of KeyFocusActionHandler.
            remembered3 = new KeyFocusActionHandler(1, keyInputProcessor, R0_2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0);
            composer.j0(remembered3);
        }
        Z.q_2 keyModifier = androidx.compose.ui.input.key.a_2.a(companion, (x2.Function1) ((y2.h_2) remembered3));
        composer.r(false);
        return keyModifier;
    }
}
