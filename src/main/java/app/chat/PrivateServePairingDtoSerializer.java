package app.chat;

/**
 * The serial name and element names are the pairing ones, but the value is a VersionInfoDto. name
 * maps to "provider", path to "url" and label to "access_token".
 */
public final class PrivateServePairingDtoSerializer implements V2.GeneratedSerializer {
    public static final PrivateServePairingDtoSerializer INSTANCE = new PrivateServePairingDtoSerializer();
    public static final V2.PluginGeneratedSerialDescriptor descriptor;

    static {
        V2.PluginGeneratedSerialDescriptor serialDescriptor = new V2.PluginGeneratedSerialDescriptor("com.autocontrol.mobile.PrivateServePairingDto", INSTANCE, 3);
        // All three elements are required.
        serialDescriptor.addElement("provider", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(X2.z_2 encoder, Object value) {
        VersionInfoDto versionInfo = (VersionInfoDto) value;
        y2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        y2.Intrinsics.checkNotNullParameter(versionInfo, "value");
        V2.PluginGeneratedSerialDescriptor descriptor = PrivateServePairingDtoSerializer.descriptor;
        X2.z_2 output = encoder.a(descriptor);
        output.w(descriptor, 0, versionInfo.name);
        output.w(descriptor, 1, versionInfo.path);
        output.w(descriptor, 2, versionInfo.label);
        output.x(descriptor);
    }

    @Override
    public final Object deserialize(U2.Decoder decoder) {
        y2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.PluginGeneratedSerialDescriptor descriptor = PrivateServePairingDtoSerializer.descriptor;
        U2.CompositeDecoder input = decoder.beginStructure(descriptor);
        String name = null;
        int decoding = 1;
        int bitMask = 0;
        String path = null;
        String label = null;
        while (decoding != 0) {
            int elementIndex = input.decodeElementIndex(descriptor);
            // The nested checks handle 0, 1 and 2. Index -1 ends the loop, and any other index
            // throws UnknownFieldException.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new R2.UnknownFieldException(elementIndex);
                        }
                        label = input.decodeStringElement(descriptor, 2);
                        // Bits 1, 2 and 4 mark name, path and label. Reading all three gives 7.
                        bitMask |= 4;
                        continue;
                    }
                    path = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    continue;
                }
                name = input.decodeStringElement(descriptor, 0);
                bitMask |= 1;
                continue;
            }
            decoding = 0;
        }
        input.endStructure(descriptor);
        return new VersionInfoDto(bitMask, name, path, label);
    }

    @Override
    public final R2.KSerializer[] childSerializers() {
        // Three string serializers, in element order.
        R2.KSerializer[] serializers = new R2.KSerializer[3];
        V2.StringSerializer stringSerializer = V2.StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final T2.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
