package app.chat;

/**
 * Writes and reads ManagementChange by element index. The descriptor names, the writes in a, the
 * cases in b and the entries in c must all keep the same order.
 */
public final class ManagementChangeSerializer implements V2.z_2 {
    public static final ManagementChangeSerializer INSTANCE = new ManagementChangeSerializer();
    public static final V2.S_2 descriptor;

    static {
        // 13 elements; only server and action are marked false, every other element true.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ManagementChange", INSTANCE, 13);
        pluginGeneratedSerialDescriptor.m("server", false);
        pluginGeneratedSerialDescriptor.m("action", false);
        pluginGeneratedSerialDescriptor.m("revision", true);
        pluginGeneratedSerialDescriptor.m("objective", true);
        pluginGeneratedSerialDescriptor.m("step", true);
        pluginGeneratedSerialDescriptor.m("mode", true);
        pluginGeneratedSerialDescriptor.m("launch", true);
        pluginGeneratedSerialDescriptor.m("max_retries", true);
        pluginGeneratedSerialDescriptor.m("max_rounds", true);
        pluginGeneratedSerialDescriptor.m("hours", true);
        pluginGeneratedSerialDescriptor.m("delay", true);
        pluginGeneratedSerialDescriptor.m("instruction", true);
        pluginGeneratedSerialDescriptor.m("allow_edits", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ManagementChange managementChange = (ManagementChange) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(managementChange, "value");
        V2.S_2 desc = descriptor;
        X2.z_2 output = encoder.a(desc);
        // server and action are always written, whatever their values.
        output.w(desc, 0, managementChange.server);
        output.w(desc, 1, managementChange.action);
        // Unless output.y(desc) is true, each optional field is skipped when it equals the literal
        // in its check. Those literals are revision 0, mode "off", maxRetries 1, maxRounds 2,
        // hours 12, delay 60, and launch and allowEdits false. objective, step and instruction are
        // skipped when empty. Changing a literal changes what is written but leaves the decoder as
        // it is.
        if (output.y(desc) || managementChange.revision != 0) {
            output.m(2, managementChange.revision, desc);
        }
        if (output.y(desc) || !y2.j_2.a(managementChange.objective, "")) {
            output.w(desc, 3, managementChange.objective);
        }
        if (output.y(desc) || !y2.j_2.a(managementChange.step, "")) {
            output.w(desc, 4, managementChange.step);
        }
        if (output.y(desc) || !y2.j_2.a(managementChange.mode, "off")) {
            output.w(desc, 5, managementChange.mode);
        }
        if (output.y(desc) || managementChange.launch) {
            output.c(desc, 6, managementChange.launch);
        }
        if (output.y(desc) || managementChange.maxRetries != 1) {
            output.m(7, managementChange.maxRetries, desc);
        }
        if (output.y(desc) || managementChange.maxRounds != 2) {
            output.m(8, managementChange.maxRounds, desc);
        }
        if (output.y(desc) || managementChange.hours != 12) {
            output.m(9, managementChange.hours, desc);
        }
        if (output.y(desc) || managementChange.delay != 60) {
            output.m(10, managementChange.delay, desc);
        }
        if (output.y(desc) || !y2.j_2.a(managementChange.instruction, "")) {
            output.w(desc, 11, managementChange.instruction);
        }
        if (output.y(desc) || managementChange.allowEdits) {
            output.c(desc, 12, managementChange.allowEdits);
        }
        output.x(desc);
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        int delay = 0;
        y2.j_2.e(decoder, "decoder");
        V2.S_2 desc = descriptor;
        U2.a_2 input = decoder.a(desc);
        String instruction = null;
        String action = null;
        boolean allowEdits = false;
        String mode = null;
        String objective = null;
        String step = null;
        boolean launch = false;
        int maxRetries = 0;
        int maxRounds = 0;
        int revision = 0;
        int hours = 0;
        String server = null;
        // Bit n is set as 1 << n when element n is read, so reading server, action and delay gives
        // 1 + 2 + 1024 = 1027.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 12 throws R2.d_2 with that index.
            int index = input.n(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    server = input.A(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    action = input.A(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    revision = input.s(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    objective = input.A(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    step = input.A(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    mode = input.A(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    launch = input.C(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    maxRetries = input.s(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    maxRounds = input.s(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    hours = input.s(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    delay = input.s(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    instruction = input.A(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    allowEdits = input.C(desc, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new R2.d_2(index);
            }
        }
        input.t(desc);
        // Elements never read keep their local zero, false or null here; mask is passed along with
        // them.
        return new ManagementChange(mask, server, action, revision, objective, step, mode, launch, maxRetries, maxRounds, hours, delay, instruction, allowEdits);
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        V2.E_2 intSerializer = V2.E_2.a;
        // Entry order follows element index: the booleans at 6 and 12 use V2.f_2.a, strings use
        // c0_2 and ints use E_2.
        return new R2.a_2[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, V2.f_2.a, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, V2.f_2.a};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }
}
