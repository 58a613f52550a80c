package app.chat;

/**
 * A zero-argument action that passes a fixed value to command by kind. Any kind other than 0 to 2
 * takes the default branch.
 */
public final class DefaultCommandLambda extends y2.k_2 implements x2.a_2 {
    public final int kind;
    public final x2.c_2 command;

    public DefaultCommandLambda(int kind, x2.c_2 command) {
        super(0);
        this.kind = kind;
        this.command = command;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
        case 0:
            M0.A_2 emptyValue = new M0.A_2(7, 0L, null);
            this.command.q(emptyValue);
            break;
        case 1:
            this.command.q("default");
            break;
        case 2:
            this.command.q("");
            break;
        default:
            g0.L_2 current = x0.a0_2.P;
            this.command.q(current);
            // D is recomputed from x, A, C and B only after command has run with the same object.
            current.D = current.x.c(current.A, current.C, current.B);
            break;
        }
        return k2.z_2.a;
    }
}
