/*
 * Converts ConversationNoteDto to and from a kotlinx.serialization structure of three required
 * string elements: note_id, kind and text. Writing emits all three in descriptor order. Reading
 * accepts them in any order, tracks which ones arrived in a bit mask, and passes the mask and the
 * strings to the ConversationNoteDto constructor.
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

public final class ConversationNoteDtoSerializer implements GeneratedSerializer<ConversationNoteDto> {
    public static final ConversationNoteDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        // The instance is made before the descriptor because the descriptor takes it as its
        // serializer; 3 is the element count.
        ConversationNoteDtoSerializer conversationNoteDtoSerializer = new ConversationNoteDtoSerializer();
        INSTANCE = conversationNoteDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ConversationNoteDto", conversationNoteDtoSerializer, 3);
        // Passing false makes each element required.
        pluginGeneratedSerialDescriptor.addElement("note_id", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Writes all three elements unconditionally, then closes the structure.
     */
    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, ConversationNoteDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.noteId);
        output.encodeStringElement(descriptor2, 1, value.kind);
        output.encodeStringElement(descriptor2, 2, value.text);
        output.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public ConversationNoteDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String noteId = null;
        // z keeps the loop going until decodeElementIndex returns -1, and i collects bit n for
        // element n.
        int z = 1;
        int i = 0;
        String kind = null;
        String text = null;
        while (z != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = 0;
            } else if (decodeElementIndex == 0) {
                noteId = input.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                kind = input.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                text = input.decodeStringElement(descriptor2, 2);
                i |= 4;
            }
        }
        input.endStructure(descriptor2);
        // Example: input with only note_id and text yields i = 1 | 4 = 5, and kind stays null.
        return new ConversationNoteDto(i, noteId, kind, text);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Defers to the interface default because this type has no type parameters.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
