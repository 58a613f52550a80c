/*
 * Converts a thread summary between its serialized form and a ThreadSummaryDto through the
 * kotlinx.serialization plugin protocol, using snake_case element names such as thread_id and
 * updated_at_unix. The static block creates one INSTANCE and a twelve-element descriptor in which
 * only thread_id is required. deserialize loops over the element indices the decoder reports,
 * stores each value in a local and sets one bit per element in a mask for the ThreadSummaryDto
 * constructor. serialize always writes thread_id. It writes every other element only when the
 * encoder wants defaults or the value differs from its comparison value.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadSummaryDtoSerializer implements GeneratedSerializer {
    public static final ThreadSummaryDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ThreadSummaryDtoSerializer threadSummaryDtoSerializer = new ThreadSummaryDtoSerializer();
        INSTANCE = threadSummaryDtoSerializer;
        // The count 12 must equal the number of addElement calls. The order of those calls fixes
        // indices 0 to 11, which childSerializers, deserialize and serialize all rely on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ThreadSummaryDto", threadSummaryDtoSerializer, 12);
        // Only thread_id is added with optional set to false. The other eleven elements may be
        // missing from input.
        serialDescriptor.addElement("thread_id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("preview", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("updated_at_unix", true);
        serialDescriptor.addElement("created_at_unix", true);
        serialDescriptor.addElement("active_turn_id", true);
        serialDescriptor.addElement("is_working", true);
        serialDescriptor.addElement("working_started_at_unix", true);
        serialDescriptor.addElement("last_work_duration_seconds", true);
        serialDescriptor.addElement("pending_request_count", true);
        serialDescriptor.addElement("waiting_for_response", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // This list is positional. name, status, updated_at_unix, created_at_unix, active_turn_id,
        // working_started_at_unix and last_work_duration_seconds get nullable wrappers so that
        // explicit nulls decode. thread_id, preview, the two booleans and pending_request_count
        // use plain serializers.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Every local starts at null, false or 0 and keeps that value if its element never
        // arrives. The mask, not the local, tells the constructor which elements were read.
        Long lastWorkDurationSeconds = null;
        String threadId = null;
        String name = null;
        String preview = null;
        String status = null;
        Long updatedAtUnix = null;
        Long createdAtUnix = null;
        String activeTurnId = null;
        Long workingStartedAtUnix = null;
        boolean reading = true;
        int seen = 0;
        boolean isWorking = false;
        int pendingRequestCount = 0;
        boolean waitingForResponse = false;
        while (reading) {
            // An index of -1 ends the loop, and indices 0 to 11 each decode one element. Any other
            // index throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    threadId = input.decodeStringElement(serialDescriptor, 0);
                    // Each bit is 1 shifted left by the element index, from 1 for thread_id up to
                    // 2048 for waiting_for_response. For example, input with only thread_id and
                    // is_working gives seen = 1 + 128 = 129.
                    seen |= 1;
                    break;
                case 1:
                    // Nullable elements pass the value decoded so far as the previous value, so a
                    // repeated key is decoded with the earlier result available.
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    // preview is read as a non-null string, unlike the nullable name and status on
                    // either side of it.
                    preview = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    status = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, status);
                    seen |= 8;
                    break;
                case 4:
                    updatedAtUnix = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, updatedAtUnix);
                    seen |= 16;
                    break;
                case 5:
                    createdAtUnix = (Long) input.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, createdAtUnix);
                    seen |= 32;
                    break;
                case 6:
                    activeTurnId = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, activeTurnId);
                    seen |= 64;
                    break;
                case 7:
                    isWorking = input.decodeBooleanElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    workingStartedAtUnix = (Long) input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, workingStartedAtUnix);
                    seen |= 256;
                    break;
                case 9:
                    lastWorkDurationSeconds = (Long) input.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, lastWorkDurationSeconds);
                    seen |= 512;
                    break;
                case 10:
                    // This sets bit 1024. A missing count leaves the local at 0 and the bit clear.
                    pendingRequestCount = input.decodeIntElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    waitingForResponse = input.decodeBooleanElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments follow the descriptor order after the mask. Reordering elements therefore
        // needs matching changes here, in the switch and in the constructor.
        return new ThreadSummaryDto(seen, threadId, name, preview, status, updatedAtUnix, createdAtUnix, activeTurnId, isWorking, workingStartedAtUnix, lastWorkDurationSeconds, pendingRequestCount, waitingForResponse);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThreadSummaryDto value = (ThreadSummaryDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // thread_id is required, so it is written without a default check.
        output.encodeStringElement(serialDescriptor, 0, value.threadId);
        // Optional elements are written only when they differ from their defaults
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
        }
        // preview is compared with the empty string rather than null because it is a non-null
        // string. An empty preview is omitted unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.preview, "")) {
            output.encodeStringElement(serialDescriptor, 2, value.preview);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.status);
        }
        // The nullable Longs and active_turn_id are omitted when null, so a null value and an
        // absent key produce the same output.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.updatedAtUnix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.updatedAtUnix);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.createdAtUnix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, value.createdAtUnix);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.activeTurnId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.activeTurnId);
        }
        // Booleans are written only when true or when defaults are requested, so is_working =
        // false produces no key.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.isWorking) {
            output.encodeBooleanElement(serialDescriptor, 7, value.isWorking);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.workingStartedAtUnix != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, value.workingStartedAtUnix);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.lastWorkDurationSeconds != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, value.lastWorkDurationSeconds);
        }
        // A pending_request_count of 0 is omitted in the same way. Decoding such output leaves bit
        // 1024 clear, so the ThreadSummaryDto constructor decides the value.
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.pendingRequestCount != 0) {
            output.encodeIntElement(serialDescriptor, 10, value.pendingRequestCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.waitingForResponse) {
            output.encodeBooleanElement(serialDescriptor, 11, value.waitingForResponse);
        }
        // Skipped elements leave no key between beginStructure and this call, so the output holds
        // only the elements written above.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
