package app.chat;

import java.util.List;

public final class ModelOptionDtoSerializer implements V2.z_2 {
    public static final V2.S_2 descriptor;
    public static final ModelOptionDtoSerializer INSTANCE = new ModelOptionDtoSerializer();

    static {
        // Element order fixes the indices used below: 0 is id, 1 is supported_reasoning_efforts.
        // Only the list is declared with true, so only it is optional.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ModelOptionDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("supported_reasoning_efforts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final R2.a_2[] c() {
        return new R2.a_2[]{V2.c0_2.a, ModelOptionDto.typeSerializers[1]};
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 composite = decoder.a(pluginGeneratedSerialDescriptor);
        R2.a_2[] serializers = ModelOptionDto.typeSerializers;
        boolean reading = true;
        int mask = 0;
        String id = null;
        List list = null;
        // Fields may arrive in any order until index -1. Each sets its own bit in mask, so id
        // alone gives 1 and both give 3. Any other index throws.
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
                list = (List) composite.u(pluginGeneratedSerialDescriptor, 1, serializers[1], list);
                mask |= 2;
            }
        }
        composite.t(pluginGeneratedSerialDescriptor);
        return new ModelOptionDto(mask, id, list);
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ModelOptionDto modelOptionDto = (ModelOptionDto) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(modelOptionDto, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 composite = encoder.a(pluginGeneratedSerialDescriptor);
        composite.w(pluginGeneratedSerialDescriptor, 0, modelOptionDto.id);
        boolean shouldEncode = composite.y(pluginGeneratedSerialDescriptor);
        List list = modelOptionDto.supportedReasoningEfforts;
        // The list is written only when forced or when it differs from the empty default
        if (shouldEncode || !y2.j_2.a(list, l2.t_2.j)) {
            composite.s(pluginGeneratedSerialDescriptor, 1, ModelOptionDto.typeSerializers[1], list);
        }
        composite.x(pluginGeneratedSerialDescriptor);
    }
}
