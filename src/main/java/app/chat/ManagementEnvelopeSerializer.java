package app.chat;

public final class ManagementEnvelopeSerializer implements V2.z_2 {

    public static final ManagementEnvelopeSerializer instance = new ManagementEnvelopeSerializer();
    public static final V2.S_2 descriptor;

    static {
        // There is one element, index 0 named "management", and it is optional, so a missing key
        // leaves seenMask at 0 and the task null.
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.ManagementEnvelope", instance, 1);
        pluginGeneratedSerialDescriptor.m("management", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        U2.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);
        ManagedTask managedTask = null;
        int seenMask = 0;
        boolean readMore = true;
        while (readMore) {
            // The loop reads indices until -1 ends the object. Index 0 is the only valid one and
            // any other throws. If index 0 repeats, the earlier value is passed in and the last
            // one read is kept.
            int index = compositeDecoder.n(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new R2.d_2(index);
                }
                managedTask = (ManagedTask) compositeDecoder.r(pluginGeneratedSerialDescriptor, 0, ManagedTaskSerializer.INSTANCE, managedTask);
                seenMask = 1;
            } else {
                readMore = false;
            }
        }
        // The structure is ended only after the loop, once every element has been read.
        compositeDecoder.t(pluginGeneratedSerialDescriptor);
        return new ManagementEnvelope(seenMask, managedTask);
    }

    @Override
    public final R2.a_2[] c() {
        // Entries here follow descriptor index order, so slot 0 must stay the management task.
        return new R2.a_2[]{h3.d_2.v(ManagedTaskSerializer.INSTANCE)};
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        ManagementEnvelope managementEnvelope = (ManagementEnvelope) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(managementEnvelope, "value");
        V2.S_2 pluginGeneratedSerialDescriptor = descriptor;
        X2.z_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);
        // The optional field is written when defaults are encoded or when it is set.
        if (compositeEncoder.y(pluginGeneratedSerialDescriptor) || managementEnvelope.management != null) {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 0, ManagedTaskSerializer.INSTANCE, managementEnvelope.management);
        }
        compositeEncoder.x(pluginGeneratedSerialDescriptor);
    }
}
