package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupervisorEndpointDtoSerializer implements GeneratedSerializer {
    public static final SupervisorEndpointDtoSerializer INSTANCE = new SupervisorEndpointDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All three elements are declared with true. The decoder accepts input with any of them
        // absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SupervisorEndpointDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("pid", true);
        pluginGeneratedSerialDescriptor.addElement("port", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SupervisorEndpointDto value = (SupervisorEndpointDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Each field is written only when defaults are encoded or it differs from its default.
        boolean encodePid = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        Integer pid = value.pid;
        if (encodePid || pid != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, pid);
        }
        boolean encodePort = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1);
        int port = value.port;
        // 8764 is the port default. A port equal to it is omitted unless defaults are encoded, so
        // any reader must apply the same default.
        if (encodePort || port != 8764) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 1, port);
        }
        boolean encodeUrl = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2);
        String url = value.url;
        // An empty url is likewise omitted unless defaults are encoded.
        if (encodeUrl || !Intrinsics.areEqual(url, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, url);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        Integer pid = null;
        boolean z = true;
        String strDecodeStringElement = null;
        int seenMask = 0;
        // port starts at 0 and url at null. seenMask bits 1, 2 and 4 record whether pid, port or
        // url was actually read, and the constructor receives that mask.
        int port = 0;
        while (z) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                pid = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, pid);
                seenMask |= 1;
            } else if (index == 1) {
                port = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                seenMask |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new SupervisorEndpointDto(seenMask, pid, port, strDecodeStringElement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches the descriptor. pid is nullable; port and url are not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
