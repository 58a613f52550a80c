/*
 * Converts ResetCreditSummary to and from any kotlinx.serialization format. A single shared
 * instance owns a descriptor with two elements: availableCount, which is required, and credits,
 * which is optional. Decoding collects fields in any order into a seen-fields mask and hands it to
 * the ResetCreditSummary constructor. Encoding always writes availableCount and writes credits
 * only when needed.
 */
package app.chat;


import java.util.List;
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

public final class ResetCreditSummaryDtoSerializer implements GeneratedSerializer {
    public static final ResetCreditSummaryDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResetCreditSummaryDtoSerializer resetCreditSummaryDtoSerializer = new ResetCreditSummaryDtoSerializer();
        INSTANCE = resetCreditSummaryDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ResetCreditSummaryDto", resetCreditSummaryDtoSerializer, 2);
        serialDescriptor.addElement("availableCount", false);
        serialDescriptor.addElement("credits", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer for credits comes from ResetCreditSummary.typeSerializers and is
        // wrapped to accept null.
        KSerializer nullableCredits = BuiltinSerializersKt.getNullable(ResetCreditSummary.typeSerializers[1]);
        return new KSerializer[]{LongSerializer.INSTANCE, nullableCredits};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ResetCreditSummary.typeSerializers;
        List list = null;
        int seenFields = 0;
        long availableCount = 0;
        boolean reading = true;
        // Elements may arrive in any order, and an index of -1 means the structure has no more
        // elements.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                availableCount = input.decodeLongElement(serialDescriptor, 0);
                // Bit 1 marks availableCount as seen and bit 2 marks credits, matching element
                // indexes 0 and 1.
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two declared elements stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed in as the previous value, and the decoder's
                // result replaces it if credits appears more than once.
                list = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], list);
                seenFields |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // If availableCount never arrived, the mask lacks bit 1 and availableCount is still 0
        // here. The constructor decides what follows.
        return new ResetCreditSummary(seenFields, availableCount, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetCreditSummary value = (ResetCreditSummary) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, value.availableCount);
        // With credits null and a format that does not encode defaults, the element is skipped and
        // only availableCount is written. A non-null list is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.credits != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, ResetCreditSummary.typeSerializers[1], value.credits);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
