/*
 * Serializer that turns profile records into a three-element structure and back. serialize writes
 * the three strings in index order inside one structure. deserialize accepts elements in whatever
 * order the decoder reports them, notes each one seen in a bit mask, and hands mask and values to
 * the CodexHomeProfile constructor. The descriptor is built once when the class loads and is
 * shared by both directions and by getDescriptor.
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
 * Serializer for CodexHomeProfile, with three string elements: id at index 0, name at 1 and
 * path at 2.
 */
public final class CodexHomeProfileDtoSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block in textual order, so the descriptor below receives a
     * non-null serializer.
     */
    public static final CodexHomeProfileDtoSerializer INSTANCE = new CodexHomeProfileDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexHomeProfile", INSTANCE, 3);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order. The casts throw ClassCastException for any value
        // that is not a CodexHomeProfile.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ((CodexHomeProfile) value).id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((CodexHomeProfile) value).name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, ((CodexHomeProfile) value).path);
        // Ends the structure; a JSON encoder, for example, writes the closing brace here.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        boolean reading = true;
        // Bit 1 for id, 2 for name, 4 for path; input with only id and path leaves it at 1 | 4 =
        // 5.
        int seenMask = 0;
        String name = null;
        String path = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated index just
            // overwrites the earlier value.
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
                // Any index above 2 aborts decoding.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                path = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields whose bit is clear arrive as null; with all three read the mask is 7.
        return new CodexHomeProfile(seenMask, id, name, path);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
