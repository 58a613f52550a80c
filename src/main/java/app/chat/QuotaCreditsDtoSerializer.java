package app.chat;

import app.codex.ui.AppUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Serializer for QuotaCreditsDto, in which all three fields are optional.
 */
public final class QuotaCreditsDtoSerializer implements V2.z_2 {
    @NotNull
    public static final app.chat.QuotaCreditsDtoSerializer INSTANCE = new QuotaCreditsDtoSerializer();
    @NotNull
    public static final V2.S_2 descriptor;

    static {
        V2.S_2 serialDescriptor = new V2.S_2("com.autocontrol.mobile.QuotaCreditsDto", INSTANCE, 3);
        serialDescriptor.m("has_credits", true);
        serialDescriptor.m("unlimited", true);
        serialDescriptor.m("balance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object value) {
        QuotaCreditsDto credits = (QuotaCreditsDto) value;
        V2.S_2 desc = QuotaCreditsDtoSerializer.descriptor;
        X2.z_2 output = encoder.a(desc);
        boolean encodeHasCredits = output.y(desc);
        boolean hasCredits = credits.hasCredits;
        // Each field is written only when it differs from its default (false or null) or the
        // output asks for defaults. An all-default value therefore encodes with no fields.
        if (encodeHasCredits || hasCredits) {
            output.c(desc, 0, hasCredits);
        }
        boolean encodeUnlimited = output.y(desc);
        boolean unlimited = credits.unlimited;
        if (encodeUnlimited || unlimited) {
            output.c(desc, 1, unlimited);
        }
        boolean encodeBalance = output.y(desc);
        String balance = credits.balance;
        if (encodeBalance || balance != null) {
            output.q(desc, 2, V2.c0_2.a, balance);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        V2.S_2 desc = QuotaCreditsDtoSerializer.descriptor;
        U2.a_2 input = decoder.a(desc);
        String balance = null;
        int keepReading = 1;
        int seenMask = 0;
        boolean hasCredits = false;
        boolean unlimited = false;
        while (keepReading != 0) {
            int index = input.n(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new R2.d_2(index);
                        }
                        balance = (String) input.r(desc, 2, V2.c0_2.a, balance);
                        seenMask |= 4;
                        continue;
                    }
                    unlimited = input.C(desc, 1);
                    seenMask |= 2;
                    continue;
                }
                hasCredits = input.C(desc, 0);
                seenMask |= 1;
                continue;
            }
            keepReading = 0;
        }
        input.t(desc);
        // The constructor takes balance before the booleans, unlike the index order. Bits 1, 2 and
        // 4 still mean hasCredits, unlimited and balance, so input with only balance gives
        // seenMask 4.
        return new QuotaCreditsDto(seenMask, balance, hasCredits, unlimited);
    }

    @Override
    public final R2.a_2[] c() {
        R2.a_2 balanceSerializer = AppUtils.nullable(V2.c0_2.a);
        R2.a_2[] serializers = new R2.a_2[3];
        // Slots 0 and 1 share the boolean serializer, and slot 2 is the nullable string serializer
        // for balance.
        serializers[1] = serializers[0] = V2.f_2.a;
        serializers[2] = balanceSerializer;
        return serializers;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
