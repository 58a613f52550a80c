/*
 * Converts ManagementChange values to and from kotlinx.serialization structures through one
 * thirteen-element descriptor built in the static block. Element indexes tie the parts together:
 * serialize writes by index, deserialize reads whatever index the decoder reports and records it
 * in a bit mask, and childSerializers lists element serializers in the same index order. The mask
 * and every field value, read or not, go to the ManagementChange constructor. Adding, removing or
 * reordering an element means changing the descriptor, serialize, deserialize and childSerializers
 * together.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManagementChangeSerializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE into the descriptor, so this field must be initialized
     * before the block runs, which its earlier position ensures.
     */
    public static final ManagementChangeSerializer INSTANCE = new ManagementChangeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 13 must equal the number of addElement calls below. The names added
        // here are the keys in encoded form, for example max_retries for the maxRetries field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ManagementChange", INSTANCE, 13);
        // Only server and action are added with false (required). The other eleven are added with
        // true (optional).
        pluginGeneratedSerialDescriptor.addElement("server", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("revision", true);
        pluginGeneratedSerialDescriptor.addElement("objective", true);
        pluginGeneratedSerialDescriptor.addElement("step", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("launch", true);
        pluginGeneratedSerialDescriptor.addElement("max_retries", true);
        pluginGeneratedSerialDescriptor.addElement("max_rounds", true);
        pluginGeneratedSerialDescriptor.addElement("hours", true);
        pluginGeneratedSerialDescriptor.addElement("delay", true);
        pluginGeneratedSerialDescriptor.addElement("instruction", true);
        pluginGeneratedSerialDescriptor.addElement("allow_edits", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ManagementChange managementChange = (ManagementChange) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(managementChange, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // server and action have no default check, so both appear in every output.
        output.encodeStringElement(desc, 0, managementChange.server);
        output.encodeStringElement(desc, 1, managementChange.action);
        // Unless output.shouldEncodeElementDefault(...) is true, each optional field is skipped when it equals the literal
        // in its check. Those literals are revision 0, mode "off", maxRetries 1, maxRounds 2,
        // hours 12, delay 60, and launch and allowEdits false. objective, step and instruction are
        // skipped when empty. Changing a literal changes what is written but leaves the decoder as
        // it is.
        if (output.shouldEncodeElementDefault(desc, 2) || managementChange.revision != 0) {
            output.encodeIntElement(desc, 2, managementChange.revision);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(managementChange.objective, "")) {
            output.encodeStringElement(desc, 3, managementChange.objective);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(managementChange.step, "")) {
            output.encodeStringElement(desc, 4, managementChange.step);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(managementChange.mode, "off")) {
            output.encodeStringElement(desc, 5, managementChange.mode);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || managementChange.launch) {
            output.encodeBooleanElement(desc, 6, managementChange.launch);
        }
        // For example, a change with maxRetries 1 and maxRounds 3 writes max_rounds but leaves out
        // max_retries.
        if (output.shouldEncodeElementDefault(desc, 7) || managementChange.maxRetries != 1) {
            output.encodeIntElement(desc, 7, managementChange.maxRetries);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || managementChange.maxRounds != 2) {
            output.encodeIntElement(desc, 8, managementChange.maxRounds);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || managementChange.hours != 12) {
            output.encodeIntElement(desc, 9, managementChange.hours);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || managementChange.delay != 60) {
            output.encodeIntElement(desc, 10, managementChange.delay);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(managementChange.instruction, "")) {
            output.encodeStringElement(desc, 11, managementChange.instruction);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || managementChange.allowEdits) {
            output.encodeBooleanElement(desc, 12, managementChange.allowEdits);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int delay = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String instruction = null;
        String action = null;
        boolean allowEdits = false;
        String mode = null;
        String objective = null;
        String step = null;
        boolean launch = false;
        int maxRetries = 0;
        int maxRounds = 0;
        int revision = 0;
        int hours = 0;
        String server = null;
        // For example, a payload with only server, action and hours gives mask 1 | 2 | 512 = 515.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 12 throws UnknownFieldException with that index.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated index overwrites the earlier value. Its mask bit is already set,
                    // so nothing else changes.
                    server = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    action = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    revision = input.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    objective = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    step = input.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    mode = input.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    launch = input.decodeBooleanElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    maxRetries = input.decodeIntElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    maxRounds = input.decodeIntElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    hours = input.decodeIntElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    delay = input.decodeIntElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    instruction = input.decodeStringElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    allowEdits = input.decodeBooleanElement(desc, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is reached only after -1. An UnknownFieldException leaves the loop before
        // it.
        input.endStructure(desc);
        // Arguments are the mask first, then the fields in element index order 0 to 12.
        return new ManagementChange(mask, server, action, revision, objective, step, mode, launch, maxRetries, maxRounds, hours, delay, instruction, allowEdits);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entry order follows element index: the booleans at 6 and 12 use BooleanSerializer.INSTANCE, strings use
        // StringSerializer and ints use IntSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same shared descriptor that serialize and deserialize use.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the default implementation from GeneratedSerializer.DefaultImpls.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
