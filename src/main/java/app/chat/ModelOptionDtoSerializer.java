/*
 * Serializes ModelOptionDto with kotlinx.serialization: a required "id" string and an optional
 * "supported_reasoning_efforts" list. The descriptor is built once in the static block.
 * deserialize reads the elements in any order, records the ones present in a bit mask, and passes
 * the mask to the ModelOptionDto constructor. serialize always writes the id and writes the list
 * only under the default rule. The list's serializer comes from ModelOptionDto.typeSerializers[1].
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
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

public final class ModelOptionDtoSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static fields initialize in textual order, so INSTANCE is already set when the static block
     * below passes it to the descriptor.
     */
    public static final ModelOptionDtoSerializer INSTANCE = new ModelOptionDtoSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ModelOptionDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks the element optional; the JSON key differs from the Kotlin field name
        // efforts.
        pluginGeneratedSerialDescriptor.addElement("supported_reasoning_efforts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match descriptor indices 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, ModelOptionDto.typeSerializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ModelOptionDto.typeSerializers;
        boolean reading = true;
        int mask = 0;
        String id = null;
        List list = null;
        while (reading) {
            // -1 means no elements remain; any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The previous list is passed in, so if the key repeats the decoder receives the
                // earlier value.
                list = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], list);
                mask |= 2;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Bit 1 marks id and bit 2 the list; input with only "id" gives mask 1, and input with
        // both gives 3.
        return new ModelOptionDto(mask, id, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ModelOptionDto modelOptionDto = (ModelOptionDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(modelOptionDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, modelOptionDto.id);
        // The format is asked first, so a format set to encode defaults still writes an empty
        // list.
        boolean shouldEncode = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        List list = modelOptionDto.efforts;
        // The list is written only when forced or when it differs from the empty default
        if (shouldEncode || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, ModelOptionDto.typeSerializers[1], list);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
