/*
 * Converts ConsultationAdviceDto to and from a five-element kotlinx.serialization structure.
 * Encoding always writes id. The other four elements are written only when they differ from their
 * defaults or when the format asks for defaults. Decoding accepts elements in any order and
 * records which ones arrived in a bit mask. It then passes that mask to the DTO's mask
 * constructor, which supplies the defaults. The element indexes 0 to 4 link the descriptor,
 * serialize, deserialize and childSerializers, so all four must change together.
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

public final class ConsultationAdviceDtoSerializer implements GeneratedSerializer {
    public static final ConsultationAdviceDtoSerializer INSTANCE = new ConsultationAdviceDtoSerializer();
    /**
     * Shared by both directions; the names added below are the wire keys, and the second
     * addElement argument marks an element as optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ConsultationAdviceDto", INSTANCE, 5);
        // id is the only element marked non-optional; the other four may be absent on the wire.
        descriptor2.addElement("id", false);
        descriptor2.addElement("provider", true);
        descriptor2.addElement("response", true);
        descriptor2.addElement("created_at_utc", true);
        descriptor2.addElement("sent_to_codex_at_utc", true);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConsultationAdviceDto consultationAdviceDto = (ConsultationAdviceDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(consultationAdviceDto, "value");
        SerialDescriptor serialDescriptor = ConsultationAdviceDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, consultationAdviceDto.id);
        // shouldEncodeElementDefault returns true when the format is configured to write default
        // values; otherwise a provider equal to "chatgpt" is left out, so an advice from "chatgpt"
        // carries no provider key.
        boolean encodeProvider = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String provider = consultationAdviceDto.provider;
        if (encodeProvider || !Intrinsics.areEqual(provider, "chatgpt")) {
            output.encodeStringElement(serialDescriptor, 1, provider);
        }
        boolean encodeResponse = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String response = consultationAdviceDto.response;
        // The same rule with "" as the default: an empty response is omitted unless defaults are
        // being encoded.
        if (encodeResponse || !Intrinsics.areEqual(response, "")) {
            output.encodeStringElement(serialDescriptor, 2, response);
        }
        boolean encodeCreatedAt = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String createdAtUtc = consultationAdviceDto.createdAtUtc;
        if (encodeCreatedAt || !Intrinsics.areEqual(createdAtUtc, "")) {
            output.encodeStringElement(serialDescriptor, 3, createdAtUtc);
        }
        boolean encodeSentAt = output.shouldEncodeElementDefault(serialDescriptor, 4);
        String sentToCodexAtUtc = consultationAdviceDto.sentToCodexAtUtc;
        // Default is null, so a null timestamp is skipped; the nullable element call lets an
        // explicit null be written when defaults are requested.
        if (encodeSentAt || sentToCodexAtUtc != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sentToCodexAtUtc);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = ConsultationAdviceDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read; for example, a payload with only id and response
        // gives 1 | 4 = 5.
        int seen = 0;
        String id = null;
        String provider = null;
        String response = null;
        String createdAtUtc = null;
        String sentToCodexAtUtc = null;
        // The loop runs until decodeElementIndex returns -1, meaning that no elements remain in
        // the structure.
        int decoding = 1;
        while (decoding != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    provider = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    response = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    createdAtUtc = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous value, as the nullable-element
                    // API expects; if the key repeats, the later value wins.
                    sentToCodexAtUtc = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sentToCodexAtUtc);
                    seen |= 0x10;
                    break;
                // Any other index, including a code for a key that the descriptor lacks, stops
                // decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements arrive here as null; the mask tells the constructor which ones to
        // replace with defaults.
        return new ConsultationAdviceDto(seen, id, provider, response, createdAtUtc, sentToCodexAtUtc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the element indexes; only the last one is nullable, which matches
        // sentToCodexAtUtc being the only element that may hold null.
        return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
