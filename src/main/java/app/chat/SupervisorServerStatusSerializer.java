/*
 * Converts SupervisorServerStatusDto to and from kotlinx.serialization elements by index. All six
 * elements are optional. serialize leaves out any field equal to the value it treats as default
 * (running false, pid null, empty host, port 8765, empty local URL, empty health) unless the
 * format encodes defaults. deserialize loops over the indices the decoder reports, sets one mask
 * bit per element read, and passes the mask with the values to the SupervisorServerStatusDto
 * constructor. The element order in the static block fixes the indices used by childSerializers,
 * serialize and deserialize.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupervisorServerStatusSerializer implements GeneratedSerializer {
    public static final SupervisorServerStatusSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // pid at index 1 is the only nullable element; the rest are plain Boolean, Int and String
        // serializers in descriptor order.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        SupervisorServerStatusSerializer supervisorServerStatusSerializer = new SupervisorServerStatusSerializer();
        INSTANCE = supervisorServerStatusSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SupervisorServerStatusDto", supervisorServerStatusSerializer, 6);
        // true marks each of the six elements as optional.
        serialDescriptor.addElement("running", true);
        serialDescriptor.addElement("pid", true);
        serialDescriptor.addElement("host", true);
        serialDescriptor.addElement("port", true);
        // The serial name local_url corresponds to the localUrl field.
        serialDescriptor.addElement("local_url", true);
        serialDescriptor.addElement("health", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SupervisorServerStatusDto self = (SupervisorServerStatusDto) value;
        Encoder encoder2 = encoder;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder2.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || self.running) {
            output.encodeBooleanElement(desc, 0, self.running);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.pid != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, self.pid);
        }
        // Example: running false, pid null, host srv, port 8765, and empty URL and health write
        // only host unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.host, "")) {
            output.encodeStringElement(desc, 2, self.host);
        }
        // 8765 is the port this check treats as default, so any other port, including 0, is
        // written.
        if (output.shouldEncodeElementDefault(desc, 3) || self.port != 8765) {
            output.encodeIntElement(desc, 3, self.port);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.localUrl, "")) {
            output.encodeStringElement(desc, 4, self.localUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.health, "")) {
            output.encodeStringElement(desc, 5, self.health);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder2.beginStructure(desc);
        boolean running = false;
        Integer pid = null;
        String host = null;
        // port starts at 0 here, not 8765, so only mask bit 8 shows whether it was actually read.
        int port = 0;
        String localUrl = null;
        String health = null;
        // Example: input holding only port 9000 and health ends with mask 8 | 32 = 40, and the
        // other locals keep their initial values.
        int mask = 0;
        boolean cont = true;
        while (cont) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    running = input.decodeBooleanElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current pid is passed as the previous value; reading an explicit null
                    // stores null and still sets bit 2.
                    pid = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, pid);
                    mask |= 2;
                    break;
                case 2:
                    host = input.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    port = input.decodeIntElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    localUrl = input.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    health = input.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 reported by the decoder stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new SupervisorServerStatusDto(mask, running, pid, host, port, localUrl, health);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
