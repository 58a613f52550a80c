package app.chat;

import java.util.List;

/**
 * Reads and writes RecentThreadsDto by element index; the names, writes, cases and c() array must
 * keep the same order.
 */
public final class RecentThreadsDtoSerializer implements V2.z_2 {
    public static final RecentThreadsDtoSerializer INSTANCE = new RecentThreadsDtoSerializer();
    public static final V2.S_2 descriptor;

    static {
        // threads is marked false, while scope and unavailable_accounts are marked true.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.RecentThreadsDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("threads", false);
        pluginGeneratedSerialDescriptor.m("scope", true);
        pluginGeneratedSerialDescriptor.m("unavailable_accounts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        RecentThreadsDto recentThreadsDto = (RecentThreadsDto) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(recentThreadsDto, "value");
        V2.S_2 desc = descriptor;
        X2.z_2 output = encoder.a(desc);
        // The serializers for threads and unavailable_accounts come from
        // RecentThreadsDto.$childSerializers, which a, b and c share.
        R2.a_2[] serializers = RecentThreadsDto.$childSerializers;
        output.s(desc, 0, serializers[0], recentThreadsDto.threads);
        // Unless output.y(desc) is true, scope is written only when non-null. Likewise,
        // unavailableAccounts is written only when it differs from l2.t_2.j.
        if (output.y(desc) || recentThreadsDto.scope != null) {
            output.q(desc, 1, V2.c0_2.a, recentThreadsDto.scope);
        }
        if (output.y(desc) || !y2.j_2.a(recentThreadsDto.unavailableAccounts, l2.t_2.j)) {
            output.s(desc, 2, serializers[2], recentThreadsDto.unavailableAccounts);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 desc = descriptor;
        U2.a_2 input = decoder.a(desc);
        R2.a_2[] serializers = RecentThreadsDto.$childSerializers;
        List threads = null;
        boolean reading = true;
        String scope = null;
        List unavailableAccounts = null;
        // mask bits 1, 2 and 4 mark threads, scope and unavailableAccounts as read; reading
        // threads alone gives 1.
        int mask = 0;
        while (reading) {
            int index = input.n(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously read value is passed back into each read.
                threads = (List) input.u(desc, 0, serializers[0], threads);
                mask |= 1;
            } else if (index == 1) {
                scope = (String) input.r(desc, 1, V2.c0_2.a, scope);
                mask |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 throws R2.d_2 with that index.
                throw new R2.d_2(index);
            } else {
                unavailableAccounts = (List) input.u(desc, 2, serializers[2], unavailableAccounts);
                mask |= 4;
            }
        }
        input.t(desc);
        return new RecentThreadsDto(mask, threads, scope, unavailableAccounts);
    }

    @Override
    public final R2.a_2[] c() {
        R2.a_2[] serializers = RecentThreadsDto.$childSerializers;
        // Index 1 wraps V2.c0_2.a with h3.d_2.v, while a and b pass V2.c0_2.a directly.
        return new R2.a_2[]{serializers[0], h3.d_2.v(V2.c0_2.a), serializers[2]};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
