/*
 * Serializes TaskHealth with kotlinx.serialization: "state" is required, while "activity",
 * "activityAt" and "recoverable" are optional. deserialize reads them in any order and marks each
 * one in a mask. The mask and the decoded values go to the TaskHealth constructor. serialize
 * always writes state and omits each optional field that still holds its default, unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskHealthSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static fields initialize in textual order, so INSTANCE is set before the static block uses
     * it.
     */
    public static final TaskHealthSerializer INSTANCE = new TaskHealthSerializer();

    static {
        // Four elements, indexed 0 to 3 in the order added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TaskHealth", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("activity", true);
        pluginGeneratedSerialDescriptor.addElement("activityAt", true);
        pluginGeneratedSerialDescriptor.addElement("recoverable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // activityAt uses the nullable Long serializer, so an explicit null in the input is
        // accepted; recoverable is a plain boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        String activity = null;
        int mask = 0;
        Long activityAt = null;
        String state = null;
        // If "recoverable" is absent, this false stays and bit 8 stays clear in the mask.
        boolean recoverable = false;
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                state = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                activity = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The previous value is passed so the decoder sees it if the key repeats.
                activityAt = (Long) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, activityAt);
                mask |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                // Decoded with decodeBooleanElement, so the value is a primitive boolean.
                recoverable = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // For example, {"state":"x","recoverable":true} sets bits 1 and 8, so the mask is 9.
        return new TaskHealth(mask, state, activity, activityAt, recoverable);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskHealth taskHealth = (TaskHealth) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(taskHealth, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // state is required and written unconditionally.
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, taskHealth.state);
        // Each optional field is written when composite.shouldEncodeElementDefault(...) is true or when it differs from its
        // default: activity not equal to "", activityAt non-null, recoverable true. Otherwise it
        // is omitted.
        boolean encodeActivity = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String activity = taskHealth.activity;
        if (encodeActivity || !Intrinsics.areEqual(activity, "")) {
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 1, activity);
        }
        boolean encodeActivityAt = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        Long activityAt = taskHealth.activityAt;
        // A null activityAt is omitted unless defaults are forced, and in that case null is
        // written explicitly.
        if (encodeActivityAt || activityAt != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, activityAt);
        }
        boolean encodeRecoverable = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        boolean recoverable = taskHealth.recoverable;
        // A false recoverable matches the default and is skipped unless the format encodes
        // defaults.
        if (encodeRecoverable || recoverable) {
            composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, recoverable);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
