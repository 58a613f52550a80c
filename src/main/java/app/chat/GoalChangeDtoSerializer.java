package app.chat;

/**
 * Encodes and decodes GoalChangeDto with four fields. Elements 0 and 1 are required strings;
 * elements 2 and 3 are nullable strings that may be left out.
 */
public final class GoalChangeDtoSerializer implements V2.z_2 {
    public static final GoalChangeDtoSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        GoalChangeDtoSerializer serializer = new GoalChangeDtoSerializer();
        INSTANCE = serializer;
        // The element names are the keys on the wire, for example expected_objective for the field
        // expectedObjective. Renaming or reordering them changes the format and the indexes used
        // below.
        V2.S_2 serialDescriptor = new V2.S_2("com.autocontrol.mobile.GoalChangeDto", serializer, 4);
        serialDescriptor.m("scope", false);
        serialDescriptor.m("action", false);
        serialDescriptor.m("objective", true);
        serialDescriptor.m("expected_objective", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        GoalChangeDto value = (GoalChangeDto) obj;
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 output = encoder.a(pluginGeneratedSerialDescriptor);
        output.w(pluginGeneratedSerialDescriptor, 0, value.scope);
        output.w(pluginGeneratedSerialDescriptor, 1, value.action);
        // A null objective is written only when output.y(...) asks for it; otherwise the key is
        // left out. The same applies to expectedObjective.
        if (output.y(pluginGeneratedSerialDescriptor) || value.objective != null) {
            output.q(pluginGeneratedSerialDescriptor, 2, V2.c0_2.a, value.objective);
        }
        if (output.y(pluginGeneratedSerialDescriptor) || value.expectedObjective != null) {
            output.q(pluginGeneratedSerialDescriptor, 3, V2.c0_2.a, value.expectedObjective);
        }
        output.x(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 input = decoder.a(pluginGeneratedSerialDescriptor);
        // Each field that is read sets one bit in i. For example, scope and action alone give 3,
        // and all four fields give 15. The constructor receives this mask.
        boolean reading = true;
        int i = 0;
        String action = null;
        String scope = null;
        String objective = null;
        String expectedObjective = null;
        while (reading) {
            int index = input.n(pluginGeneratedSerialDescriptor);
            // An index of -1 ends the object. Any index other than 0 to 3 throws.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scope = input.A(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                action = input.A(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                objective = (String) input.r(pluginGeneratedSerialDescriptor, 2, V2.c0_2.a, objective);
                i |= 4;
            } else {
                if (index != 3) {
                    throw new R2.d_2(index);
                }
                expectedObjective = (String) input.r(pluginGeneratedSerialDescriptor, 3, V2.c0_2.a, expectedObjective);
                i |= 8;
            }
        }
        input.t(pluginGeneratedSerialDescriptor);
        return new GoalChangeDto(i, scope, action, objective, expectedObjective);
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // The array order must follow the element indexes 0 to 3. The two optional fields are
        // wrapped by h3.d_2.v.
        return new R2.a_2[]{stringSerializer, stringSerializer, h3.d_2.v(stringSerializer), h3.d_2.v(stringSerializer)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
