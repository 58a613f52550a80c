/*
 * Converts ConsultationMcpStatusDto to and from any kotlinx.serialization format as a structure of
 * seven optional elements. The static descriptor fixes the element names and their indices 0 to 6.
 * deserialize, serialize and childSerializers all address elements by those same indices. Decoding
 * reads elements in whatever order the format yields them, sets a bit per element read, and hands
 * the mask with the values to the DTO constructor. Encoding leaves out each element that holds its
 * default value unless the format asks for defaults. The shared instance is created before the
 * static block runs, because the descriptor needs it as its owner.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConsultationMcpStatusDtoSerializer implements GeneratedSerializer {
    public static final ConsultationMcpStatusDtoSerializer instance = new ConsultationMcpStatusDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 7, matches the seven addElement calls below. Their order assigns the
        // indices that decodeElementIndex returns and that every encode call uses, so reordering
        // them without changing the switch and serialize would put values into the wrong fields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ConsultationMcpStatusDto", instance, 7);
        // Passing true marks each element as optional, so input that leaves any of them out still
        // decodes instead of failing for a missing field.
        serialDescriptor.addElement("connector_path", true);
        serialDescriptor.addElement("requires_https", true);
        serialDescriptor.addElement("instructions", true);
        serialDescriptor.addElement("public_origin", true);
        serialDescriptor.addElement("last_external_mcp_at", true);
        serialDescriptor.addElement("projects", true);
        serialDescriptor.addElement("accounts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Elements 5 and 6 are decoded with the list serializers held by the DTO class; the other
        // slots of that array are not read here.
        KSerializer[] childSerializers = ConsultationMcpStatusDto.childSerializers;
        String connectorPath = null;
        // These starting values reach the constructor unchanged for any element the input omits;
        // only the seen mask records which values were really read.
        boolean requiresHttps = false;
        String instructions = null;
        String publicOrigin = null;
        String lastExternalMcpAt = null;
        List projects = null;
        List accounts = null;
        boolean reading = true;
        // One bit per element that was present in the input.
        int seen = 0;
        // Example: for input holding only connector_path and accounts, the loop sets seen = 1 | 64
        // = 65 and leaves the other five locals at their starting values.
        while (reading) {
            // Returns the descriptor index of the next element the format reads, or -1 when none
            // remain.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the loop. Any index outside 0-6 throws UnknownFieldException carrying that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    connectorPath = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    requiresHttps = composite.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    instructions = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // publicOrigin and lastExternalMcpAt go through StringSerializer.INSTANCE here. This matches the
                    // nullable serializers that c() lists for elements 3 and 4.
                    publicOrigin = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, publicOrigin);
                    seen |= 8;
                    break;
                case 4:
                    lastExternalMcpAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastExternalMcpAt);
                    seen |= 16;
                    break;
                case 5:
                    // The current projects value is passed as the previous value, and it is null
                    // unless this key has already appeared in the input.
                    projects = (List) composite.decodeSerializableElement(serialDescriptor, 5, childSerializers[5], projects);
                    seen |= 32;
                    break;
                case 6:
                    accounts = (List) composite.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], accounts);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure opened by beginStructure before the DTO is built, so a
        // format error at the end surfaces before any object is returned.
        composite.endStructure(serialDescriptor);
        return new ConsultationMcpStatusDto(seen, connectorPath, requiresHttps, instructions, publicOrigin, lastExternalMcpAt, projects, accounts);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException, while a null value passes the cast and fails the check below.
        ConsultationMcpStatusDto consultationMcpStatusDto = (ConsultationMcpStatusDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(consultationMcpStatusDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CodexAnswerDtoSerializerHolder consultationMcpStatusDtoCompanion = ConsultationMcpStatusDto.Companion;
        // Default values are written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(consultationMcpStatusDto.connectorPath, "")) {
            composite.encodeStringElement(serialDescriptor, 0, consultationMcpStatusDto.connectorPath);
        }
        // requiresHttps is written only when it is false, so true is the value treated as its
        // default and left out; this differs from the false that deserialize gives its local
        // variable at the start.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !consultationMcpStatusDto.requiresHttps) {
            composite.encodeBooleanElement(serialDescriptor, 1, consultationMcpStatusDto.requiresHttps);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(consultationMcpStatusDto.instructions, "")) {
            composite.encodeStringElement(serialDescriptor, 2, consultationMcpStatusDto.instructions);
        }
        // publicOrigin and lastExternalMcpAt are left out when null, and are otherwise written
        // through the nullable-element call with the plain StringSerializer.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || consultationMcpStatusDto.publicOrigin != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, consultationMcpStatusDto.publicOrigin);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || consultationMcpStatusDto.lastExternalMcpAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, consultationMcpStatusDto.lastExternalMcpAt);
        }
        // Each list is left out when it equals EmptyList.INSTANCE, unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(consultationMcpStatusDto.projects, EmptyList.INSTANCE)) {
            // Lists use the same DTO-held serializers that deserialize reads with, so both
            // directions agree on the element format.
            composite.encodeSerializableElement(serialDescriptor, 5, ConsultationMcpStatusDto.childSerializers[5], consultationMcpStatusDto.projects);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(consultationMcpStatusDto.accounts, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 6, ConsultationMcpStatusDto.childSerializers[6], consultationMcpStatusDto.accounts);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned order must follow the descriptor indices: string, boolean, string, two
        // nullable strings, then the two list serializers taken from the DTO.
        KSerializer[] childSerializers = ConsultationMcpStatusDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, booleanSerializer, stringSerializer, nullableSerializer, nullableSerializer2, childSerializers[5], childSerializers[6]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
