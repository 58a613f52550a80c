/*
 * Converts TrackedTask values to and from any kotlinx.serialization format through one shared
 * serializer and a 21-element descriptor built once in a static initializer. The element index is
 * the common key: the addElement order, the childSerializers array, the deserialize switch and the
 * serialize calls all use the same 0 to 20 numbering. Elements 0 to 9 are required strings, and 10
 * to 20 are optional and may be left out of the encoded form. Decoding collects whatever elements
 * appear, in any order, and hands the values plus a presence bit mask to the TrackedTask
 * constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackedTaskSerializer implements GeneratedSerializer<TrackedTask> {
    /**
     * Declared before the static block on purpose: static initializers run in textual order, and
     * the descriptor constructor below receives INSTANCE, which would still be null if this line
     * came later.
     */
    public static final TrackedTaskSerializer INSTANCE = new TrackedTaskSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 21 must match the number of addElement calls, the length of the
        // childSerializers array and the highest switch case plus one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TrackedTask", INSTANCE, 21);
        // The second argument marks optionality; false makes the element required, so formats that
        // check required fields reject input that lacks it.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("account", false);
        serialDescriptor.addElement("accountName", false);
        serialDescriptor.addElement("project", false);
        serialDescriptor.addElement("cwd", false);
        serialDescriptor.addElement("thread", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("section", false);
        // From here on every element is optional (true), which is what lets serialize skip
        // elements 10 to 20 when they hold their skip values.
        serialDescriptor.addElement("started", true);
        serialDescriptor.addElement("ended", true);
        serialDescriptor.addElement("reason", true);
        serialDescriptor.addElement("revision", true);
        serialDescriptor.addElement("issueCount", true);
        serialDescriptor.addElement("disposition", true);
        serialDescriptor.addElement("recorded", true);
        serialDescriptor.addElement("health", true);
        serialDescriptor.addElement("managementKey", true);
        serialDescriptor.addElement("managementState", true);
        serialDescriptor.addElement("managementReason", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Position in this array is the element index, e.g. position 17 is the nullable
        // TaskHealthSerializer for health. Elements 12 and 15 use a plain, non-nullable string
        // serializer even though they are optional.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, longSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(TaskHealthSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public TrackedTask deserialize(Decoder decoder) {
        // Fails fast with a Kotlin null-parameter exception before any structure is opened on the
        // decoder.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Every local starts as null or zero, and an element absent from the input keeps that
        // starting value when it is passed to the constructor.
        String taskId = null;
        boolean reading = true;
        // bit mask of the elements that were read
        int mask = 0;
        String section = null;
        String status = null;
        String kind = null;
        String title = null;
        String threadId = null;
        String workingDirectory = null;
        String project = null;
        String accountName = null;
        String account = null;
        // The nullable elements are kept as Object because decodeNullableSerializableElement is
        // generic, and they are cast to their real types only when TrackedTask is constructed.
        Object startedAt = null;
        Object endedAt = null;
        String reason = null;
        long revision = 0;
        int issueCount = 0;
        String disposition = null;
        Object recordedAt = null;
        Object health = null;
        Object managementKey = null;
        Object managementState = null;
        Object managementReason = null;
        // decodeElementIndex returns element indices in the order the input supplies them, so one
        // pass of this loop handles fields arriving in any order.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskId = composite.decodeStringElement(desc, 0);
                    // Each case sets bit 1 << index, e.g. input holding only id and title ends
                    // with mask 1 | 64 = 65.
                    mask |= 1;
                    break;
                case 1:
                    account = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    accountName = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    project = composite.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    workingDirectory = composite.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    threadId = composite.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    title = composite.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    kind = composite.decodeStringElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    status = composite.decodeStringElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    section = composite.decodeStringElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    // The current value is passed back as the previous value, which lets the
                    // decoder merge with it if the element appears more than once.
                    startedAt = composite.decodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, startedAt);
                    mask |= 1024;
                    break;
                case 11:
                    endedAt = composite.decodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, endedAt);
                    mask |= 2048;
                    break;
                case 12:
                    reason = composite.decodeStringElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    revision = composite.decodeLongElement(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    issueCount = composite.decodeIntElement(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    disposition = composite.decodeStringElement(desc, 15);
                    mask |= 32768;
                    break;
                case 16:
                    recordedAt = composite.decodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, recordedAt);
                    mask |= 65536;
                    break;
                case 17:
                    health = composite.decodeNullableSerializableElement(desc, 17, TaskHealthSerializer.INSTANCE, health);
                    mask |= 131072;
                    break;
                case 18:
                    managementKey = composite.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, managementKey);
                    mask |= 262144;
                    break;
                case 19:
                    managementState = composite.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, managementState);
                    mask |= 524288;
                    break;
                case 20:
                    managementReason = composite.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, managementReason);
                    mask |= 1048576;
                    break;
                default:
                    // Reached for any index outside 0 to 20, including the decoder's unknown-name
                    // result, and aborts decoding before endStructure is called.
                    throw new UnknownFieldException(index);
            }
        }
        // Must follow the loop so the decoder can close the structure and check its end, e.g. a
        // closing brace in JSON.
        composite.endStructure(desc);
        // The mask goes in as the first argument ahead of the values in element order, and the
        // casts restore the declared types of the Object-typed locals.
        return new TrackedTask(mask, (String) taskId, (String) account, (String) accountName, (String) project, (String) workingDirectory, (String) threadId, (String) title, (String) kind, (String) status, (String) section, (Long) startedAt, (Long) endedAt, (String) reason, revision, issueCount, (String) disposition, (Long) recordedAt, (TaskHealth) health, (String) managementKey, (String) managementState, (String) managementReason);
    }

    @Override
    public void serialize(Encoder encoder, TrackedTask trackedTask) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both arguments are null-checked before the structure is opened, so nothing is written
        // for a null task.
        Intrinsics.checkNotNullParameter(trackedTask, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements 0 to 9 are written unconditionally and in index order, matching their required
        // status in the descriptor.
        output.encodeStringElement(desc, 0, trackedTask.taskId);
        output.encodeStringElement(desc, 1, trackedTask.account);
        output.encodeStringElement(desc, 2, trackedTask.accountName);
        output.encodeStringElement(desc, 3, trackedTask.project);
        output.encodeStringElement(desc, 4, trackedTask.workingDirectory);
        output.encodeStringElement(desc, 5, trackedTask.threadId);
        output.encodeStringElement(desc, 6, trackedTask.title);
        output.encodeStringElement(desc, 7, trackedTask.kind);
        output.encodeStringElement(desc, 8, trackedTask.status);
        output.encodeStringElement(desc, 9, trackedTask.section);
        // Each optional element is written when output.shouldEncodeElementDefault(...) is true or when its value differs
        // from its skip value. The skip value is null for 10, 11 and 16 to 20, the empty string
        // for 12 and 15, and zero for 13 and 14.
        if (output.shouldEncodeElementDefault(desc, 10) || trackedTask.startedAt != null) {
            output.encodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, trackedTask.startedAt);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || trackedTask.endedAt != null) {
            output.encodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, trackedTask.endedAt);
        }
        // areEqual compares against the empty string, so a reason of "" is skipped under default
        // settings while any other text is written.
        if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(trackedTask.reason, "")) {
            output.encodeStringElement(desc, 12, trackedTask.reason);
        }
        // A revision of 0 is left out unless the format asks for defaults (e.g. JSON with
        // encodeDefaults enabled), in which case 0 is written explicitly.
        if (output.shouldEncodeElementDefault(desc, 13) || trackedTask.revision != 0) {
            output.encodeLongElement(desc, 13, trackedTask.revision);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || trackedTask.issueCount != 0) {
            output.encodeIntElement(desc, 14, trackedTask.issueCount);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(trackedTask.disposition, "")) {
            output.encodeStringElement(desc, 15, trackedTask.disposition);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || trackedTask.recordedAt != null) {
            output.encodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, trackedTask.recordedAt);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || trackedTask.health != null) {
            // Health is written through the same nullable TaskHealthSerializer wrapper that
            // childSerializers lists for index 17, so null is encoded as an explicit null when
            // defaults are requested.
            output.encodeNullableSerializableElement(desc, 17, TaskHealthSerializer.INSTANCE, trackedTask.health);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || trackedTask.managementKey != null) {
            output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, trackedTask.managementKey);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || trackedTask.managementState != null) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, trackedTask.managementState);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || trackedTask.managementReason != null) {
            output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, trackedTask.managementReason);
        }
        // Closes the structure opened at the start; every element write above must happen before
        // this call.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation, as TrackedTask has no type
        // parameters that need their own serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
