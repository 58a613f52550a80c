/*
 * Converts ThreadViewDto to and from kotlinx.serialization structures with six elements: a
 * required thread summary, three lists and two nullable objects. serialize always writes the
 * thread, and skips the other elements at their defaults unless the format asks for defaults.
 * deserialize accepts elements in any order, sets one presence bit per element and hands the mask
 * to the ThreadViewDto constructor. The list serializers come from ThreadViewDto.childSerializers,
 * so serialize, deserialize and childSerializers agree by sharing that array.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ThreadViewSerializer implements GeneratedSerializer {
    public static final ThreadViewSerializer INSTANCE = new ThreadViewSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Only thread is added with optional set to false; the other five elements may be absent
        // from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ThreadViewDto", INSTANCE, 6);
        serialDescriptor.addElement("thread", false);
        serialDescriptor.addElement("messages", true);
        serialDescriptor.addElement("notes", true);
        serialDescriptor.addElement("pending_requests", true);
        serialDescriptor.addElement("goal_state", true);
        serialDescriptor.addElement("task_read_marker", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThreadViewDto threadView = (ThreadViewDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(threadView, "value");
        PluginGeneratedSerialDescriptor descriptor = ThreadViewSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ThreadViewDtoCompanion companion = ThreadViewDto.Companion;
        // thread is written unconditionally with the summary's own serializer, because it has no
        // default to compare against.
        output.encodeSerializableElement(descriptor, 0, ThreadSummaryDtoSerializer.INSTANCE, threadView.thread);
        // Each list is written when output.shouldEncodeElementDefault is true or when the list differs from the empty list.
        // An empty list can therefore be left out of the output.
        boolean encodeMessages = output.shouldEncodeElementDefault(descriptor, 1);
        // One EmptyList reference serves all three comparisons. Because the comparison goes
        // through equals, an ArrayList with no items matches it as well.
        List emptyList = EmptyList.INSTANCE;
        KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        List messages = threadView.messages;
        if (encodeMessages || !Intrinsics.areEqual(messages, emptyList)) {
            output.encodeSerializableElement(descriptor, 1, childSerializers[1], messages);
        }
        boolean encodeNotes = output.shouldEncodeElementDefault(descriptor, 2);
        List notes = threadView.notes;
        if (encodeNotes || !Intrinsics.areEqual(notes, emptyList)) {
            output.encodeSerializableElement(descriptor, 2, childSerializers[2], notes);
        }
        boolean encodePendingRequests = output.shouldEncodeElementDefault(descriptor, 3);
        List pendingRequests = threadView.pendingRequests;
        if (encodePendingRequests || !Intrinsics.areEqual(pendingRequests, emptyList)) {
            output.encodeSerializableElement(descriptor, 3, childSerializers[3], pendingRequests);
        }
        boolean encodeGoalState = output.shouldEncodeElementDefault(descriptor, 4);
        GoalStateDto goalState = threadView.goalState;
        // Goal state and read marker are left out when null, unless output.shouldEncodeElementDefault is true.
        if (encodeGoalState || goalState != null) {
            // The nullable encode call is needed because goalState can still be null when defaults
            // are forced.
            output.encodeNullableSerializableElement(descriptor, 4, GoalStateDtoSerializer.INSTANCE, goalState);
        }
        boolean encodeTaskReadMarker = output.shouldEncodeElementDefault(descriptor, 5);
        TaskReadMarker taskReadMarker = threadView.taskReadMarker;
        if (encodeTaskReadMarker || taskReadMarker != null) {
            output.encodeNullableSerializableElement(descriptor, 5, TaskReadMarkerSerializer.INSTANCE, taskReadMarker);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ThreadViewSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        int bitMask = 0;
        // The locals stay null for any element the input omits. bitMask tells the constructor
        // which of them were actually read.
        ThreadSummaryDto thread = null;
        List messages = null;
        List notes = null;
        List pendingRequests = null;
        GoalStateDto goalState = null;
        TaskReadMarker taskReadMarker = null;
        int decoding = 1;
        while (decoding != 0) {
            // The loop ends when decodeElementIndex returns -1. Indices 0 to 5 store a value and
            // set bits 1, 2, 4, 8, 16 and 32 in turn.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    thread = (ThreadSummaryDto) input.decodeSerializableElement(descriptor, 0, ThreadSummaryDtoSerializer.INSTANCE, thread);
                    // Input with only a thread and messages gives bitMask 3. Without a thread, bit
                    // 1 stays clear and the constructor receives a mask that lacks the required
                    // element.
                    bitMask |= 1;
                    continue;
                case 1:
                    messages = (List) input.decodeSerializableElement(descriptor, 1, childSerializers[1], messages);
                    bitMask |= 2;
                    continue;
                case 2:
                    notes = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], notes);
                    bitMask |= 4;
                    continue;
                case 3:
                    pendingRequests = (List) input.decodeSerializableElement(descriptor, 3, childSerializers[3], pendingRequests);
                    bitMask |= 8;
                    continue;
                case 4:
                    // An explicit null value for goal_state still sets bit 16, so at the mask
                    // level it is distinct from an absent goal_state.
                    goalState = (GoalStateDto) input.decodeNullableSerializableElement(descriptor, 4, GoalStateDtoSerializer.INSTANCE, goalState);
                    bitMask |= 16;
                    continue;
                case 5:
                    taskReadMarker = (TaskReadMarker) input.decodeNullableSerializableElement(descriptor, 5, TaskReadMarkerSerializer.INSTANCE, taskReadMarker);
                    bitMask |= 32;
                    continue;
                default:
                    // An index beyond 5 names an element the descriptor does not declare, so
                    // decoding stops here.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        // Arguments follow the element order, after bitMask.
        return new ThreadViewDto(bitMask, thread, messages, notes, pendingRequests, goalState, taskReadMarker);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        KSerializer messagesSerializer = childSerializers[1];
        KSerializer notesSerializer = childSerializers[2];
        KSerializer pendingRequestsSerializer = childSerializers[3];
        // The last two serializers are wrapped with getNullable so their element types accept
        // null, matching the nullable encode and decode calls.
        KSerializer goalStateSerializer = BuiltinSerializersKt.getNullable(GoalStateDtoSerializer.INSTANCE);
        KSerializer taskReadMarkerSerializer = BuiltinSerializersKt.getNullable(TaskReadMarkerSerializer.INSTANCE);
        return new KSerializer[]{ThreadSummaryDtoSerializer.INSTANCE, messagesSerializer, notesSerializer, pendingRequestsSerializer, goalStateSerializer, taskReadMarkerSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the library default, because the serialized class has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
