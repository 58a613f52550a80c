/*
 * Converts CodexAnswerDto to and from kotlinx.serialization formats through one shared INSTANCE
 * and a three-element descriptor built once in the static block. serialize writes choice as an int
 * and answers through the DTO's own child serializer, and writes form only when it is non-null or
 * the format asks for defaults. deserialize reads elements in whatever order the decoder yields
 * them and records each one in a bit mask. It then passes that mask with the values to the
 * CodexAnswerDto constructor, which decides how absent fields are handled.
 */
package app.chat;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CodexAnswerDtoSerializer implements GeneratedSerializer {

    @NotNull
    public static final app.chat.CodexAnswerDtoSerializer INSTANCE = new CodexAnswerDtoSerializer();
    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0, 1 and 2 used by serialize, deserialize and
        // childSerializers. choice and answers are marked required and form optional, so
        // reordering these calls would misalign all three methods.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexAnswerDto", INSTANCE, 3);
        serialDescriptor.addElement("choice", false);
        serialDescriptor.addElement("answers", false);
        serialDescriptor.addElement("form", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CodexAnswerDto answer = (CodexAnswerDto) value;
        PluginGeneratedSerialDescriptor desc = CodexAnswerDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, answer.choice);
        // Slot 1 of the DTO's serializer array supplies the answers serializer, the same one
        // childSerializers returns, so both directions agree on its shape.
        output.encodeSerializableElement(desc, 1, CodexAnswerDto.$childSerializers[1], answer.answers);
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
        JsonObject form = answer.form;
        // With defaults off, a null form is skipped entirely, so an answer with choice 2 and no
        // form is written as just choice and answers.
        if (encodeDefaults || form != null) {
            output.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, form);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = CodexAnswerDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = CodexAnswerDto.$childSerializers;
        Map answers = null;
        int keepReading = 1;
        JsonObject form = null;
        int seenMask = 0;
        int choice = 0;
        while (keepReading != 0) {
            // Reads indices until -1, and any index outside 0..2 throws UnknownFieldException. Input with only
            // choice and answers gives seenMask 3.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        form = (JsonObject) input.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, form);
                        seenMask |= 4;
                        continue;
                    }
                    // The current answers value is passed back in, so if the key appears twice the
                    // decoder receives the earlier map as its previous value.
                    answers = (Map) input.decodeSerializableElement(desc, 1, childSerializers[1], answers);
                    seenMask |= 2;
                    continue;
                }
                choice = input.decodeIntElement(desc, 0);
                seenMask |= 1;
                continue;
            }
            keepReading = 0;
        }
        input.endStructure(desc);
        // Missing choice or answers are not rejected here: choice stays 0, answers stays null, and
        // their absence shows only as a clear bit in seenMask.
        return new CodexAnswerDto(seenMask, choice, answers, form);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer answersSerializer = CodexAnswerDto.$childSerializers[1];
        KSerializer formSerializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        // Order must match the descriptor: the int serializer for choice, the DTO's answers
        // serializer, then a nullable JsonObject serializer for form.
        return new KSerializer[]{IntSerializer.INSTANCE, answersSerializer, formSerializer};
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
