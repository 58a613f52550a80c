/*
 * Writes and reads VersionInfoDto values as a structure of three strings under
 * kotlinx.serialization's generated-serializer contract. serialize always writes all three
 * elements in index order. deserialize collects whichever elements arrive, records them in a bit
 * mask and passes the mask to the VersionInfoDto constructor, which decides what a missing element
 * means.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serial name and element names are the pairing ones, but the value is a VersionInfoDto. mode
 * maps to "provider", url to "url" and token to "access_token".
 */
public final class PrivateServePairingDtoSerializer implements GeneratedSerializer {
    public static final PrivateServePairingDtoSerializer INSTANCE = new PrivateServePairingDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.PrivateServePairingDto", INSTANCE, 3);
        // addElement with false marks each element as required in the descriptor.
        serialDescriptor.addElement("provider", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VersionInfoDto versionInfo = (VersionInfoDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(versionInfo, "value");
        PluginGeneratedSerialDescriptor descriptor = PrivateServePairingDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // There is no default check, unlike for optional elements: mode, url and token are written
        // even when they are empty strings.
        output.encodeStringElement(descriptor, 0, versionInfo.mode);
        output.encodeStringElement(descriptor, 1, versionInfo.url);
        output.encodeStringElement(descriptor, 2, versionInfo.token);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PrivateServePairingDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // name, path and label hold elements 0, 1 and 2 (mode, url and token) until the
        // constructor call.
        String name = null;
        int decoding = 1;
        int bitMask = 0;
        String path = null;
        String label = null;
        while (decoding != 0) {
            // The nested ifs dispatch on the index. -1 ends the loop; 0, 1 and 2 store a string
            // and set bit 1, 2 or 4; any other index throws UnknownFieldException.
            int elementIndex = input.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        label = input.decodeStringElement(descriptor, 2);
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
        // With all three elements present, bitMask is 7. Input with only url yields 2, and the
        // constructor receives null for the other two together with that mask.
        return new VersionInfoDto(bitMask, name, path, label);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three elements use StringSerializer, matching the encodeStringElement and
        // decodeStringElement calls above.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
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
