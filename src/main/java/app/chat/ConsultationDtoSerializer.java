/*
 * Reads and writes ConsultationDto as a 17-element structured object for kotlinx.serialization.
 * One shared INSTANCE owns one descriptor that lists the serial names in index order.
 * childSerializers, deserialize and serialize all depend on that same order, so adding or
 * reordering an element means changing all three, plus the ConsultationDto constructor that takes
 * the presence mask. Decoding collects the values and a bit mask of which indexes appeared.
 * Encoding skips elements that still hold their default unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConsultationDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block together with the descriptor it registers
     * itself on.
     */
    public static final ConsultationDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ConsultationDtoSerializer consultationDtoSerializer = new ConsultationDtoSerializer();
        INSTANCE = consultationDtoSerializer;
        // The element count 17 must match the addElement calls below and the length of the array
        // from childSerializers. The name given here is the serial name that formats see for this
        // type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ConsultationDto", consultationDtoSerializer, 17);
        // Only id (index 0) is marked required. Every other element is optional, so when one is
        // absent its mask bit simply stays clear.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("question", true);
        pluginGeneratedSerialDescriptor.addElement("request_type", true);
        pluginGeneratedSerialDescriptor.addElement("conversation_available", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("workspace_name", true);
        pluginGeneratedSerialDescriptor.addElement("workspace_path", true);
        pluginGeneratedSerialDescriptor.addElement("thread_id", true);
        pluginGeneratedSerialDescriptor.addElement("thread_name", true);
        pluginGeneratedSerialDescriptor.addElement("from_message_id", true);
        pluginGeneratedSerialDescriptor.addElement("through_message_id", true);
        pluginGeneratedSerialDescriptor.addElement("message_count", true);
        pluginGeneratedSerialDescriptor.addElement("source_message_count", true);
        pluginGeneratedSerialDescriptor.addElement("created_at_utc", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at_utc", true);
        pluginGeneratedSerialDescriptor.addElement("response_count", true);
        pluginGeneratedSerialDescriptor.addElement("responses", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order. thread_id and thread_name (indexes
     * 7 and 8) are the only nullable ones. The three counts use IntSerializer, and
     * conversation_available uses BooleanSerializer.
     */
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr;
        kSerializerArr = ConsultationDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 16, responses, reuses the serializer that ConsultationDto keeps in its own
        // childSerializers array. deserialize and serialize take it from the same array.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, kSerializerArr[16]};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public Object deserialize(Decoder decoder) {
        KSerializer[] kSerializerArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        kSerializerArr = ConsultationDto.childSerializers;
        // These locals are placeholders for absent elements. The mask, not these values, tells the
        // constructor which fields were actually read.
        String threadName = null;
        boolean decoding = true;
        int mask = 0;
        String id = null;
        String question = null;
        String requestType = null;
        String status = null;
        String workspaceName = null;
        String workspacePath = null;
        String threadId = null;
        String fromMessageId = null;
        String throughMessageId = null;
        String createdAtUtc = null;
        String updatedAtUtc = null;
        List list = null;
        boolean conversationAvailable = false;
        int responseCount = 0;
        int messageCount = 0;
        int sourceMessageCount = 0;
        // The decoder reports element indexes in whatever order, and whatever subset, the input
        // holds, and returns -1 when the object ends. Each case stores the value and sets bit 1 <<
        // index. For example, if only id and status are present, mask is 1 | 16 = 17.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    question = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    requestType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Here the mask bit is set before the decode rather than after. If the decode
                    // throws, the loop is left anyway, so the result is the same.
                    mask |= 8;
                    conversationAvailable = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    continue;
                case 4:
                    status = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    workspaceName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    workspacePath = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    // Passing the previous value lets the decoder merge if an index repeats. A
                    // JSON null is accepted here and stored as null.
                    threadId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, threadId);
                    mask |= 128;
                    continue;
                case 8:
                    threadName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, threadName);
                    mask |= 256;
                    continue;
                case 9:
                    fromMessageId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    throughMessageId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    messageCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 11);
                    mask |= 2048;
                    continue;
                case 12:
                    sourceMessageCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 12);
                    mask |= 4096;
                    continue;
                case 13:
                    createdAtUtc = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 13);
                    mask |= 8192;
                    continue;
                case 14:
                    updatedAtUtc = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
                    mask |= 16384;
                    continue;
                case 15:
                    responseCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 15);
                    mask |= 32768;
                    continue;
                case 16:
                    // responses is decoded with the element-16 serializer from ConsultationDto,
                    // the same one that childSerializers reports.
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], list);
                    mask |= 65536;
                    continue;
                default:
                    // An index outside 0 to 16 means the decoder and this descriptor disagree, so
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must come after the loop, so the decoder finishes the object before the DTO
        // is built from what was collected.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // After the mask, the arguments follow descriptor index order, from id at 0 through
        // responses at 16.
        return new ConsultationDto(mask, id, question, requestType, conversationAvailable, status, workspaceName, workspacePath, threadId, threadName, fromMessageId, throughMessageId, messageCount, sourceMessageCount, createdAtUtc, updatedAtUtc, responseCount, list);
    }

    /**
     * id is always written. Every other element is written only when shouldEncodeElementDefault
     * asks for defaults or when the value differs from the default compared in its condition. With
     * defaults omitted, an object whose other fields are all at their defaults encodes to id
     * alone.
     */
    public void serialize(Encoder encoder, Object obj) {
        KSerializer[] kSerializerArr;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Element 0 takes its value from the consultationId property.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((ConsultationDto) obj).consultationId);
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(((ConsultationDto) obj).question, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ((ConsultationDto) obj).question);
        }
        // The request type is written only when it differs from the literal compared here, or when
        // defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(((ConsultationDto) obj).requestType, "thread_consultation")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, ((ConsultationDto) obj).requestType);
        }
        // conversationAvailable has true as its default. With defaults omitted, false is written
        // and true is skipped.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !((ConsultationDto) obj).conversationAvailable) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, ((ConsultationDto) obj).conversationAvailable);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(((ConsultationDto) obj).status, "open")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, ((ConsultationDto) obj).status);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(((ConsultationDto) obj).workspaceName, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, ((ConsultationDto) obj).workspaceName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(((ConsultationDto) obj).workspacePath, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, ((ConsultationDto) obj).workspacePath);
        }
        // The nullable elements treat null as their default. A non-null thread id is always
        // written, and null is written only when defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || ((ConsultationDto) obj).threadId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, ((ConsultationDto) obj).threadId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || ((ConsultationDto) obj).threadName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, ((ConsultationDto) obj).threadName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(((ConsultationDto) obj).fromMessageId, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 9, ((ConsultationDto) obj).fromMessageId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || !Intrinsics.areEqual(((ConsultationDto) obj).throughMessageId, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 10, ((ConsultationDto) obj).throughMessageId);
        }
        // The counts treat 0 as their default. For example, a messageCount of 5 is written and 0
        // is skipped.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || ((ConsultationDto) obj).messageCount != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 11, ((ConsultationDto) obj).messageCount);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || ((ConsultationDto) obj).sourceMessageCount != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 12, ((ConsultationDto) obj).sourceMessageCount);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || !Intrinsics.areEqual(((ConsultationDto) obj).createdAtUtc, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 13, ((ConsultationDto) obj).createdAtUtc);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || !Intrinsics.areEqual(((ConsultationDto) obj).updatedAtUtc, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 14, ((ConsultationDto) obj).updatedAtUtc);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || ((ConsultationDto) obj).responseCount != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 15, ((ConsultationDto) obj).responseCount);
        }
        // responses is compared for equality with the Kotlin empty list, so an empty list is
        // skipped. A non-empty list is written with the same element-16 serializer used for
        // decoding.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 16) || !Intrinsics.areEqual(((ConsultationDto) obj).responses, EmptyList.INSTANCE)) {
            kSerializerArr = ConsultationDto.childSerializers;
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], ((ConsultationDto) obj).responses);
        }
        // Closes the object whichever optional elements were skipped above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ConsultationDto takes no type parameters, so the interface's default answer is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
