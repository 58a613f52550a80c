package app.chat;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SupervisorEndpointDtoSerializer implements V2.z_2 {
    public static final SupervisorEndpointDtoSerializer INSTANCE = new SupervisorEndpointDtoSerializer();
    public static final V2.S_2 descriptor;

    static {
        // All three elements are declared with true. The decoder accepts input with any of them
        // absent.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.SupervisorEndpointDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("pid", true);
        pluginGeneratedSerialDescriptor.m("port", true);
        pluginGeneratedSerialDescriptor.m("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        SupervisorEndpointDto value = (SupervisorEndpointDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        V2.S_2 descriptor2 = descriptor;
        X2.z_2 compositeEncoderBeginStructure = encoder.a(descriptor2);
        // Each field is written only when defaults are encoded or it differs from its default.
        boolean encodePid = compositeEncoderBeginStructure.y(descriptor2);
        Integer pid = value.pid;
        if (encodePid || pid != null) {
            compositeEncoderBeginStructure.q(descriptor2, 0, V2.E_2.a, pid);
        }
        boolean encodePort = compositeEncoderBeginStructure.y(descriptor2);
        int port = value.port;
        // 8764 is the port default. A port equal to it is omitted unless defaults are encoded, so
        // any reader must apply the same default.
        if (encodePort || port != 8764) {
            compositeEncoderBeginStructure.m(1, port, descriptor2);
        }
        boolean encodeUrl = compositeEncoderBeginStructure.y(descriptor2);
        String url = value.url;
        // An empty url is likewise omitted unless defaults are encoded.
        if (encodeUrl || !Intrinsics.areEqual(url, "")) {
            compositeEncoderBeginStructure.w(descriptor2, 2, url);
        }
        compositeEncoderBeginStructure.x(descriptor2);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.S_2 descriptor2 = descriptor;
        U2.a_2 compositeDecoderBeginStructure = decoder.a(descriptor2);
        Integer pid = null;
        boolean z = true;
        String strDecodeStringElement = null;
        int seenMask = 0;
        // port starts at 0 and url at null. seenMask bits 1, 2 and 4 record whether pid, port or
        // url was actually read, and the constructor receives that mask.
        int port = 0;
        while (z) {
            int index = compositeDecoderBeginStructure.n(descriptor2);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                pid = (Integer) compositeDecoderBeginStructure.r(descriptor2, 0, V2.E_2.a, pid);
                seenMask |= 1;
            } else if (index == 1) {
                port = compositeDecoderBeginStructure.s(descriptor2, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new R2.d_2(index);
                }
                strDecodeStringElement = compositeDecoderBeginStructure.A(descriptor2, 2);
                seenMask |= 4;
            }
        }
        compositeDecoderBeginStructure.t(descriptor2);
        return new SupervisorEndpointDto(seenMask, pid, port, strDecodeStringElement);
    }

    @Override
    public final R2.a_2[] c() {
        V2.E_2 intSerializer = V2.E_2.a;
        // Order matches the descriptor. pid is nullable; port and url are not.
        return new R2.a_2[]{AppUtils.asNullableSerializer(intSerializer), intSerializer, V2.c0_2.a};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
