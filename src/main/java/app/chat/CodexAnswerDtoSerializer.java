package app.chat;

import app.codex.ui.AppUtils;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Serializer for CodexAnswerDto with three indexed fields: choice, answers and form.
 */
public final class CodexAnswerDtoSerializer implements V2.z_2 {

    @NotNull
    public static final app.chat.CodexAnswerDtoSerializer INSTANCE = new CodexAnswerDtoSerializer();
    @NotNull
    public static final V2.S_2 descriptor;

    static {
        V2.S_2 serialDescriptor = new V2.S_2("com.autocontrol.mobile.CodexAnswerDto", INSTANCE, 3);
        // The false flag marks choice and answers as required; only form is optional.
        serialDescriptor.m("choice", false);
        serialDescriptor.m("answers", false);
        serialDescriptor.m("form", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object value) {
        CodexAnswerDto answer = (CodexAnswerDto) value;
        V2.S_2 desc = CodexAnswerDtoSerializer.descriptor;
        X2.z_2 output = encoder.a(desc);
        output.m(0, answer.choice, desc);
        output.s(desc, 1, CodexAnswerDto.$childSerializers[1], answer.answers);
        boolean encodeDefaults = output.y(desc);
        W2.z_2 form = answer.form;
        // form is written only when it is non-null or when the output asks for defaults to be
        // encoded.
        if (encodeDefaults || form != null) {
            output.q(desc, 2, W2.B_2.a, form);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        V2.S_2 desc = CodexAnswerDtoSerializer.descriptor;
        U2.a_2 input = decoder.a(desc);
        R2.a_2[] childSerializers = CodexAnswerDto.$childSerializers;
        Map answers = null;
        int keepReading = 1;
        W2.z_2 form = null;
        int seenMask = 0;
        int choice = 0;
        while (keepReading != 0) {
            // Reads indices until -1, and any index outside 0..2 throws R2.d_2. Input with only
            // choice and answers gives seenMask 3.
            int index = input.n(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new R2.d_2(index);
                        }
                        form = (W2.z_2) input.r(desc, 2, W2.B_2.a, form);
                        seenMask |= 4;
                        continue;
                    }
                    answers = (Map) input.u(desc, 1, childSerializers[1], answers);
                    seenMask |= 2;
                    continue;
                }
                choice = input.s(desc, 0);
                seenMask |= 1;
                continue;
            }
            keepReading = 0;
        }
        input.t(desc);
        return new CodexAnswerDto(seenMask, choice, answers, form);
    }

    @Override
    public final R2.a_2[] c() {
        R2.a_2 answersSerializer = CodexAnswerDto.$childSerializers[1];
        R2.a_2 formSerializer = AppUtils.nullable(W2.B_2.a);
        // The order must match descriptor indices: int choice, answers map, nullable form.
        return new R2.a_2[]{V2.E_2.a, answersSerializer, formSerializer};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
