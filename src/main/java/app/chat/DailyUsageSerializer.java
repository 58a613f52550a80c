/*
 * kotlinx.serialization serializer for DailyUsage, a structure of two required elements: startDate
 * as a string and tokens as a long. serialize always writes both. deserialize reads them in
 * whatever order the input gives, notes which ones arrived in a two-bit mask, and passes the mask
 * with the values to DailyUsage's mask constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DailyUsageSerializer implements GeneratedSerializer {
    public static final DailyUsageSerializer INSTANCE = new DailyUsageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.DailyUsage", INSTANCE, 2);
        // Both elements are marked non-optional, so neither has a default to fall back on.
        descriptor2.addElement("startDate", false);
        descriptor2.addElement("tokens", false);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyUsage dailyUsage = (DailyUsage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dailyUsage, "value");
        SerialDescriptor serialDescriptor = DailyUsageSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, dailyUsage.startDate);
        // No default-skipping checks are needed here, because both elements are required and every
        // encoded value carries both.
        output.encodeLongElement(serialDescriptor, 1, dailyUsage.tokens);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = DailyUsageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String startDate = null;
        // 0 is only a placeholder; if tokens never arrives, bit 2 stays clear in seen, and the
        // constructor sees that the element was missing.
        long tokens = 0L;
        int decoding = 1;
        // Bit 1 marks startDate and bit 2 marks tokens; for example, input with only startDate
        // ends with seen = 1, and complete input ends with seen = 3.
        int seen = 0;
        while (decoding != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    startDate = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    tokens = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0, 1 or -1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes tokens before startDate, which is the reverse of their element
        // order.
        return new DailyUsage(seen, tokens, startDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer for each element, in index order.
        return new KSerializer[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE};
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
