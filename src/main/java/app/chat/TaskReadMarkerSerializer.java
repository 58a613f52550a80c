/*
 * Converts TaskReadMarker to and from a structure of three strings and a long through
 * kotlinx.serialization. The static block builds the descriptor once. serialize writes the four
 * elements in index order. deserialize takes them in whatever order the decoder reports them, sets
 * one mask bit for each element it reads, and hands the mask and the values to TaskReadMarker's
 * constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TaskReadMarker (the task_read_marker of a thread view). All four elements are
 * required, matching the constructor's mask check of 15: server 1, account 2, cwd 4, revision 8.
 */
public final class TaskReadMarkerSerializer implements GeneratedSerializer {
    public static final TaskReadMarkerSerializer INSTANCE = new TaskReadMarkerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0 to 3 that serialize, deserialize and
        // childSerializers use; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TaskReadMarker", INSTANCE, 4);
        pd.addElement("server", false);
        pd.addElement("account", false);
        pd.addElement("cwd", false);
        pd.addElement("revision", false);
        descriptor = pd;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskReadMarker value = (TaskReadMarker) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeEncoder output = encoder.beginStructure(pd);
        // Each index must match its addElement position, or the value would be written under
        // another element's name.
        output.encodeStringElement(pd, 0, value.server);
        output.encodeStringElement(pd, 1, value.account);
        output.encodeStringElement(pd, 2, value.cwd);
        output.encodeLongElement(pd, 3, value.revision);
        output.endStructure(pd);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeDecoder input = decoder.beginStructure(pd);
        String server = null;
        String account = null;
        String cwd = null;
        // Fields the input lacks stay null or 0; the mask tells the constructor which ones
        // actually arrived.
        long revision = 0L;
        // Each element read ORs in its bit, so an input with only server and revision gives 1 | 8
        // = 9.
        int fields = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(pd);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no element is
                // left.
                case -1:
                    running = false;
                    break;
                case 0:
                    server = input.decodeStringElement(pd, 0);
                    fields |= 1;
                    break;
                case 1:
                    account = input.decodeStringElement(pd, 1);
                    fields |= 2;
                    break;
                case 2:
                    cwd = input.decodeStringElement(pd, 2);
                    fields |= 4;
                    break;
                case 3:
                    revision = input.decodeLongElement(pd, 3);
                    fields |= 8;
                    break;
                // Any other index throws UnknownFieldException instead of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(pd);
        return new TaskReadMarker(fields, server, account, cwd, revision);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in the descriptor's index order: three strings, then the
        // long revision.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The default implementation applies because the marker takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
