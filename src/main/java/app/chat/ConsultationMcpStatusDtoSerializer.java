package app.chat;

import T2.e_2;
import U2.b_2;
import V2.S_2;
import V2.c0_2;
import V2.f_2;
import app.codex.ui.AppUtils;
import java.util.List;
import l2.t_2;
import y2.j_2;

/**
 * Reads and writes ConsultationMcpStatusDto. Element indexes 0-6 must agree across the descriptor,
 * the decode switch, the encode calls and the array from c().
 */
public final class ConsultationMcpStatusDtoSerializer implements V2.z_2 {
    public static final ConsultationMcpStatusDtoSerializer instance = new ConsultationMcpStatusDtoSerializer();
    public static final S_2 descriptor;

    static {
        // Seven elements, each registered as optional, so any of them may be missing from the
        // input.
        S_2 serialDescriptor = new S_2("com.autocontrol.mobile.ConsultationMcpStatusDto", instance, 7);
        serialDescriptor.m("connector_path", true);
        serialDescriptor.m("requires_https", true);
        serialDescriptor.m("instructions", true);
        serialDescriptor.m("public_origin", true);
        serialDescriptor.m("last_external_mcp_at", true);
        serialDescriptor.m("projects", true);
        serialDescriptor.m("accounts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object b(b_2 decoder) {
        j_2.e(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        U2.a_2 composite = decoder.a(serialDescriptor);
        R2.a_2[] childSerializers = ConsultationMcpStatusDto.childSerializers;
        // Unread elements keep these starting values; seen records which ones were actually read.
        String connectorPath = null;
        boolean requiresHttps = false;
        String instructions = null;
        String publicOrigin = null;
        String lastExternalMcpAt = null;
        List projects = null;
        List accounts = null;
        boolean reading = true;
        // One bit per element that was present in the input.
        int seen = 0;
        while (reading) {
            int index = composite.n(serialDescriptor);
            switch (index) {
                // -1 ends the loop. Any index outside 0-6 throws R2.d_2 carrying that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    connectorPath = composite.A(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    requiresHttps = composite.C(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    instructions = composite.A(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // publicOrigin and lastExternalMcpAt go through c0_2.a here. This matches the
                    // nullable serializers that c() lists for elements 3 and 4.
                    publicOrigin = (String) composite.r(serialDescriptor, 3, c0_2.a, publicOrigin);
                    seen |= 8;
                    break;
                case 4:
                    lastExternalMcpAt = (String) composite.r(serialDescriptor, 4, c0_2.a, lastExternalMcpAt);
                    seen |= 16;
                    break;
                case 5:
                    // Both lists use ConsultationMcpStatusDto.childSerializers, the same entries
                    // the encoder and c() use.
                    projects = (List) composite.u(serialDescriptor, 5, childSerializers[5], projects);
                    seen |= 32;
                    break;
                case 6:
                    accounts = (List) composite.u(serialDescriptor, 6, childSerializers[6], accounts);
                    seen |= 64;
                    break;
                default:
                    throw new R2.d_2(index);
            }
        }
        composite.t(serialDescriptor);
        return new ConsultationMcpStatusDto(seen, connectorPath, requiresHttps, instructions, publicOrigin, lastExternalMcpAt, projects, accounts);
    }

    @Override
    public final void a(X2.z_2 encoder, Object value) {
        ConsultationMcpStatusDto consultationMcpStatusDto = (ConsultationMcpStatusDto) value;
        j_2.e(encoder, "encoder");
        j_2.e(consultationMcpStatusDto, "value");
        S_2 serialDescriptor = descriptor;
        X2.z_2 composite = encoder.a(serialDescriptor);
        ConsultationMcpStatusDtoCompanion consultationMcpStatusDtoCompanion = ConsultationMcpStatusDto.Companion;
        // Default values are written only when the format asks for defaults.
        if (composite.y(serialDescriptor) || !j_2.a(consultationMcpStatusDto.connectorPath, "")) {
            composite.w(serialDescriptor, 0, consultationMcpStatusDto.connectorPath);
        }
        // requiresHttps is left out only when true, so true acts as its output default even though
        // decoding starts from false.
        if (composite.y(serialDescriptor) || !consultationMcpStatusDto.requiresHttps) {
            composite.c(serialDescriptor, 1, consultationMcpStatusDto.requiresHttps);
        }
        if (composite.y(serialDescriptor) || !j_2.a(consultationMcpStatusDto.instructions, "")) {
            composite.w(serialDescriptor, 2, consultationMcpStatusDto.instructions);
        }
        if (composite.y(serialDescriptor) || consultationMcpStatusDto.publicOrigin != null) {
            composite.q(serialDescriptor, 3, c0_2.a, consultationMcpStatusDto.publicOrigin);
        }
        if (composite.y(serialDescriptor) || consultationMcpStatusDto.lastExternalMcpAt != null) {
            composite.q(serialDescriptor, 4, c0_2.a, consultationMcpStatusDto.lastExternalMcpAt);
        }
        // Each list is left out when it equals t_2.j, unless the format asks for defaults.
        if (composite.y(serialDescriptor) || !j_2.a(consultationMcpStatusDto.projects, t_2.j)) {
            composite.s(serialDescriptor, 5, ConsultationMcpStatusDto.childSerializers[5], consultationMcpStatusDto.projects);
        }
        if (composite.y(serialDescriptor) || !j_2.a(consultationMcpStatusDto.accounts, t_2.j)) {
            composite.s(serialDescriptor, 6, ConsultationMcpStatusDto.childSerializers[6], consultationMcpStatusDto.accounts);
        }
        composite.x(serialDescriptor);
    }

    @Override
    public final R2.a_2[] c() {
        R2.a_2[] childSerializers = ConsultationMcpStatusDto.childSerializers;
        c0_2 stringSerializer = c0_2.a;
        // Elements 3 and 4 each get their own nullable wrapper; the array order must follow
        // element order.
        R2.a_2 nullableSerializer = AppUtils.asNullableSerializer(stringSerializer);
        R2.a_2 nullableSerializer2 = AppUtils.asNullableSerializer(stringSerializer);
        f_2 booleanSerializer = f_2.a;
        return new R2.a_2[]{stringSerializer, booleanSerializer, stringSerializer, nullableSerializer, nullableSerializer2, childSerializers[5], childSerializers[6]};
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }
}
