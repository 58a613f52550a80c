/*
 * kotlinx.serialization serializer for ManagementEvent with six elements: rev as an int, at as a
 * long, state, reason and turn as strings, and an optional nullable child string. The descriptor
 * built in the static block sets element indexes 0 to 5, and serialize, deserialize and
 * childSerializers all rely on them, so adding or reordering a field means editing all three.
 * deserialize reads elements in whatever order the decoder yields them, sets one bit per element
 * read, and hands that mask with the values to the ManagementEvent constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManagementEventSerializer implements GeneratedSerializer {
    public static final ManagementEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ManagementEventSerializer managementEventSerializer = new ManagementEventSerializer();
        INSTANCE = managementEventSerializer;
        // 6 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ManagementEvent", managementEventSerializer, 6);
        // Only child is marked optional; the other five names are required elements.
        pluginGeneratedSerialDescriptor.addElement("rev", false);
        pluginGeneratedSerialDescriptor.addElement("at", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("turn", false);
        pluginGeneratedSerialDescriptor.addElement("child", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ManagementEvent value = (ManagementEvent) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The five required values are written every time, in index order.
        encoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.rev);
        encoderBeginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, value.at);
        encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.state);
        encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.reason);
        encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.turn);
        // The optional "child" element is written only when it is set or defaults are encoded
        if (encoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.child != null) {
            encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, value.child);
        }
        encoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // These hold state, reason and turn; each stays null if its element never arrives.
        String strDecodeStringElement4 = null;
        String strDecodeStringElement5 = null;
        String strDecodeStringElement6 = null;
        // Holds the decoded child string value, not serializers.
        String childSerializers = null;
        // Bitmask of elements read: 1 rev, 2 at, 4 state, 8 reason, 16 turn, 32 child. The five
        // required fields without child give 31; all six give 63.
        int elementIndex = 0;
        // rev and at stay 0 when their elements are absent.
        int iDecodeIntElement3 = 0;
        long jDecodeLongElement3 = 0L;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Indexes come from the decoder, so elements may appear in any order, and a field read
            // twice is overwritten by the later value.
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    elementIndex |= 1;
                    break;
                case 1:
                    jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    elementIndex |= 2;
                    break;
                case 2:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    elementIndex |= 4;
                    break;
                case 3:
                    strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    elementIndex |= 8;
                    break;
                case 4:
                    strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    elementIndex |= 16;
                    break;
                case 5:
                    // The earlier child value is passed as the old value, so a repeated key
                    // decodes against it.
                    childSerializers = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, childSerializers);
                    elementIndex |= 32;
                    break;
                // An unknown element index throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, then the six values in index order.
        return new ManagementEvent(elementIndex, iDecodeIntElement3, jDecodeLongElement3, strDecodeStringElement4, strDecodeStringElement5, strDecodeStringElement6, childSerializers);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only index 5 gets the nullable wrapper; the same StringSerializer instance serves
        // indexes 2 to 4.
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order matches descriptor indexes 0 to 5.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, nullableStringSerializer};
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
