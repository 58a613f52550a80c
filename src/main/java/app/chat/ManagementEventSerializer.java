package app.chat;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Six elements in index order: rev int, at long, state, reason and turn strings, then child, an
 * optional nullable string.
 */
public final class ManagementEventSerializer implements V2.z_2 {
    public static final ManagementEventSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        ManagementEventSerializer managementEventSerializer = new ManagementEventSerializer();
        INSTANCE = managementEventSerializer;
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ManagementEvent", managementEventSerializer, 6);
        pluginGeneratedSerialDescriptor.m("rev", false);
        pluginGeneratedSerialDescriptor.m("at", false);
        pluginGeneratedSerialDescriptor.m("state", false);
        pluginGeneratedSerialDescriptor.m("reason", false);
        pluginGeneratedSerialDescriptor.m("turn", false);
        // child is the only optional element; the other five must be present.
        pluginGeneratedSerialDescriptor.m("child", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ManagementEvent value = (ManagementEvent) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 encoderBeginStructure = encoder.a(pluginGeneratedSerialDescriptor);
        // Unlike the other calls, m takes the index before the value and the descriptor last.
        encoderBeginStructure.m(0, value.rev, pluginGeneratedSerialDescriptor);
        encoderBeginStructure.o(pluginGeneratedSerialDescriptor, 1, value.at);
        encoderBeginStructure.w(pluginGeneratedSerialDescriptor, 2, value.state);
        encoderBeginStructure.w(pluginGeneratedSerialDescriptor, 3, value.reason);
        encoderBeginStructure.w(pluginGeneratedSerialDescriptor, 4, value.turn);
        // The optional "child" element is written only when it is set or defaults are encoded
        if (encoderBeginStructure.y(pluginGeneratedSerialDescriptor) || value.child != null) {
            encoderBeginStructure.q(pluginGeneratedSerialDescriptor, 5, V2.c0_2.a, value.child);
        }
        encoderBeginStructure.x(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 compositeDecoderBeginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        String strDecodeStringElement4 = null;
        String strDecodeStringElement5 = null;
        String strDecodeStringElement6 = null;
        String childSerializers = null;
        // Bitmask of elements read: rev 1, at 2, state 4, reason 8, turn 16, child 32. All five
        // required elements give 31; 63 means child was read too.
        int elementIndex = 0;
        int iDecodeIntElement3 = 0;
        long jDecodeLongElement3 = 0L;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.n(pluginGeneratedSerialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    iDecodeIntElement3 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 0);
                    elementIndex |= 1;
                    break;
                case 1:
                    jDecodeLongElement3 = compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 1);
                    elementIndex |= 2;
                    break;
                case 2:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.A(pluginGeneratedSerialDescriptor, 2);
                    elementIndex |= 4;
                    break;
                case 3:
                    strDecodeStringElement5 = compositeDecoderBeginStructure.A(pluginGeneratedSerialDescriptor, 3);
                    elementIndex |= 8;
                    break;
                case 4:
                    strDecodeStringElement6 = compositeDecoderBeginStructure.A(pluginGeneratedSerialDescriptor, 4);
                    elementIndex |= 16;
                    break;
                case 5:
                    // childSerializers holds the decoded child string, or null.
                    childSerializers = (String) compositeDecoderBeginStructure.r(pluginGeneratedSerialDescriptor, 5, V2.c0_2.a, childSerializers);
                    elementIndex |= 32;
                    break;
                // An unknown element index throws R2.d_2.
                default:
                    throw new R2.d_2(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.t(pluginGeneratedSerialDescriptor);
        return new ManagementEvent(elementIndex, iDecodeIntElement3, jDecodeLongElement3, strDecodeStringElement4, strDecodeStringElement5, strDecodeStringElement6, childSerializers);
    }

    @Override
    public final R2.a_2[] c() {
        // The order must match the indices. Positions 2 to 4 reuse the plain string serializer,
        // and position 5 is its nullable form.
        V2.c0_2 stringSerializer = V2.c0_2.a;
        R2.a_2 nullableStringSerializer = AppUtils.asNullableSerializer(stringSerializer);
        return new R2.a_2[]{V2.E_2.a, V2.K_2.a, stringSerializer, stringSerializer, stringSerializer, nullableStringSerializer};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
