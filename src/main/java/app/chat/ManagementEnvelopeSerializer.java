/*
 * Reads and writes a ManagementEnvelope as a structure with one optional, nullable element named
 * "management" that holds a ManagedTask. deserialize walks element indices until the decoder
 * reports the end and records in a bit mask whether the element was seen. It then hands the mask
 * and the value to the ManagementEnvelope constructor. serialize writes the element only when it
 * is set or the encoder asks for defaults. The single shared instance is also the serializer that
 * the descriptor refers back to.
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

public final class ManagementEnvelopeSerializer implements GeneratedSerializer {

    /**
     * This is created before the static block below runs, so the descriptor receives a non-null
     * serializer reference.
     */
    public static final ManagementEnvelopeSerializer instance = new ManagementEnvelopeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ManagementEnvelope", instance, 1);
        // true marks the element optional, so input without "management" decodes with mask 0
        // instead of failing.
        pluginGeneratedSerialDescriptor.addElement("management", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        ManagedTask managedTask = null;
        int seenMask = 0;
        boolean readMore = true;
        while (readMore) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure index, and it is the only way the loop stops.
            if (index != -1) {
                if (index != 0) {
                    // Index 0 is the only declared element, so any other index is rejected rather
                    // than skipped.
                    throw new UnknownFieldException(index);
                }
                // The earlier value is passed back in, and a repeated key simply replaces it, so
                // the last occurrence wins.
                managedTask = (ManagedTask) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ManagedTaskSerializer.INSTANCE, managedTask);
                seenMask = 1;
            } else {
                readMore = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Mask 1 means the key was present, even with a null value; mask 0 means it was absent.
        return new ManagementEnvelope(seenMask, managedTask);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per descriptor element, in the same order, and the nullable wrapper
        // matches the element being nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ManagedTaskSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a non-envelope argument fails with
        // ClassCastException and a null argument fails the "value" check.
        ManagementEnvelope managementEnvelope = (ManagementEnvelope) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(managementEnvelope, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The optional field is written when defaults are encoded or when it is set.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || managementEnvelope.management != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ManagedTaskSerializer.INSTANCE, managementEnvelope.management);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
