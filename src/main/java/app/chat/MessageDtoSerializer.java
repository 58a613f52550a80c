/*
 * Converts MessageDto to and from a kotlinx.serialization structure of eight elements in fixed
 * index order. Both directions use the descriptor built once in the static block and take the
 * parts serializer from MessageDto.childSerializers[6]. serialize always writes role and kind, and
 * writes the six optional elements only when they differ from their default or the encoder asks
 * for defaults. deserialize accepts elements in any order, keeps the last value seen for each, and
 * sets one mask bit per element read. It then passes the mask and every value, null or false where
 * absent, to the MessageDto constructor.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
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

public final class MessageDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; MessageDtoCompanion returns it.
     */
    public static final MessageDtoSerializer INSTANCE;
    /**
     * Element indexes here must match the indexes used in serialize, deserialize and
     * childSerializers.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MessageDtoSerializer messageDtoSerializer = new MessageDtoSerializer();
        INSTANCE = messageDtoSerializer;
        // Sized for 8 elements, matching the eight addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.MessageDto", messageDtoSerializer, 8);
        // true marks an element as optional, so input may omit it; role and kind, added with
        // false, are required.
        serialDescriptor.addElement("message_id", true);
        serialDescriptor.addElement("turn_id", true);
        serialDescriptor.addElement("turn_status", true);
        serialDescriptor.addElement("role", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("parts", true);
        serialDescriptor.addElement("isPending", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageDto messageDto = (MessageDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(messageDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        MessageDtoCompanion companion = MessageDto.Companion;
        // Each field below is skipped when it still holds its default, unless output.shouldEncodeElementDefault(...)
        // returns true. For example, an empty messageId is left out.
        boolean encodeMessageId = output.shouldEncodeElementDefault(desc, 0);
        String messageId = messageDto.messageId;
        if (encodeMessageId || !Intrinsics.areEqual(messageId, "")) {
            output.encodeStringElement(desc, 0, messageId);
        }
        boolean encodeTurnId = output.shouldEncodeElementDefault(desc, 1);
        String turnId = messageDto.turnId;
        // turnId is written only when non-null or when defaults are forced; the nullable string
        // serializer lets an explicit null be written.
        if (encodeTurnId || turnId != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, turnId);
        }
        boolean encodeTurnStatus = output.shouldEncodeElementDefault(desc, 2);
        String turnStatus = messageDto.turnStatus;
        if (encodeTurnStatus || turnStatus != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, turnStatus);
        }
        // role and kind are required, so they are always written with no default check.
        output.encodeStringElement(desc, 3, messageDto.role);
        output.encodeStringElement(desc, 4, messageDto.kind);
        boolean encodeText = output.shouldEncodeElementDefault(desc, 5);
        String text = messageDto.text;
        // text follows the same rule as messageId: an empty string is left out.
        if (encodeText || !Intrinsics.areEqual(text, "")) {
            output.encodeStringElement(desc, 5, text);
        }
        boolean encodeParts = output.shouldEncodeElementDefault(desc, 6);
        List parts = messageDto.parts;
        // The parts list is skipped when it equals EmptyList.INSTANCE.
        if (encodeParts || !Intrinsics.areEqual(parts, EmptyList.INSTANCE)) {
            // Uses the serializer stored at MessageDto.childSerializers[6], the same one
            // deserialize uses for parts.
            output.encodeSerializableElement(desc, 6, MessageDto.childSerializers[6], parts);
        }
        boolean encodePending = output.shouldEncodeElementDefault(desc, 7);
        boolean isPending = messageDto.isPending;
        // isPending is written only when true or when defaults are forced, so false is left out.
        if (encodePending || isPending) {
            output.encodeBooleanElement(desc, 7, isPending);
        }
        // Closes the structure opened by beginStructure; the pair must match for the encoder to
        // finish the object.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = MessageDto.childSerializers;
        // Every field starts as null or false, and fields absent from the input keep that value
        // when passed to the constructor.
        String messageId = null;
        String turnId = null;
        String turnStatus = null;
        String text = null;
        String role = null;
        String kind = null;
        List parts = null;
        boolean isPending = false;
        // Bit n is set when element n was read; e.g. input holding message_id, role and kind gives
        // 1 | 8 | 16 = 25.
        int mask = 0;
        boolean reading = true;
        // Reading stops at index -1. Any other index outside 0 to 7 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    messageId = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous one, and a repeated element
                    // overwrites it.
                    turnId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, turnId);
                    mask |= 2;
                    break;
                case 2:
                    turnStatus = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, turnStatus);
                    mask |= 4;
                    break;
                case 3:
                    role = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    kind = input.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    text = input.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    // As with turnId, any earlier parts value is passed as the previous value, and
                    // the result replaces it.
                    parts = (List) input.decodeSerializableElement(desc, 6, serializers[6], parts);
                    mask |= 64;
                    break;
                case 7:
                    isPending = input.decodeBooleanElement(desc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Argument order differs from the element order: text comes after role and kind here.
        return new MessageDto(mask, messageId, turnId, turnStatus, role, kind, text, parts, isPending);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order, with turnId and turnStatus
        // wrapped as nullable.
        KSerializer[] serializers = MessageDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, serializers[6], BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library default for type parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
