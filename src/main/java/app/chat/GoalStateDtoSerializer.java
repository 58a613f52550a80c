/*
 * kotlinx.serialization serializer for GoalStateDto with three elements: a required scope string,
 * a required writable boolean and an optional nullable goal encoded by ThreadGoalDtoSerializer.
 * The static block builds one shared descriptor whose element order fixes the indexes 0, 1 and 2.
 * serialize, deserialize and childSerializers all rely on those indexes, so the three must change
 * together. deserialize records which elements arrived in a bitmask and passes it to the
 * GoalStateDto constructor.
 */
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoalStateDtoSerializer implements GeneratedSerializer {
    public static final GoalStateDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GoalStateDtoSerializer goalStateDtoSerializer = new GoalStateDtoSerializer();
        INSTANCE = goalStateDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.GoalStateDto", goalStateDtoSerializer, 3);
        // Required elements are added with false. The true on goal marks it optional, which lets
        // it be left out on decode and skipped on encode.
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("writable", false);
        pluginGeneratedSerialDescriptor.addElement("goal", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GoalStateDto value = (GoalStateDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // scope and writable are written unconditionally, as indexes 0 and 1.
        encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.scope);
        encoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, value.writable);
        // The optional "goal" element is written only when it is set or defaults are encoded
        if (encoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.goal != null) {
            encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ThreadGoalDtoSerializer.INSTANCE, value.goal);
        }
        encoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String stringElement = null;
        // Loop flag, cleared when decodeElementIndex returns -1 at the end of the structure.
        boolean z2 = true;
        ThreadGoalDto threadGoalDto3 = null;
        // Holds a bitmask of decoded elements: 1 for scope, 2 for writable, 4 for goal. Input with
        // scope and writable but no goal yields 3 and leaves the goal null.
        int elementIndex = 0;
        boolean booleanElement2 = false;
        while (z2) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. An index outside 0 to 2 throws UnknownFieldException.
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex == 0) {
                stringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                elementIndex |= 1;
            } else if (iDecodeElementIndex == 1) {
                booleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                elementIndex |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // The previously read goal is passed as the old value, so a repeated key decodes
                // against what was read before.
                threadGoalDto3 = (ThreadGoalDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ThreadGoalDtoSerializer.INSTANCE, threadGoalDto3);
                elementIndex |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing elements arrive as null, false and null, together with the mask.
        return new GoalStateDto(elementIndex, stringElement, booleanElement2, threadGoalDto3);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor; only the goal serializer is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ThreadGoalDtoSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the library default instead of listing serializers here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
