package app.chat;

import java.util.List;

/**
 * Serializer for MessageDto. Field indices 0 to 7 follow the order of names in the descriptor, and
 * every index-based call below relies on that order.
 */
public final class MessageDtoSerializer implements V2.z_2 {
    public static final MessageDtoSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        MessageDtoSerializer messageDtoSerializer = new MessageDtoSerializer();
        INSTANCE = messageDtoSerializer;
        // The last argument, 8, must equal the number of names added below.
        V2.S_2 serialDescriptor = new V2.S_2("com.autocontrol.mobile.MessageDto", messageDtoSerializer, 8);
        // Every name except role and kind is passed true. Those two are written unconditionally by
        // the encoder.
        serialDescriptor.m("message_id", true);
        serialDescriptor.m("turn_id", true);
        serialDescriptor.m("turn_status", true);
        serialDescriptor.m("role", false);
        serialDescriptor.m("kind", false);
        serialDescriptor.m("text", true);
        serialDescriptor.m("parts", true);
        serialDescriptor.m("isPending", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        MessageDto messageDto = (MessageDto) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(messageDto, "value");
        V2.S_2 desc = descriptor;
        X2.z_2 output = encoder.a(desc);
        MessageDtoCompanion companion = MessageDto.Companion;
        // Each field below is skipped when it still holds its default, unless output.y(desc)
        // returns true. For example, an empty messageId is left out.
        boolean encodeMessageId = output.y(desc);
        String messageId = messageDto.messageId;
        if (encodeMessageId || !y2.j_2.a(messageId, "")) {
            output.w(desc, 0, messageId);
        }
        boolean encodeTurnId = output.y(desc);
        String turnId = messageDto.turnId;
        if (encodeTurnId || turnId != null) {
            output.q(desc, 1, V2.c0_2.a, turnId);
        }
        boolean encodeTurnStatus = output.y(desc);
        String turnStatus = messageDto.turnStatus;
        if (encodeTurnStatus || turnStatus != null) {
            output.q(desc, 2, V2.c0_2.a, turnStatus);
        }
        output.w(desc, 3, messageDto.role);
        output.w(desc, 4, messageDto.kind);
        boolean encodeText = output.y(desc);
        String text = messageDto.text;
        if (encodeText || !y2.j_2.a(text, "")) {
            output.w(desc, 5, text);
        }
        boolean encodeParts = output.y(desc);
        List parts = messageDto.parts;
        // The parts list is skipped when it equals l2.t_2.j.
        if (encodeParts || !y2.j_2.a(parts, l2.t_2.j)) {
            output.s(desc, 6, MessageDto.childSerializers[6], parts);
        }
        boolean encodePending = output.y(desc);
        boolean isPending = messageDto.isPending;
        // isPending is written only when it is true or when the check forces it.
        if (encodePending || isPending) {
            output.c(desc, 7, isPending);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 desc = descriptor;
        U2.a_2 input = decoder.a(desc);
        R2.a_2[] serializers = MessageDto.childSerializers;
        String messageId = null;
        String turnId = null;
        String turnStatus = null;
        String text = null;
        String role = null;
        String kind = null;
        List parts = null;
        boolean isPending = false;
        int mask = 0;
        boolean reading = true;
        // Reading stops at index -1. Any other index outside 0 to 7 throws R2.d_2.
        while (reading) {
            int index = input.n(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    messageId = input.A(desc, 0);
                    // Each field read sets bit (1 << index) in the mask. If only role and kind
                    // arrive, the mask is 8 | 16 = 24.
                    mask |= 1;
                    break;
                case 1:
                    turnId = (String) input.r(desc, 1, V2.c0_2.a, turnId);
                    mask |= 2;
                    break;
                case 2:
                    turnStatus = (String) input.r(desc, 2, V2.c0_2.a, turnStatus);
                    mask |= 4;
                    break;
                case 3:
                    role = input.A(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    kind = input.A(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    text = input.A(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    parts = (List) input.u(desc, 6, serializers[6], parts);
                    mask |= 64;
                    break;
                case 7:
                    isPending = input.C(desc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new R2.d_2(index);
            }
        }
        input.t(desc);
        // Fields that were never read reach the constructor as null or false, and the mask records
        // which ones were present.
        return new MessageDto(mask, messageId, turnId, turnStatus, role, kind, text, parts, isPending);
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final R2.a_2[] c() {
        R2.a_2[] serializers = MessageDto.childSerializers;
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // The entries must line up with descriptor indices 0 to 7. Indices 1 and 2 use the
        // nullable wrapper because turnId and turnStatus may be null.
        return new R2.a_2[]{stringSerializer, h3.d_2.v(stringSerializer), h3.d_2.v(stringSerializer), stringSerializer, stringSerializer, stringSerializer, serializers[6], V2.f_2.a};
    }
}
