/*
 * Converts ResetCreditResponse to and from a one-element structure whose value is a
 * ResetCreditError outcome. Both directions take the outcome serializer from
 * ResetCreditResponse.childSerializers[0] and use the descriptor built once in the static block.
 * serialize always writes outcome, because the element is required. deserialize loops over element
 * indexes, keeps the last outcome read, sets bit 0 of a mask when it appears, and passes the mask
 * and the value to the ResetCreditResponse constructor.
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

/**
 * Serializer for ResetCreditResponse, which has a single field, outcome, at index 0.
 */
public final class ResetCreditResultSerializer implements GeneratedSerializer {
    public static final ResetCreditResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResetCreditResultSerializer resetCreditResultSerializer = new ResetCreditResultSerializer();
        INSTANCE = resetCreditResultSerializer;
        // Sized for one element, matching the single addElement call.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ResetCreditResponse", resetCreditResultSerializer, 1);
        // false makes outcome required rather than optional.
        serialDescriptor.addElement("outcome", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetCreditResponse resetCreditResult = (ResetCreditResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(resetCreditResult, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] serializers = ResetCreditResponse.childSerializers;
        // Written with no default check, so every encoded response carries outcome.
        output.encodeSerializableElement(desc, 0, serializers[0], resetCreditResult.outcome);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = ResetCreditResponse.childSerializers;
        boolean reading = true;
        // outcome stays null and the mask stays 0 when the input has no outcome element; the
        // constructor receives both as they are.
        ResetCreditError outcome = null;
        int mask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // Index -1 ends reading. Any index other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Any earlier outcome is passed as the previous value, and a repeated element
                // overwrites it.
                outcome = (ResetCreditError) input.decodeSerializableElement(desc, 0, serializers[0], outcome);
                mask |= 1;
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure after the loop has seen index -1.
        input.endStructure(desc);
        return new ResetCreditResponse(mask, outcome);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order.
        return new KSerializer[]{ResetCreditResponse.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
