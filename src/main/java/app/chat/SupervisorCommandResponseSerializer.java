package app.chat;

public final class SupervisorCommandResponseSerializer implements V2.z_2 {
    public static final SupervisorCommandResponseSerializer INSTANCE = new SupervisorCommandResponseSerializer();
    public static final V2.S_2 descriptor;

    static {
        // Every one of the eight fields is registered as optional, so input may carry any subset
        // of them.
        V2.S_2 pd = new V2.S_2("com.autocontrol.mobile.SupervisorCommandResponseDto", INSTANCE, 8);
        pd.m("ok", true);
        pd.m("action", true);
        pd.m("duration_ms", true);
        pd.m("output", true);
        pd.m("access_token", true);
        pd.m("approval_required", true);
        pd.m("approval_url", true);
        pd.m("status", true);
        descriptor = pd;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        SupervisorCommandResponse value = (SupervisorCommandResponse) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(value, "value");
        V2.S_2 pd = descriptor;
        X2.z_2 output = encoder.a(pd);

        // Each field is written only when it differs from its default or the format asks for defaults
        boolean hasOk = output.y(pd);
        boolean ok = value.ok;
        // ok is written only when it is true or output.y asks for it, so false is the value that
        // gets skipped.
        if (hasOk || ok) {
            output.c(pd, 0, ok);
        }
        boolean hasAction = output.y(pd);
        String action = value.action;
        // action, output and approval_url treat "" as the value to skip. Any other string is
        // always written.
        if (hasAction || !y2.j_2.a(action, "")) {
            output.w(pd, 1, action);
        }
        boolean hasDuration = output.y(pd);
        int durationMs = value.durationMs;
        // duration_ms is skipped when it is 0.
        if (hasDuration || durationMs != 0) {
            output.m(2, durationMs, pd);
        }
        boolean hasOutput = output.y(pd);
        String outputText = value.output;
        if (hasOutput || !y2.j_2.a(outputText, "")) {
            output.w(pd, 3, outputText);
        }
        boolean hasToken = output.y(pd);
        String accessToken = value.accessToken;
        // access_token and status are nullable and skipped when null. Otherwise they are written
        // through the q call, which accepts null.
        if (hasToken || accessToken != null) {
            output.q(pd, 4, V2.c0_2.a, accessToken);
        }
        boolean hasReq = output.y(pd);
        boolean approvalRequired = value.approvalRequired;
        if (hasReq || approvalRequired) {
            output.c(pd, 5, approvalRequired);
        }
        boolean hasUrl = output.y(pd);
        String approvalUrl = value.approvalUrl;
        if (hasUrl || !y2.j_2.a(approvalUrl, "")) {
            output.w(pd, 6, approvalUrl);
        }
        boolean hasStatus = output.y(pd);
        SupervisorStatus status = value.status;
        if (hasStatus || status != null) {
            output.q(pd, 7, SupervisorStatusDtoSerializer.INSTANCE, status);
        }
        output.x(pd);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pd = descriptor;
        U2.a_2 input = decoder.a(pd);
        boolean ok = false;
        String action = null;
        int durationMs = 0;
        String output = null;
        String accessToken = null;
        String approvalUrl = null;
        SupervisorStatus status = null;
        // Bits 1 through 128 record indices 0 through 7 in order. For example, reading only ok and
        // status gives 1 | 128 = 129.
        int fields = 0;
        boolean approvalRequired = false;
        boolean running = true;
        while (running) {
            int index = input.n(pd);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    ok = input.C(pd, 0);
                    fields |= 1;
                    break;
                case 1:
                    action = input.A(pd, 1);
                    fields |= 2;
                    break;
                case 2:
                    durationMs = input.s(pd, 2);
                    fields |= 4;
                    break;
                case 3:
                    output = input.A(pd, 3);
                    fields |= 8;
                    break;
                case 4:
                    V2.c0_2 stringSerializer = V2.c0_2.a;
                    accessToken = (String) input.r(pd, 4, stringSerializer, accessToken);
                    fields |= 16;
                    break;
                case 5:
                    approvalRequired = input.C(pd, 5);
                    fields |= 32;
                    break;
                case 6:
                    approvalUrl = input.A(pd, 6);
                    fields |= 64;
                    break;
                case 7:
                    status = (SupervisorStatus) input.r(pd, 7, SupervisorStatusDtoSerializer.INSTANCE, status);
                    fields |= 128;
                    break;
                default:
                    // Unknown indices throw instead of being skipped.
                    throw new R2.d_2(index);
            }
        }
        // Closes the structure opened by decoder.a before the value is built.
        input.t(pd);
        return new SupervisorCommandResponse(fields, ok, action, durationMs, output, accessToken, approvalRequired, approvalUrl, status);
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        R2.a_2 nullableAccessToken = h3.d_2.v(stringSerializer);
        R2.a_2 nullableStatus = h3.d_2.v(SupervisorStatusDtoSerializer.INSTANCE);
        // Entries must line up with descriptor indices 0 to 7. Entries 4 and 7 are nullable,
        // matching the null writes for access_token and status.
        R2.a_2[] serializers = new R2.a_2[8];
        serializers[0] = V2.f_2.a;
        serializers[1] = stringSerializer;
        serializers[2] = V2.E_2.a;
        serializers[3] = stringSerializer;
        serializers[4] = nullableAccessToken;
        serializers[5] = V2.f_2.a;
        serializers[6] = stringSerializer;
        serializers[7] = nullableStatus;
        return serializers;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
