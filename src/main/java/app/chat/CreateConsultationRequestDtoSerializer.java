package app.chat;

import R2.KSerializer;
import R2.UnknownFieldException;
import T2.SerialDescriptor;
import U2.CompositeDecoder;
import U2.Decoder;
import V2.GeneratedSerializer;
import V2.PluginGeneratedSerialDescriptor;
import V2.StringSerializer;
import X2.Encoder;
import app.codex.ui.AppUtils;
import y2.Intrinsics;

/**
 * Three elements. question is required, while request_type and thread_id are optional.
 */
public final class CreateConsultationRequestDtoSerializer implements GeneratedSerializer {
    public static final CreateConsultationRequestDtoSerializer INSTANCE = new CreateConsultationRequestDtoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final CreateConsultationRequestDto accountQuotaStatusDto = (CreateConsultationRequestDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(accountQuotaStatusDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        Encoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, accountQuotaStatusDto.question);

        // request_type is only written when it differs from its default
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) ||
                !Intrinsics.areEqual(accountQuotaStatusDto.requestType, "thread_consultation")) {
            encoderBeginStructure.encodeStringElement(serialDescriptor, 1, accountQuotaStatusDto.requestType);
        }
        // A null thread_id is left out unless the format asks for defaults.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) ||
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
        // i doubles as the loop flag, and setting it to 0 at end-of-structure stops decoding.
        int i = 1;
        String requestType = null;
        String threadId = null;
        int decodeElementIndex;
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
                    threadId = (String) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadId);
                    bits2 |= 4;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        // Example: question plus thread_id gives bits2 = 5. requestType is still null here because
        // it was not in the input.
        return new CreateConsultationRequestDto(bits2, question, requestType, threadId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer childSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{childSerializer,
                childSerializer,
                AppUtils.asNullableSerializer(childSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Wire names are snake_case and differ from the field names. Renaming them changes the
        // JSON format.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CreateConsultationRequestDto", INSTANCE, 3);
        serialDescriptor.addElement("question", false);
        serialDescriptor.addElement("request_type", true);
        serialDescriptor.addElement("thread_id", true);
        descriptor = serialDescriptor;
    }
}
