package app.chat;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element indices are fixed: scope 0, writable 1, goal 2. Encoder, decoder and c() all depend on
 * this order.
 */
public final class GoalStateDtoSerializer implements V2.z_2 {
    public static final GoalStateDtoSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        GoalStateDtoSerializer goalStateDtoSerializer = new GoalStateDtoSerializer();
        INSTANCE = goalStateDtoSerializer;
        // The serial name and the count of 3 must match the m calls below. Only goal is marked
        // optional.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.GoalStateDto", goalStateDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.m("scope", false);
        pluginGeneratedSerialDescriptor.m("writable", false);
        pluginGeneratedSerialDescriptor.m("goal", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        GoalStateDto value = (GoalStateDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 encoderBeginStructure = encoder.a(pluginGeneratedSerialDescriptor);
        encoderBeginStructure.w(pluginGeneratedSerialDescriptor, 0, value.scope);
        encoderBeginStructure.c(pluginGeneratedSerialDescriptor, 1, value.writable);
        // The optional "goal" element is written only when it is set or defaults are encoded
        if (encoderBeginStructure.y(pluginGeneratedSerialDescriptor) || value.goal != null) {
            encoderBeginStructure.q(pluginGeneratedSerialDescriptor, 2, ThreadGoalDtoSerializer.INSTANCE, value.goal);
        }
        encoderBeginStructure.x(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 compositeDecoderBeginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        String stringElement = null;
        boolean z2 = true;
        ThreadGoalDto threadGoalDto3 = null;
        // Despite its name, elementIndex is a bitmask of the elements seen: 1 scope, 2 writable, 4
        // goal. If all three are read, it is 7.
        int elementIndex = 0;
        boolean booleanElement2 = false;
        while (z2) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.n(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. An index outside 0 to 2 throws R2.d_2.
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex == 0) {
                stringElement = compositeDecoderBeginStructure.A(pluginGeneratedSerialDescriptor, 0);
                elementIndex |= 1;
            } else if (iDecodeElementIndex == 1) {
                booleanElement2 = compositeDecoderBeginStructure.C(pluginGeneratedSerialDescriptor, 1);
                elementIndex |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new R2.d_2(iDecodeElementIndex);
                }
                // The earlier goal value is passed in, so a repeated goal element is decoded with
                // the previous one as its old value.
                threadGoalDto3 = (ThreadGoalDto) compositeDecoderBeginStructure.r(pluginGeneratedSerialDescriptor, 2, ThreadGoalDtoSerializer.INSTANCE, threadGoalDto3);
                elementIndex |= 4;
            }
        }
        compositeDecoderBeginStructure.t(pluginGeneratedSerialDescriptor);
        return new GoalStateDto(elementIndex, stringElement, booleanElement2, threadGoalDto3);
    }

    @Override
    public final R2.a_2[] c() {
        // The order must match the element indices; only goal accepts null.
        return new R2.a_2[]{V2.c0_2.a, V2.f_2.a, AppUtils.asNullableSerializer(ThreadGoalDtoSerializer.INSTANCE)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
