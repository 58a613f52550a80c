package app.chat;

public final class ReviewAnswerSerializer implements V2.z_2 {
    public static final V2.S_2 descriptor;
    public static final ReviewAnswerSerializer INSTANCE = new ReviewAnswerSerializer();

    static {
        // Both elements are declared with false, so neither is optional. Index 0 is id and index 1
        // is response.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ReviewAnswer", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("response", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        return new R2.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 composite = decoder.a(pluginGeneratedSerialDescriptor);
        String response = null;
        boolean reading = true;
        String id = null;
        int mask = 0;
        // Fields may arrive in either order. id sets bit 1 and response sets bit 2, so a complete
        // payload yields mask 3. Any index besides -1, 0 or 1 throws.
        while (reading) {
            int index = composite.n(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.A(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                throw new R2.d_2(index);
            } else {
                response = composite.A(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            }
        }
        composite.t(pluginGeneratedSerialDescriptor);
        return new ReviewAnswer(mask, id, response);
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ReviewAnswer reviewAnswer = (ReviewAnswer) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(reviewAnswer, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 composite = encoder.a(pluginGeneratedSerialDescriptor);
        // Both fields are always written, in descriptor order, with no default skipping.
        composite.w(pluginGeneratedSerialDescriptor, 0, reviewAnswer.id);
        composite.w(pluginGeneratedSerialDescriptor, 1, reviewAnswer.response);
        composite.x(pluginGeneratedSerialDescriptor);
    }
}
