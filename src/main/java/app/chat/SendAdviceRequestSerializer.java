/*
 * kotlinx.serialization serializer for SendAdviceToCodexRequestDto, which has one required
 * element, advice_id. serialize writes that element. deserialize reads element indexes until the
 * structure ends, keeps the id and sets a presence flag. It then builds the DTO with the id first
 * and the flag second.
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

public final class SendAdviceRequestSerializer implements GeneratedSerializer {
    public static final SendAdviceRequestSerializer INSTANCE = new SendAdviceRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SendAdviceToCodexRequestDto", INSTANCE, 1);
        // Marked non-optional, so its absence is reported through the presence flag rather than
        // replaced by a default.
        descriptor2.addElement("advice_id", false);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SendAdviceToCodexRequestDto adviceToCodexRequestDto = (SendAdviceToCodexRequestDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adviceToCodexRequestDto, "value");
        SerialDescriptor serialDescriptor = SendAdviceRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, adviceToCodexRequestDto.adviceId);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = SendAdviceRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String adviceId = null;
        int decoding = 1;
        int seen = 0;
        while (decoding != 0) {
            // -1 ends the loop, 0 is the only known element, and any other index ends decoding
            // with UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                adviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Assigned rather than ORed because there is only one bit to track; if the key
                // repeats, the id is overwritten and the flag stays 1.
                seen = 1;
                // Skips the line that ends the loop, so the next index is read.
                continue;
            }
            decoding = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If advice_id never arrived, adviceId is null and seen is 0 when the DTO is built.
        return new SendAdviceToCodexRequestDto(adviceId, seen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry serializes the advice_id element.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
