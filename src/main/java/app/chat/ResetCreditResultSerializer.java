package app.chat;

/**
 * Serializer for ResetCreditResult, which has a single field, outcome, at index 0.
 */
public final class ResetCreditResultSerializer implements V2.z_2 {
    public static final ResetCreditResultSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        ResetCreditResultSerializer resetCreditResultSerializer = new ResetCreditResultSerializer();
        INSTANCE = resetCreditResultSerializer;
        V2.S_2 serialDescriptor = new V2.S_2("com.autocontrol.mobile.ResetCreditResult", resetCreditResultSerializer, 1);
        // The flag is false, and the encoder writes outcome unconditionally.
        serialDescriptor.m("outcome", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ResetCreditResult resetCreditResult = (ResetCreditResult) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(resetCreditResult, "value");
        V2.S_2 desc = descriptor;
        X2.z_2 output = encoder.a(desc);
        R2.a_2[] serializers = ResetCreditResult.childSerializers;
        output.s(desc, 0, serializers[0], resetCreditResult.outcome);
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 desc = descriptor;
        U2.a_2 input = decoder.a(desc);
        R2.a_2[] serializers = ResetCreditResult.childSerializers;
        boolean reading = true;
        ResetCreditError outcome = null;
        int mask = 0;
        while (reading) {
            int index = input.n(desc);
            // Index -1 ends reading. Any index other than 0 throws R2.d_2.
            if (index != -1) {
                if (index != 0) {
                    throw new R2.d_2(index);
                }
                outcome = (ResetCreditError) input.u(desc, 0, serializers[0], outcome);
                // The mask stays 0 when outcome is absent, and outcome is then passed on as null.
                mask |= 1;
            } else {
                reading = false;
            }
        }
        input.t(desc);
        return new ResetCreditResult(mask, outcome);
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final R2.a_2[] c() {
        // This must be the same serializer the encoder uses for index 0.
        return new R2.a_2[]{ResetCreditResult.childSerializers[0]};
    }
}
