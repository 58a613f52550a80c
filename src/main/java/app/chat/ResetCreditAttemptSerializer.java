package app.chat;

public final class ResetCreditAttemptSerializer implements V2.z_2 {
    public static final ResetCreditAttemptSerializer INSTANCE = new ResetCreditAttemptSerializer();
    public static final V2.S_2 descriptor;

    static {
        // Three serial fields. scope and request_id are registered as required, and credit_id as
        // optional (true).
        V2.S_2 pd = new V2.S_2("com.autocontrol.mobile.ResetCreditAttempt", INSTANCE, 3);
        pd.m("scope", false);
        pd.m("request_id", false);
        pd.m("credit_id", true);
        descriptor = pd;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ResetCreditAttempt value = (ResetCreditAttempt) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(value, "value");
        V2.S_2 pd = descriptor;
        X2.z_2 output = encoder.a(pd);
        output.w(pd, 0, value.scope);
        output.w(pd, 1, value.requestId);
        // credit_id is left out when it is null, unless output.y asks for it. When it is written,
        // it goes through the nullable-capable q call at index 2.
        boolean hasCreditId = output.y(pd);
        String creditId = value.creditId;
        if (!hasCreditId) {
            if (creditId == null) {
                output.x(pd);
                return;
            }
        }
        V2.c0_2 stringSerializer = V2.c0_2.a;
        output.q(pd, 2, stringSerializer, creditId);
        output.x(pd);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pd = descriptor;
        U2.a_2 input = decoder.a(pd);
        String scope = null;
        String requestId = null;
        String creditId = null;
        // Bit mask of the fields that were read: 1 is scope, 2 is request_id and 4 is credit_id.
        // It is handed to the constructor together with the values.
        int fields = 0;
        boolean running = true;
        while (running) {
            int index = input.n(pd);
            // -1 ends the object. Any index other than 0, 1 or 2 throws R2.d_2.
            if (index == -1) {
                running = false;
                continue;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        V2.c0_2 stringSerializer = V2.c0_2.a;
                        creditId = (String) input.r(pd, 2, stringSerializer, creditId);
                        fields |= 4;
                    } else {
                        throw new R2.d_2(index);
                    }
                } else {
                    requestId = input.A(pd, 1);
                    fields |= 2;
                }
            } else {
                scope = input.A(pd, 0);
                fields |= 1;
            }
        }
        input.t(pd);
        return new ResetCreditAttempt(fields, scope, requestId, creditId);
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // Order must match the descriptor indices. Only credit_id is wrapped as nullable.
        return new R2.a_2[]{stringSerializer, stringSerializer, h3.d_2.v(stringSerializer)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
