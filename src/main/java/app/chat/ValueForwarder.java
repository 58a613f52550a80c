package app.chat;

/**
 * Zero-argument action that reads state and passes a value to onValue. Kind 2 and the default case
 * both forward the raw string.
 */
public final class ValueForwarder extends y2.k_2 implements x2.a_2 {
    public final int kind;
    public final x2.c_2 onValue;
    public final N.c0_2 state;

    public ValueForwarder(Object obj, N.c0_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.onValue = (x2.c_2) obj;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                Boolean zReadBoolean = app.core2.AppUtilKt.readBoolean(this.state);
                this.onValue.q(zReadBoolean);
                return k2.z_2.a;
            case 1:
                // The text goes through G2.h_2.D0 and is then sent as a HubAccessChange with
                // "project" and true.
                String string = G2.h_2.D0((String) this.state.getValue()).toString();
                HubAccessChange hubAccessChange = new HubAccessChange("project", string, true);
                this.onValue.q(hubAccessChange);
                return k2.z_2.a;
            case 2:
                String str = (String) this.state.getValue();
                this.onValue.q(str);
                return k2.z_2.a;
            default:
                String str2 = (String) this.state.getValue();
                this.onValue.q(str2);
                return k2.z_2.a;
        }
    }
}
