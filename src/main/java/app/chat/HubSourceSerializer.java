/*
 * Serializer for a source record made of two strings and a boolean. serialize writes id, name and
 * enabled as elements 0, 1 and 2 of one structure. deserialize loops over the indices the decoder
 * reports, stores each value, sets a bit per element seen, and passes that mask with the values to
 * the HubSource constructor. The descriptor is built once at class load and used by both
 * directions.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HubSourceSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor captures it.
     */
    public static final HubSourceSerializer INSTANCE = new HubSourceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.HubSource", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Element 2 is the boolean; all three are marked not optional by the false flag.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ((HubSource) value).id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((HubSource) value).name);
        // Written with encodeBooleanElement, matching the BooleanSerializer listed for index 2.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, ((HubSource) value).enabled);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        boolean reading = true;
        // Bits 1, 2 and 4 stand for id, name and enabled; input holding only name and enabled
        // gives 2 | 4 = 6.
        int seenMask = 0;
        // If enabled never appears it stays false here while its bit stays clear, which is what
        // separates it from an explicit false.
        boolean enabled = false;
        String name = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Indices other than -1, 0, 1 and 2 throw UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With every element read the mask is 7; missing strings arrive as null.
        return new HubSource(seenMask, id, name, enabled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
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
