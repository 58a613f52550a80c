package app.chat;

public final class QuotaWindowDtoSerializer implements V2.z_2 {
    public static final QuotaWindowDtoSerializer INSTANCE = new QuotaWindowDtoSerializer();
    public static final V2.S_2 descriptor;

    static {
        // The order here fixes indices 0 to 3, which a, b and c all rely on. All four elements are
        // marked optional, so any of them may be absent from input.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.QuotaWindowDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("used_percent", true);
        pluginGeneratedSerialDescriptor.m("remaining_percent", true);
        pluginGeneratedSerialDescriptor.m("resets_at_unix", true);
        pluginGeneratedSerialDescriptor.m("window_duration_mins", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object value) {
        QuotaWindowDto quotaWindowDto = (QuotaWindowDto) value;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(quotaWindowDto, "value");
        V2.S_2 desc = QuotaWindowDtoSerializer.descriptor;
        X2.z_2 output = encoder.a(desc);
        boolean encodeUsed = output.y(desc);
        int usedPercent = quotaWindowDto.usedPercent;
        // A field is written when output.y returns true or when its value differs from 0 for the
        // ints or null for the others. Example: used 0, remaining 100, no reset time and 60
        // minutes writes only indices 1 and 3, unless y returns true.
        if (encodeUsed || usedPercent != 0) {
            output.m(0, usedPercent, desc);
        }
        boolean encodeRemaining = output.y(desc);
        int remainingPercent = quotaWindowDto.remainingPercent;
        if (encodeRemaining || remainingPercent != 0) {
            output.m(1, remainingPercent, desc);
        }
        boolean encodeResets = output.y(desc);
        Long resetsAtUnix = quotaWindowDto.resetsAtUnix;
        if (encodeResets || resetsAtUnix != null) {
            output.q(desc, 2, V2.K_2.a, resetsAtUnix);
        }
        boolean encodeDuration = output.y(desc);
        Integer windowDurationMins = quotaWindowDto.windowDurationMins;
        if (encodeDuration || windowDurationMins != null) {
            output.q(desc, 3, V2.E_2.a, windowDurationMins);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 desc = QuotaWindowDtoSerializer.descriptor;
        U2.a_2 input = decoder.a(desc);
        Long resetsAtUnix = null;
        Integer windowDurationMins = null;
        int seen = 0;
        int usedPercent = 0;
        int remainingPercent = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Any index outside 0 to 3 throws R2.d_2.
            int element = input.n(desc);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                usedPercent = input.s(desc, 0);
                seen |= 1;
            } else if (element == 1) {
                remainingPercent = input.s(desc, 1);
                seen |= 2;
            } else if (element == 2) {
                resetsAtUnix = (Long) input.r(desc, 2, V2.K_2.a, resetsAtUnix);
                seen |= 4;
            } else if (element == 3) {
                windowDurationMins = (Integer) input.r(desc, 3, V2.E_2.a, windowDurationMins);
                seen |= 8;
            } else {
                throw new R2.d_2(element);
            }
        }
        input.t(desc);
        // seen goes to QuotaWindowDto along with the values. Absent ints stay 0 and absent
        // nullable fields stay null.
        return new QuotaWindowDto(seen, usedPercent, remainingPercent, resetsAtUnix, windowDurationMins);
    }

    @Override
    public final R2.a_2[] c() {
        V2.E_2 intSerializer = V2.E_2.a;
        // Serializers are listed in index order. The two nullable fields go through h3.d_2.v.
        return new R2.a_2[] {intSerializer, intSerializer, h3.d_2.v(V2.K_2.a), h3.d_2.v(intSerializer)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
