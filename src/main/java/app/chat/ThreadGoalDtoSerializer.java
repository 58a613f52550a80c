/*
 * Converts ThreadGoalDto to and from any kotlinx.serialization format using seven camelCase
 * elements; tokenBudget and nativeObjective are optional and the other five are required.
 * deserialize walks the element indices reported by the decoder, storing each value and setting
 * its bit in a mask, then passes the mask and values to the DTO constructor. serialize writes
 * required elements unconditionally and optional ones only when non-null or when the encoder asks
 * for defaults. Element indices tie the descriptor, childSerializers and both methods together, so
 * all four must stay in step.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadGoalDtoSerializer implements GeneratedSerializer {
    public static final ThreadGoalDtoSerializer INSTANCE = new ThreadGoalDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 7 sizes the descriptor and must match the seven addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ThreadGoalDto", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("threadId", false);
        pluginGeneratedSerialDescriptor.addElement("objective", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("tokensUsed", false);
        pluginGeneratedSerialDescriptor.addElement("tokenBudget", true);
        pluginGeneratedSerialDescriptor.addElement("timeUsedSeconds", false);
        pluginGeneratedSerialDescriptor.addElement("nativeObjective", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order follows the descriptor: three strings, tokensUsed as a long, a nullable long
        // budget, timeUsedSeconds as a long, and a nullable string.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), longSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Strings and the nullable budget start as null, while the two plain long counters start
        // at 0, so a missing counter reaches the constructor as 0 with its bit clear.
        String strDecodeStringElement4 = null;
        // For input holding only the five required elements, i ends as 1 + 2 + 4 + 8 + 32 = 47;
        // adding tokenBudget makes it 63.
        int i = 0;
        String strDecodeStringElement7 = null;
        String strDecodeStringElement6 = null;
        String strDecodeStringElement5 = null;
        Long l3 = null;
        long j = 0L;
        long j3 = 0L;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    strDecodeStringElement7 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    continue;
                case 3:
                    // decodeLongElement reads a plain long, while index 4 uses the nullable
                    // serializer so that a null budget can be decoded.
                    j = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    l3 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, l3);
                    i |= 16;
                    continue;
                case 5:
                    j3 = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 5);
                    i |= 32;
                    continue;
                case 6:
                    strDecodeStringElement4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, strDecodeStringElement4);
                    i |= 64;
                    continue;
                default:
                    // Any index other than -1 to 6 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The argument order is mask, threadId, objective, status, tokensUsed, tokenBudget,
        // timeUsedSeconds, nativeObjective, matching the constructor.
        return new ThreadGoalDto(i, strDecodeStringElement7, strDecodeStringElement6, strDecodeStringElement5, j, l3, j3, strDecodeStringElement4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThreadGoalDto value = (ThreadGoalDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.threadId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.objective);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, value.status);
        // The long counters are written as plain longs with no default check, so tokensUsed and
        // timeUsedSeconds are always present in the output.
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 3, value.tokensUsed);
        // A null tokenBudget is omitted unless the encoder requests that defaults be written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.tokenBudget != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, value.tokenBudget);
        }
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 5, value.timeUsedSeconds);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.nativeObjective != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.nativeObjective);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library default for a type without type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
