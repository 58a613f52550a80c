package app.chat;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResetCreditDtoSerializer implements V2.z_2 {
    public static final ResetCreditDtoSerializer INSTANCE = new ResetCreditDtoSerializer();
    public static final V2.S_2 descriptor;

    static {
        // Element order sets the indices 0 to 4 that the encoder and decoder use; reordering
        // breaks both. id and status are declared with false and the other three with true.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ResetCreditDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("status", false);
        pluginGeneratedSerialDescriptor.m("title", true);
        pluginGeneratedSerialDescriptor.m("description", true);
        pluginGeneratedSerialDescriptor.m("expiresAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ResetCreditDto value = (ResetCreditDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        V2.S_2 descriptor2 = descriptor;
        X2.z_2 compositeEncoderBeginStructure = encoder.a(descriptor2);
        // id and status are always written, with no null or default check.
        compositeEncoderBeginStructure.w(descriptor2, 0, value.id);
        compositeEncoderBeginStructure.w(descriptor2, 1, value.status);
        // Optional fields are written only when defaults are encoded or the value is set.
        boolean encodeTitle = compositeEncoderBeginStructure.y(descriptor2);
        String title = value.title;
        if (encodeTitle || title != null) {
            compositeEncoderBeginStructure.q(descriptor2, 2, V2.c0_2.a, title);
        }
        boolean encodeDescription = compositeEncoderBeginStructure.y(descriptor2);
        String description = value.description;
        if (encodeDescription || description != null) {
            compositeEncoderBeginStructure.q(descriptor2, 3, V2.c0_2.a, description);
        }
        boolean encodeExpiresAt = compositeEncoderBeginStructure.y(descriptor2);
        Long expiresAt = value.expiresAt;
        if (encodeExpiresAt || expiresAt != null) {
            compositeEncoderBeginStructure.q(descriptor2, 4, V2.K_2.a, expiresAt);
        }
        compositeEncoderBeginStructure.x(descriptor2);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.S_2 descriptor2 = descriptor;
        U2.a_2 compositeDecoderBeginStructure = decoder.a(descriptor2);
        int seenMask = 0;
        String id = null;
        String status = null;
        String title = null;
        String description = null;
        Long expiresAt = null;
        boolean z = true;
        // Elements arrive in any order until index -1 ends the loop. An unknown index throws
        // R2.d_2. A repeated element overwrites the earlier value, and the nullable ones pass the
        // previous value back in.
        while (z) {
            int index = compositeDecoderBeginStructure.n(descriptor2);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                id = compositeDecoderBeginStructure.A(descriptor2, 0);
                // Mask bits: id 1, status 2, title 4, description 8, expiresAt 16. For example,
                // input with id, status and expiresAt gives 19.
                seenMask |= 1;
            } else if (index == 1) {
                status = compositeDecoderBeginStructure.A(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                title = (String) compositeDecoderBeginStructure.r(descriptor2, 2, V2.c0_2.a, title);
                seenMask |= 4;
            } else if (index == 3) {
                description = (String) compositeDecoderBeginStructure.r(descriptor2, 3, V2.c0_2.a, description);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new R2.d_2(index);
                }
                expiresAt = (Long) compositeDecoderBeginStructure.r(descriptor2, 4, V2.K_2.a, expiresAt);
                seenMask |= 16;
            }
        }
        compositeDecoderBeginStructure.t(descriptor2);
        // Fields left unread stay null here, and the mask tells ResetCreditDto which ones were
        // present.
        return new ResetCreditDto(seenMask, id, status, title, description, expiresAt);
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // Order must match the descriptor indices. Only the last three accept null.
        return new R2.a_2[]{stringSerializer, stringSerializer, AppUtils.asNullableSerializer(stringSerializer), AppUtils.asNullableSerializer(stringSerializer), AppUtils.asNullableSerializer(V2.K_2.a)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
