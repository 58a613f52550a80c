/*
 * Encodes and decodes CodexQuestionDto through kotlinx.serialization by element index. The static
 * block builds the single instance and a six-element descriptor. The descriptor's element order
 * fixes the indices 0 to 5 that childSerializers, serialize and deserialize all rely on, so those
 * places must change together. serialize writes the three strings unconditionally and the other
 * three only when they differ from their defaults or the format asks for defaults. deserialize
 * takes elements in whatever order the decoder reports them, records each in a bit mask and passes
 * the mask with the values to the CodexQuestionDto constructor.
 */
package app.chat;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CodexQuestionSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which receives this instance as its
     * generated serializer.
     */
    public static final CodexQuestionSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in descriptor order; options reuses the list serializer
        // CodexQuestionDto holds at index 5, wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CodexQuestionDto.childSerializers[5])};
    }

    static {
        CodexQuestionSerializer codexQuestionSerializer = new CodexQuestionSerializer();
        INSTANCE = codexQuestionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexQuestionDto", codexQuestionSerializer, 6);
        // false marks id, header and question as required, while isOther, isSecret and options
        // below are added as optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("header", false);
        serialDescriptor.addElement("question", false);
        serialDescriptor.addElement("isOther", true);
        serialDescriptor.addElement("isSecret", true);
        serialDescriptor.addElement("options", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CodexQuestionDto self = (CodexQuestionDto) value;
        Encoder encoder2 = encoder;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder2.beginStructure(desc);
        output.encodeStringElement(desc, 0, self.id);
        output.encodeStringElement(desc, 1, self.header);
        output.encodeStringElement(desc, 2, self.question);
        // false counts as the default for both flags, so a false isOther or isSecret is left out
        // unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 3) || self.isOther) {
            output.encodeBooleanElement(desc, 3, self.isOther);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || self.isSecret) {
            output.encodeBooleanElement(desc, 4, self.isSecret);
        }
        // Example: with both flags false and options null, only id, header and question are
        // written.
        if (output.shouldEncodeElementDefault(desc, 5) || self.options != null) {
            output.encodeNullableSerializableElement(desc, 5, CodexQuestionDto.childSerializers[5], self.options);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder2.beginStructure(desc);
        KSerializer[] childSerializers = CodexQuestionDto.childSerializers;
        boolean isSecret = false;
        List list = null;
        String id = null;
        String header = null;
        String question = null;
        // Bit n is set when element n is read, so input with only id, header and question ends
        // with mask 1 | 2 | 4 = 7.
        int mask = 0;
        boolean isOther = false;
        boolean cont = true;
        while (cont) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    header = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    question = input.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    isOther = input.decodeBooleanElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    isSecret = input.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The list read so far is passed as the previous value in case options appears
                    // more than once.
                    list = (List) input.decodeNullableSerializableElement(desc, 5, childSerializers[5], list);
                    mask |= 32;
                    break;
                default:
                    // Any index the decoder reports outside 0 to 5 stops decoding here.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Elements never read keep their initial null or false here; the mask is what marks which
        // ones were present.
        return new CodexQuestionDto(mask, id, header, question, isOther, isSecret, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
