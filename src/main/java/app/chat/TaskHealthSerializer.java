package app.chat;

public final class TaskHealthSerializer implements V2.z_2 {
    public static final V2.S_2 descriptor;
    public static final TaskHealthSerializer INSTANCE = new TaskHealthSerializer();

    static {
        // Only state is required. activity, activityAt and recoverable are optional and carry bits
        // 2, 4 and 8 in the decode mask.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.TaskHealth", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("state", false);
        pluginGeneratedSerialDescriptor.m("activity", true);
        pluginGeneratedSerialDescriptor.m("activityAt", true);
        pluginGeneratedSerialDescriptor.m("recoverable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final R2.a_2[] c() {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // Order must match the descriptor indices. Index 2 holds the Long activityAt, which may be
        // null.
        return new R2.a_2[]{stringSerializer, stringSerializer, h3.d_2.v(V2.K_2.a), V2.f_2.a};
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 composite = decoder.a(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        String activity = null;
        int mask = 0;
        Long activityAt = null;
        String state = null;
        // Locals start at null or false, and an absent optional leaves its bit clear. For example,
        // state plus recoverable gives mask 1 | 8 = 9.
        boolean recoverable = false;
        while (reading) {
            int index = composite.n(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                state = composite.A(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                activity = composite.A(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                activityAt = (Long) composite.r(pluginGeneratedSerialDescriptor, 2, V2.K_2.a, activityAt);
                mask |= 4;
            } else if (index != 3) {
                throw new R2.d_2(index);
            } else {
                recoverable = composite.C(pluginGeneratedSerialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.t(pluginGeneratedSerialDescriptor);
        return new TaskHealth(mask, state, activity, activityAt, recoverable);
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        TaskHealth taskHealth = (TaskHealth) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(taskHealth, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 composite = encoder.a(pluginGeneratedSerialDescriptor);
        composite.w(pluginGeneratedSerialDescriptor, 0, taskHealth.state);
        // Each optional field is written when composite.y(...) is true or when it differs from its
        // default: activity not equal to "", activityAt non-null, recoverable true. Otherwise it
        // is omitted.
        boolean encodeActivity = composite.y(pluginGeneratedSerialDescriptor);
        String activity = taskHealth.activity;
        if (encodeActivity || !y2.j_2.a(activity, "")) {
            composite.w(pluginGeneratedSerialDescriptor, 1, activity);
        }
        boolean encodeActivityAt = composite.y(pluginGeneratedSerialDescriptor);
        Long activityAt = taskHealth.activityAt;
        if (encodeActivityAt || activityAt != null) {
            composite.q(pluginGeneratedSerialDescriptor, 2, V2.K_2.a, activityAt);
        }
        boolean encodeRecoverable = composite.y(pluginGeneratedSerialDescriptor);
        boolean recoverable = taskHealth.recoverable;
        if (encodeRecoverable || recoverable) {
            composite.c(pluginGeneratedSerialDescriptor, 3, recoverable);
        }
        composite.x(pluginGeneratedSerialDescriptor);
    }
}
