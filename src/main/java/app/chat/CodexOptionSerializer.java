/*
 * Turns a two-field option record into kotlinx.serialization's structured encoders and back, using
 * a shared descriptor that names the elements "label" and "description". serialize writes the
 * fields in descriptor order inside one structure. deserialize reads elements in whatever order
 * the decoder reports them and records each one in a bit mask that goes to the record's
 * constructor. INSTANCE and DESCRIPTOR are built once in the static initializer, and
 * childSerializers must list element serializers in the same index order as the descriptor.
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

public final class CodexOptionSerializer implements GeneratedSerializer {
    public static final CodexOptionSerializer INSTANCE = new CodexOptionSerializer();

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The 2 is the element count. Indices 0 and 1 below follow the order of the addElement
        // calls, and their second argument marks "label" as required and "description" as
        // optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexOptionDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CodexOptionDto self = (CodexOptionDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.label);
        // description is skipped when it equals the empty string, unless the format asks for
        // defaults to be written, so an empty description usually produces no key at all. label is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.description, "")) {
            output.encodeStringElement(serialDesc, 1, self.description);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String label = null;
        String description = null;
        // Bit 0 means label was read and bit 1 means description was read: a payload with both
        // gives 3, and one with only label gives 1. Any value not read stays null.
        int fields = 0;
        boolean readAll = true;
        while (readAll) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                readAll = false;
            } else if (index == 0) {
                label = input.decodeStringElement(serialDesc, 0);
                fields |= 1;
            } else if (index == 1) {
                description = input.decodeStringElement(serialDesc, 1);
                fields |= 2;
            } else {
                // Any index other than -1, 0 or 1 fails decoding rather than being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new CodexOptionDto(fields, label, description);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, and the library default implementation covers that
        // case.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
