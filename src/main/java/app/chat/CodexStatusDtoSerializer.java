/*
 * Converts the status DTO to and from any kotlinx.serialization format, using a fixed list of nine
 * snake_case elements in which thread_id and cwd are required and the rest optional. The static
 * descriptor fixes each element's index, and childSerializers, deserialize and serialize all
 * address elements by those same indices, so all four must change together. Decoding collects the
 * values plus a bitmask of the elements that appeared, and leaves defaults for absent ones to the
 * DTO's mask-taking constructor.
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

public final class CodexStatusDtoSerializer implements GeneratedSerializer {
    public static final CodexStatusDtoSerializer INSTANCE = new CodexStatusDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument sizes the descriptor's element arrays and must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexStatusDto", INSTANCE, 9);
        // The boolean marks an element as optional; false here and for cwd declares the element
        // required.
        pluginGeneratedSerialDescriptor.addElement("thread_id", false);
        pluginGeneratedSerialDescriptor.addElement("cwd", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("model", true);
        pluginGeneratedSerialDescriptor.addElement("effort", true);
        pluginGeneratedSerialDescriptor.addElement("context_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("context_window", true);
        pluginGeneratedSerialDescriptor.addElement("source_profile", true);
        pluginGeneratedSerialDescriptor.addElement("cli_version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: plain strings for the two required keys, nullable strings
        // for indices 2 to 4 and 7 to 8, and nullable longs for the two token counts at 5 and 6.
        KSerializer kSerializerAsNullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer kSerializerAsNullableSerializer2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer kSerializerAsNullableSerializer3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerAsNullableSerializer, kSerializerAsNullableSerializer2, kSerializerAsNullableSerializer3, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear.
        String threadId = null;
        String cwd = null;
        String status = null;
        String model = null;
        String effort = null;
        Long contextTokens = null;
        Long contextWindow = null;
        String sourceProfile = null;
        String cliVersion = null;
        // Bit n of i2 is set when element n is decoded. For input with thread_id, cwd and model,
        // i2 ends as 1 + 2 + 8 = 11.
        int i2 = 0;
        boolean reading = true;
        while (reading) {
            // Indices may arrive in any order, not necessarily descriptor order; -1 signals that
            // the object has no more elements.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    threadId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    cwd = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    // The last argument hands over any value already decoded for the same element.
                    status = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, status);
                    i2 |= 4;
                    continue;
                case 3:
                    model = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, model);
                    i2 |= 8;
                    continue;
                case 4:
                    effort = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, effort);
                    i2 |= 16;
                    continue;
                case 5:
                    contextTokens = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, contextTokens);
                    i2 |= 32;
                    continue;
                case 6:
                    contextWindow = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, contextWindow);
                    i2 |= 64;
                    continue;
                case 7:
                    sourceProfile = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, sourceProfile);
                    i2 |= 128;
                    continue;
                case 8:
                    cliVersion = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, cliVersion);
                    i2 |= 256;
                    continue;
                default:
                    // Any index outside -1 to 8 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The constructor receives the mask alongside the values, so an absent optional element
        // and an explicitly null one arrive as the same null but with different bits.
        return new CodexStatusDto(i2, threadId, cwd, status, model, effort, contextTokens, contextWindow, sourceProfile, cliVersion);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CodexStatusDto value = (CodexStatusDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // The two required strings are written unconditionally.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.threadId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.cwd);
        // Each optional element is skipped when null unless the encoder asks for default values to
        // be written. With a format that omits defaults, a null status leaves no status key in the
        // output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.status != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.status);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.model != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.model);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.effort != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.effort);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.contextTokens != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, value.contextTokens);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.contextWindow != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, value.contextWindow);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.sourceProfile != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.sourceProfile);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || value.cliVersion != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.cliVersion);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, and the library default returns an empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
