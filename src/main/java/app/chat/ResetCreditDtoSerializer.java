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

public final class ResetCreditDtoSerializer implements GeneratedSerializer {
    public static final ResetCreditDtoSerializer INSTANCE = new ResetCreditDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order sets the indices 0 to 4 that the encoder and decoder use; reordering
        // breaks both. id and status are declared with false and the other three with true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ResetCreditDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetCreditDto value = (ResetCreditDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // id and status are always written, with no null or default check.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.status);
        // Optional fields are written only when defaults are encoded or the value is set.
        boolean encodeTitle = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2);
        String title = value.title;
        if (encodeTitle || title != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, title);
        }
        boolean encodeDescription = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3);
        String description = value.description;
        if (encodeDescription || description != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
        }
        boolean encodeExpiresAt = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4);
        Long expiresAt = value.expiresAt;
        if (encodeExpiresAt || expiresAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, expiresAt);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        int seenMask = 0;
        String id = null;
        String status = null;
        String title = null;
        String description = null;
        Long expiresAt = null;
        boolean z = true;
        // Elements arrive in any order until index -1 ends the loop. An unknown index throws
        // UnknownFieldException. A repeated element overwrites the earlier value, and the nullable ones pass the
        // previous value back in.
        while (z) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                id = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                // Mask bits: id 1, status 2, title 4, description 8, expiresAt 16. For example,
                // input with id, status and expiresAt gives 19.
                seenMask |= 1;
            } else if (index == 1) {
                status = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                title = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, title);
                seenMask |= 4;
            } else if (index == 3) {
                description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                expiresAt = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, expiresAt);
                seenMask |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Fields left unread stay null here, and the mask tells ResetCreditDto which ones were
        // present.
        return new ResetCreditDto(seenMask, id, status, title, description, expiresAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices. Only the last three accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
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
