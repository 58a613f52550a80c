/*
 * Converts CreateConsultationRequestDto to and from kotlinx.serialization's encoded form using a
 * three-element descriptor: question, request_type and thread_id. serialize writes the elements in
 * index order between beginStructure and endStructure, and leaves an optional element out when it
 * holds its default. deserialize accepts the elements in whatever order the decoder yields them
 * and records each index it reads in a bit mask. It then passes that mask and the raw values to
 * the DTO's mask-taking constructor. Element order in the static descriptor must stay aligned with
 * the indices used in both methods and in childSerializers.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateConsultationRequestDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so Java's textual initialization order has it
     * ready when the block hands it to the descriptor as owner.
     */
    public static final CreateConsultationRequestDtoSerializer INSTANCE = new CreateConsultationRequestDtoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final CreateConsultationRequestDto accountQuotaStatusDto = (CreateConsultationRequestDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(accountQuotaStatusDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, accountQuotaStatusDto.question);

        // request_type is only written when it differs from its default
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) ||
                !Intrinsics.areEqual(accountQuotaStatusDto.requestType, "thread_consultation")) {
            encoderBeginStructure.encodeStringElement(serialDescriptor, 1, accountQuotaStatusDto.requestType);
        }
        // thread_id is written when the encoder asks for defaults or when it is non-null;
        // otherwise a null thread id is left out of the output entirely.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) ||
                accountQuotaStatusDto.threadId != null) {
            StringSerializer childSerializer = StringSerializer.INSTANCE;
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, childSerializer, accountQuotaStatusDto.threadId);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String question = null;
        // i is the loop flag: it stays 1 until decodeElementIndex returns -1 (DECODE_DONE),
        // meaning no more elements remain in the input.
        int i = 1;
        String requestType = null;
        String threadId = null;
        int decodeElementIndex;
        // Bit n is set when element n is read. Input holding only question and thread_id leaves
        // bits2 = 1 | 4 = 5, and the constructor then receives null for requestType.
        int bits2 = 0;
        while (i != 0) {
            decodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    question = decoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    bits2 |= 1;
                    break;
                case 1:
                    requestType = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    bits2 |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // thread_id key is decoded with the earlier value available.
                    threadId = (String) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadId);
                    bits2 |= 4;
                    break;
                default:
                    // An index outside 0..2 is an element this descriptor does not declare, so
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        return new CreateConsultationRequestDto(bits2, question, requestType, threadId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element-index order: question and request_type as plain
        // strings, and thread_id as a nullable string.
        StringSerializer childSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{childSerializer,
                childSerializer,
                BuiltinSerializersKt.getNullable(childSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The boolean passed to addElement marks an element optional. Only question is added with
        // false, so it is the one required element; request_type and thread_id may be absent.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CreateConsultationRequestDto", INSTANCE, 3);
        serialDescriptor.addElement("question", false);
        serialDescriptor.addElement("request_type", true);
        serialDescriptor.addElement("thread_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
