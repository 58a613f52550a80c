package app.chat;

import app.codex.ui.AppUtils;
import java.util.List;

/**
 * Serializer for ThreadViewDto with six elements. Indices 0-5 must match across serialize,
 * deserialize and childSerializers.
 */
public final class ThreadViewSerializer implements V2.GeneratedSerializer {
    public static final ThreadViewSerializer INSTANCE = new ThreadViewSerializer();
    public static final V2.PluginGeneratedSerialDescriptor descriptor;

    static {
        V2.PluginGeneratedSerialDescriptor serialDescriptor = new V2.PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ThreadViewDto", INSTANCE, 6);
        // Only "thread" is marked required. The other five are optional.
        serialDescriptor.addElement("thread", false);
        serialDescriptor.addElement("messages", true);
        serialDescriptor.addElement("notes", true);
        serialDescriptor.addElement("pending_requests", true);
        serialDescriptor.addElement("goal_state", true);
        serialDescriptor.addElement("task_read_marker", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(X2.z_2 encoder, Object value) {
        ThreadViewDto threadView = (ThreadViewDto) value;
        y2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        y2.Intrinsics.checkNotNullParameter(threadView, "value");
        V2.PluginGeneratedSerialDescriptor descriptor = ThreadViewSerializer.descriptor;
        X2.z_2 output = encoder.a(descriptor);
        ThreadViewDtoCompanion companion = ThreadViewDto.Companion;
        output.s(descriptor, 0, ThreadSummaryDtoSerializer.INSTANCE, threadView.thread);
        // Each list is written when output.y is true or when the list differs from the empty list.
        // An empty list can therefore be left out of the output.
        boolean encodeMessages = output.y(descriptor);
        List emptyList = l2.EmptyList.INSTANCE;
        R2.KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        List messages = threadView.messages;
        if (encodeMessages || !y2.Intrinsics.areEqual(messages, emptyList)) {
            output.s(descriptor, 1, childSerializers[1], messages);
        }
        boolean encodeNotes = output.y(descriptor);
        List notes = threadView.notes;
        if (encodeNotes || !y2.Intrinsics.areEqual(notes, emptyList)) {
            output.s(descriptor, 2, childSerializers[2], notes);
        }
        boolean encodePendingRequests = output.y(descriptor);
        List pendingRequests = threadView.pendingRequests;
        if (encodePendingRequests || !y2.Intrinsics.areEqual(pendingRequests, emptyList)) {
            output.s(descriptor, 3, childSerializers[3], pendingRequests);
        }
        boolean encodeGoalState = output.y(descriptor);
        GoalStateDto goalState = threadView.goalState;
        // Goal state and read marker are left out when null, unless output.y is true.
        if (encodeGoalState || goalState != null) {
            output.q(descriptor, 4, GoalStateDtoSerializer.INSTANCE, goalState);
        }
        boolean encodeTaskReadMarker = output.y(descriptor);
        TaskReadMarker taskReadMarker = threadView.taskReadMarker;
        if (encodeTaskReadMarker || taskReadMarker != null) {
            output.q(descriptor, 5, TaskReadMarkerSerializer.INSTANCE, taskReadMarker);
        }
        output.x(descriptor);
    }

    @Override
    public final Object deserialize(U2.Decoder decoder) {
        y2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.PluginGeneratedSerialDescriptor descriptor = ThreadViewSerializer.descriptor;
        U2.CompositeDecoder input = decoder.beginStructure(descriptor);
        R2.KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        int bitMask = 0;
        ThreadSummaryDto thread = null;
        List messages = null;
        List notes = null;
        List pendingRequests = null;
        GoalStateDto goalState = null;
        TaskReadMarker taskReadMarker = null;
        int decoding = 1;
        // Reads elements in whatever order the input gives them. Index -1 ends the loop, and any
        // index above 5 throws UnknownFieldException.
        while (decoding != 0) {
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    thread = (ThreadSummaryDto) input.decodeSerializableElement(descriptor, 0, ThreadSummaryDtoSerializer.INSTANCE, thread);
                    // Bit (1 << index) records that an element was read. For example, thread plus
                    // messages gives 3, and all six give 63.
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
                    // These use the nullable decode, so an explicit null is accepted for indices 4
                    // and 5.
                    goalState = (GoalStateDto) input.decodeNullableSerializableElement(descriptor, 4, GoalStateDtoSerializer.INSTANCE, goalState);
                    bitMask |= 16;
                    continue;
                case 5:
                    taskReadMarker = (TaskReadMarker) input.decodeNullableSerializableElement(descriptor, 5, TaskReadMarkerSerializer.INSTANCE, taskReadMarker);
                    bitMask |= 32;
                    continue;
                default:
                    throw new R2.UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        return new ThreadViewDto(bitMask, thread, messages, notes, pendingRequests, goalState, taskReadMarker);
    }

    @Override
    public final R2.KSerializer[] childSerializers() {
        R2.KSerializer[] childSerializers = ThreadViewDto.childSerializers;
        R2.KSerializer messagesSerializer = childSerializers[1];
        R2.KSerializer notesSerializer = childSerializers[2];
        R2.KSerializer pendingRequestsSerializer = childSerializers[3];
        // The nullable wrappers at 4 and 5 match the nullable decode and encode above. The array
        // order must follow the descriptor.
        R2.KSerializer goalStateSerializer = AppUtils.asNullableSerializer(GoalStateDtoSerializer.INSTANCE);
        R2.KSerializer taskReadMarkerSerializer = AppUtils.asNullableSerializer(TaskReadMarkerSerializer.INSTANCE);
        return new R2.KSerializer[]{ThreadSummaryDtoSerializer.INSTANCE, messagesSerializer, notesSerializer, pendingRequestsSerializer, goalStateSerializer, taskReadMarkerSerializer};
    }

    @Override
    public final T2.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
