/*
 * Converts a picked attachment between its serialized form and a PickedAttachment object through
 * the kotlinx.serialization plugin protocol. The static block builds one INSTANCE and a descriptor
 * with four required elements. deserialize reads elements in whatever order the decoder reports
 * them and collects a presence mask for the PickedAttachment constructor. serialize writes all
 * four elements in index order.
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

public final class PickedAttachmentSerializer implements GeneratedSerializer {
    public static final PickedAttachmentSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PickedAttachmentSerializer pickedAttachmentSerializer = new PickedAttachmentSerializer();
        INSTANCE = pickedAttachmentSerializer;
        // The count 4 must match the number of addElement calls. Each element is added with
        // optional set to false, which marks it as required in the descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.PickedAttachment", pickedAttachmentSerializer, 4);
        serialDescriptor.addElement("uriString", false);
        serialDescriptor.addElement("displayName", false);
        serialDescriptor.addElement("contentType", false);
        serialDescriptor.addElement("isImage", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves the three string elements. The order must match
        // descriptor indices 0 to 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        // These locals start as null or false and keep those values when an element never arrives.
        // The seen mask, not these values, tells the constructor what was actually read.
        boolean isImage = false;
        String uriString = null;
        String displayName = null;
        String contentType = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                uriString = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Bits 1, 2, 4 and 8 mark indices 0 to 3. For example, input with only uriString
                // and isImage gives seen = 1 + 8 = 9.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                displayName = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                contentType = beginStructure.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                isImage = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                // Indices outside 0 to 3 abort decoding. An index of -1, checked above, ends the
                // loop normally.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // This call is reached only after the loop ends normally. An UnknownFieldException leaves
        // the loop before endStructure runs.
        beginStructure.endStructure(serialDescriptor);
        return new PickedAttachment(seen, uriString, displayName, contentType, isImage);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PickedAttachment value = (PickedAttachment) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // No default check is made here, so each of the four elements is written on every call,
        // unlike the optional elements in other serializers.
        output.encodeStringElement(serialDescriptor, 0, value.uriString);
        output.encodeStringElement(serialDescriptor, 1, value.displayName);
        output.encodeStringElement(serialDescriptor, 2, value.contentType);
        output.encodeBooleanElement(serialDescriptor, 3, value.isImage);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
