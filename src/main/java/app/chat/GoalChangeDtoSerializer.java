/*
 * Converts GoalChangeDto to and from kotlinx.serialization formats as a four-element structure.
 * scope and action are required strings, and objective and expected_objective are nullable strings
 * that may be missing. The static initializer builds the single INSTANCE and the shared descriptor
 * once. Every method works against that descriptor, so element indexes 0 to 3 must mean the same
 * field in serialize, deserialize and childSerializers. Decoding accepts elements in whatever
 * order the decoder reports them, records which ones arrived in a bitmask, and passes that mask to
 * the GoalChangeDto constructor.
 */
package app.chat;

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
import kotlinx.serialization.internal.StringSerializer;

public final class GoalChangeDtoSerializer implements GeneratedSerializer {
    public static final GoalChangeDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GoalChangeDtoSerializer serializer = new GoalChangeDtoSerializer();
        INSTANCE = serializer;
        // The string is the serial name that formats see, not the Java class name, and 4 is the
        // element count. Each addElement call takes the next index, so their order fixes indexes 0
        // to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.GoalChangeDto", serializer, 4);
        // The boolean marks an element as optional. It is false for scope and action, and true for
        // objective and expected_objective, the two fields that serialize may leave out.
        serialDescriptor.addElement("scope", false);
        serialDescriptor.addElement("action", false);
        serialDescriptor.addElement("objective", true);
        serialDescriptor.addElement("expected_objective", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a GoalChangeDto fails here with ClassCastException before
        // anything is written.
        GoalChangeDto value = (GoalChangeDto) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // scope and action have no skip condition, so they are written on every call.
        output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.scope);
        output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.action);
        // A null objective is written only when output.shouldEncodeElementDefault(...) asks for it; otherwise the key is
        // left out. The same applies to expectedObjective.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.objective != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.objective);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.expectedObjective != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.expectedObjective);
        }
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The int i collects one bit for each element seen: 1 for scope, 2 for action, 4 for
        // objective and 8 for expected_objective. Input holding only scope and action leaves it at
        // 3.
        boolean reading = true;
        int i = 0;
        String action = null;
        String scope = null;
        String objective = null;
        String expectedObjective = null;
        while (reading) {
            // The decoder reports the next element's index, or -1 once the structure has no more.
            // Because a format may report elements in any order, each branch only stores its
            // value.
            int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scope = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                action = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // The value already held is passed as the old value. It is null unless this index
                // has come up before.
                objective = (String) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, objective);
                i |= 4;
            } else {
                if (index != 3) {
                    // Any index outside -1 to 3 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                expectedObjective = (String) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, expectedObjective);
                i |= 8;
            }
        }
        input.endStructure(pluginGeneratedSerialDescriptor);
        // Passing the mask keeps absent fields apart from fields decoded as null. For example,
        // objective null with bit 4 clear means its key never appeared.
        return new GoalChangeDto(i, scope, action, objective, expectedObjective);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must follow the element indexes 0 to 3. The two optional fields are
        // wrapped by BuiltinSerializersKt.getNullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default, because GoalChangeDto takes no type
        // parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
