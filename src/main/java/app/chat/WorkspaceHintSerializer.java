/*
 * Converts WorkspaceHint to and from kotlinx.serialization with one optional element,
 * changed_threads, which carries the nullable changed list. serialize writes the element only when
 * the list is non-null or the format encodes defaults. deserialize reads it whenever present and
 * records that in a one-bit mask passed to the WorkspaceHint constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WorkspaceHintSerializer implements GeneratedSerializer {
    public static final WorkspaceHintSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer WorkspaceHint holds at index 0, made nullable so an explicit null
        // decodes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WorkspaceHint.childSerializers[0])};
    }

    static {
        WorkspaceHintSerializer workspaceHintSerializer = new WorkspaceHintSerializer();
        INSTANCE = workspaceHintSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.WorkspaceHint", workspaceHintSerializer, 1);
        // Serial name changed_threads corresponds to the field changed.
        serialDescriptor.addElement("changed_threads", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkspaceHint self = (WorkspaceHint) value;
        Encoder encoder2 = encoder;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder2.beginStructure(desc);
        SerializerProvider2 companion = WorkspaceHint.Companion;
        // A null list is left out, so it encodes like an empty object unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(desc, 0) || self.changed != null) {
            output.encodeNullableSerializableElement(desc, 0, WorkspaceHint.childSerializers[0], self.changed);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder2.beginStructure(desc);
        KSerializer[] childSerializers = WorkspaceHint.childSerializers;
        List list = null;
        int mask = 0;
        boolean cont = true;
        while (cont) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                cont = false;
            } else if (index == 0) {
                list = (List) input.decodeNullableSerializableElement(desc, 0, childSerializers[0], list);
                // Plain assignment is enough with a single element. Example: {} leaves mask 0,
                // while {"changed_threads":null} gives mask 1 with list still null, so the two
                // inputs reach the constructor with different masks.
                mask = 1;
            } else {
                // Any other index reported by the decoder stops decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new WorkspaceHint(mask, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
