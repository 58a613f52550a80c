/*
 * Converts HubAccessChange objects to and from a kotlinx.serialization structure with three
 * elements: two strings and a boolean. The static block builds the one shared instance and its
 * descriptor before any call. serialize writes the fields by element index. deserialize reads
 * elements in whatever order the decoder returns them and records which ones it saw in a bitmask
 * that goes to the HubAccessChange constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HubAccessChangeSerializer implements GeneratedSerializer {
    public static final HubAccessChangeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HubAccessChangeSerializer hubAccessChangeSerializer = new HubAccessChangeSerializer();
        INSTANCE = hubAccessChangeSerializer;
        // The element count 3 must match the addElement calls below and the indices used in
        // serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.HubAccessChange", hubAccessChangeSerializer, 3);
        // The false argument declares each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        HubAccessChange hubAccessChange = (HubAccessChange) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hubAccessChange, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Each encode call names its element index, and that index must agree with the order of
        // the addElement calls in the static block.
        CompositeEncoder d = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        d.encodeStringElement(pluginGeneratedSerialDescriptor, 0, hubAccessChange.kind);
        d.encodeStringElement(pluginGeneratedSerialDescriptor, 1, hubAccessChange.value);
        d.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, hubAccessChange.enabled);
        d.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        boolean z = true;
        String str2 = null;
        boolean z2 = false;
        // Bit 1 marks kind, bit 2 marks value and bit 4 marks enabled. Example: input holding only
        // enabled and kind gives 4|1 = 5, and value stays null.
        int i = 0;
        while (z) {
            int n = d.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder reports when no elements
            // remain; it ends the loop.
            if (n == -1) {
                z = false;
            } else if (n == 0) {
                str = d.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (n == 1) {
                str2 = d.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (n == 2) {
                z2 = d.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            } else {
                // Any index above 2 throws here instead of being skipped.
                throw new UnknownFieldException(n);
            }
        }
        d.endStructure(pluginGeneratedSerialDescriptor);
        // Fields that were never read reach the constructor as null or false, together with the
        // mask of the fields that were actually read.
        return new HubAccessChange(i, str, str2, z2);
    }

    /**
     * The order matches the element indices: kind, value, enabled.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
