/*
 * Converts a CodexRequestDto to and from a kotlinx.serialization format as a structure of six
 * named elements. The static block builds one shared descriptor, and serialize, deserialize and
 * getDescriptor all use it. Element indices 0 to 5 must therefore stay in the same order as the
 * addElement calls. serialize always writes the first four elements and writes the last two only
 * when needed. deserialize accepts elements in whatever order the decoder reports them and passes
 * a presence bit mask to the DTO constructor. The two list elements use the serializers held at
 * indices 3 and 4 of CodexRequestDto.childSerializers.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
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

public final class CodexRequestDtoSerializer implements GeneratedSerializer {
    public static final CodexRequestDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes the serializer instance as an argument.
        final CodexRequestDtoSerializer instance;
        instance = new CodexRequestDtoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor;
        serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexRequestDto", instance, 6);
        // The second argument marks the element as optional. key, method, details and actions are
        // required (false), while questions and json_form are optional (true). These strings are
        // the names used in the encoded form, so json_form appears there rather than jsonForm.
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("method", false);
        serialDescriptor.addElement("details", false);
        serialDescriptor.addElement("actions", false);
        serialDescriptor.addElement("questions", true);
        serialDescriptor.addElement("json_form", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CodexRequestDto codexRequestDto = (CodexRequestDto)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(codexRequestDto, "value");
        final PluginGeneratedSerialDescriptor descriptor = CodexRequestDtoSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // The three required strings are written on every call, even when they are empty.
        output.encodeStringElement(descriptor, 0, codexRequestDto.key);
        output.encodeStringElement(descriptor, 1, codexRequestDto.method);
        output.encodeStringElement(descriptor, 2, codexRequestDto.details);
        // Entries 3 and 4 of the DTO's serializer array line up with descriptor indices 3 and 4,
        // so the same array position is used for writing and reading each list.
        final KSerializer[] childSerializers = CodexRequestDto.childSerializers;
        output.encodeSerializableElement(descriptor, 3, childSerializers[3], codexRequestDto.actions);
        // questions is skipped when empty and json_form when false, unless shouldEncodeElementDefault(descriptor, i) holds.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(codexRequestDto.questions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 4, childSerializers[4], codexRequestDto.questions);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || codexRequestDto.jsonForm) {
            output.encodeBooleanElement(descriptor, 5, codexRequestDto.jsonForm);
        }
        // endStructure must pair with the beginStructure above so the format can close the object
        // it opened.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = CodexRequestDtoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = CodexRequestDto.childSerializers;
        // Elements that never appear in the input keep these null or false values, and the mask
        // passed with them records which ones were actually read.
        String key = null;
        String method = null;
        String details = null;
        List actions = null;
        List questions = null;
        // Bit n is set when element n was read
        int mask = 0;
        boolean json = false;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. Any
            // index outside 0 to 5 reaches the default case and throws UnknownFieldException.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    key = input.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                case 1:
                    method = input.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                case 2:
                    details = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                case 3:
                    // The list read so far is passed as the previous value, so if actions appears
                    // twice the decoder receives the earlier result.
                    actions = (List) input.decodeSerializableElement(descriptor, 3, childSerializers[3], actions);
                    mask |= 0x8;
                    continue;
                case 4:
                    questions = (List) input.decodeSerializableElement(descriptor, 4, childSerializers[4], questions);
                    mask |= 0x10;
                    continue;
                case 5:
                    json = input.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: if the input contains key, method, details and actions but neither optional
        // element, the bits 0x1, 0x2, 0x4 and 0x8 combine into mask 0xF (15).
        return new CodexRequestDto(mask, key, method, details, actions, questions, json);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = CodexRequestDto.childSerializers;
        final StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] { string, string, string, childSerializers[3], childSerializers[4], BooleanSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CodexRequestDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
