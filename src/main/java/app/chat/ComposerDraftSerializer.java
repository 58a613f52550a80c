/*
 * Converts ComposerDraft to and from a kotlinx.serialization structure of five required elements:
 * two strings, two ints and an attachment list. The static block creates the single instance and
 * its descriptor, and the order of the addElement calls sets the indices used by every encode and
 * decode call below. Writing always emits all five elements. Reading collects the elements in
 * whatever order they arrive, tracks which ones it has seen in a bit mask, and passes the mask and
 * the values to the ComposerDraft constructor.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ComposerDraftSerializer implements GeneratedSerializer<ComposerDraft> {
    public static final ComposerDraftSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns serializers in descriptor order; the attachments serializer comes from
     * ComposerDraft's own table at index 4.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ComposerDraft.childSerializers[4]};
    }

    static {
        ComposerDraftSerializer composerDraftSerializer = new ComposerDraftSerializer();
        INSTANCE = composerDraftSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ComposerDraft", composerDraftSerializer, 5);
        // Passing false marks every one of the five elements as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("revision", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", false);
        pluginGeneratedSerialDescriptor.addElement("attachments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Every element is written unconditionally, with no default check, so the output always
     * carries all five keys.
     */
    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, ComposerDraft value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.revision);
        output.encodeStringElement(descriptor2, 1, value.text);
        output.encodeIntElement(descriptor2, 2, value.start);
        output.encodeIntElement(descriptor2, 3, value.end);
        output.encodeSerializableElement(descriptor2, 4, ComposerDraft.childSerializers[4], value.attachments);
        output.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public ComposerDraft deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = ComposerDraft.childSerializers;
        String revision = null;
        String text = null;
        List attachments = null;
        // i4 is the presence mask. i and i2 hold start and end and begin at 0, so an absent int
        // differs from a real 0 only through the mask. i6 keeps the loop running until the end
        // marker -1 arrives.
        int i4 = 0;
        int i = 0;
        int i2 = 0;
        int i6 = 1;
        while (i6 != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    i6 = 0;
                    continue;
                case 0:
                    revision = input.decodeStringElement(descriptor2, 0);
                    i4 |= 1;
                    continue;
                case 1:
                    text = input.decodeStringElement(descriptor2, 1);
                    i4 |= 2;
                    continue;
                case 2:
                    i = input.decodeIntElement(descriptor2, 2);
                    i4 |= 4;
                    continue;
                case 3:
                    i2 = input.decodeIntElement(descriptor2, 3);
                    i4 |= 8;
                    continue;
                case 4:
                    // The earlier list is passed as the previous value in case attachments appears
                    // again.
                    attachments = (List) input.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], attachments);
                    i4 |= 16;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor2);
        // Example: a complete draft sets bits 1, 2, 4, 8 and 16, so the constructor receives i4 =
        // 31; a draft without end arrives with 23.
        return new ComposerDraft(i4, revision, text, i, i2, attachments);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
