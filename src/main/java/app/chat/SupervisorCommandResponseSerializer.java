/*
 * Converts SupervisorCommandResponse to and from structured formats with kotlinx.serialization.
 * All eight descriptor elements are optional. serialize writes each one only when it differs from
 * its default or the format asks for defaults. deserialize reads elements in any order into locals
 * and records each seen one in a bitmask. childSerializers lists the element serializers in the
 * same index order as the descriptor.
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

public final class SupervisorCommandResponseSerializer implements GeneratedSerializer {
    public static final SupervisorCommandResponseSerializer INSTANCE = new SupervisorCommandResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Every element is added with true, so input that lacks any of them still decodes.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SupervisorCommandResponseDto", INSTANCE, 8);
        pd.addElement("ok", true);
        pd.addElement("action", true);
        pd.addElement("duration_ms", true);
        pd.addElement("output", true);
        pd.addElement("access_token", true);
        pd.addElement("approval_required", true);
        pd.addElement("approval_url", true);
        pd.addElement("status", true);
        descriptor = pd;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SupervisorCommandResponse value = (SupervisorCommandResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeEncoder output = encoder.beginStructure(pd);

        // Each field is written only when it differs from its default or the format asks for defaults
        boolean hasOk = output.shouldEncodeElementDefault(pd, 0);
        boolean ok = value.ok;
        // ok is written only when it is true or output.shouldEncodeElementDefault asks for it, so false is the value that
        // gets skipped.
        if (hasOk || ok) {
            output.encodeBooleanElement(pd, 0, ok);
        }
        // An empty action counts as the default and is skipped; any other string, including
        // whitespace, is written.
        boolean hasAction = output.shouldEncodeElementDefault(pd, 1);
        String action = value.action;
        if (hasAction || !Intrinsics.areEqual(action, "")) {
            output.encodeStringElement(pd, 1, action);
        }
        // A duration of 0 is skipped; negative values are written like any other nonzero value.
        boolean hasDuration = output.shouldEncodeElementDefault(pd, 2);
        int durationMs = value.durationMs;
        if (hasDuration || durationMs != 0) {
            output.encodeIntElement(pd, 2, durationMs);
        }
        // Same rule as action: only the empty string is skipped.
        boolean hasOutput = output.shouldEncodeElementDefault(pd, 3);
        String outputText = value.output;
        if (hasOutput || !Intrinsics.areEqual(outputText, "")) {
            output.encodeStringElement(pd, 3, outputText);
        }
        boolean hasToken = output.shouldEncodeElementDefault(pd, 4);
        String accessToken = value.accessToken;
        // access_token and status are nullable and skipped when null. Otherwise they are written
        // through encodeNullableSerializableElement, which accepts null.
        if (hasToken || accessToken != null) {
            output.encodeNullableSerializableElement(pd, 4, StringSerializer.INSTANCE, accessToken);
        }
        // Like ok, false is the skipped value for approval_required.
        boolean hasReq = output.shouldEncodeElementDefault(pd, 5);
        boolean approvalRequired = value.approvalRequired;
        if (hasReq || approvalRequired) {
            output.encodeBooleanElement(pd, 5, approvalRequired);
        }
        boolean hasUrl = output.shouldEncodeElementDefault(pd, 6);
        String approvalUrl = value.approvalUrl;
        // An empty approval URL is skipped.
        if (hasUrl || !Intrinsics.areEqual(approvalUrl, "")) {
            output.encodeStringElement(pd, 6, approvalUrl);
        }
        boolean hasStatus = output.shouldEncodeElementDefault(pd, 7);
        SupervisorStatusDto status = value.status;
        // A non-null status is written as a nested structure by its own serializer.
        if (hasStatus || status != null) {
            output.encodeNullableSerializableElement(pd, 7, SupervisorStatusDtoSerializer.INSTANCE, status);
        }
        output.endStructure(pd);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeDecoder input = decoder.beginStructure(pd);
        // These locals are only starting values; elements missing from the input keep them, and
        // their bits stay clear in fields.
        boolean ok = false;
        String action = null;
        int durationMs = 0;
        String output = null;
        String accessToken = null;
        String approvalUrl = null;
        SupervisorStatusDto status = null;
        // One bit per element index: ok is 1, action 2, duration_ms 4 and so on to status 128;
        // input with only ok and status gives 1 + 128 = 129.
        int fields = 0;
        boolean approvalRequired = false;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(pd);
            // Elements are handled in the order the decoder reports them, so a repeated element
            // overwrites the earlier value.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    ok = input.decodeBooleanElement(pd, 0);
                    fields |= 1;
                    break;
                case 1:
                    action = input.decodeStringElement(pd, 1);
                    fields |= 2;
                    break;
                case 2:
                    durationMs = input.decodeIntElement(pd, 2);
                    fields |= 4;
                    break;
                case 3:
                    output = input.decodeStringElement(pd, 3);
                    fields |= 8;
                    break;
                case 4:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Passing the previous accessToken lets the decoder see the value already
                    // read, and an explicit null in the input gives null.
                    accessToken = (String) input.decodeNullableSerializableElement(pd, 4, stringSerializer, accessToken);
                    fields |= 16;
                    break;
                case 5:
                    approvalRequired = input.decodeBooleanElement(pd, 5);
                    fields |= 32;
                    break;
                case 6:
                    approvalUrl = input.decodeStringElement(pd, 6);
                    fields |= 64;
                    break;
                case 7:
                    // Decoded by SupervisorStatusDtoSerializer, which must agree with the
                    // serializer used in serialize.
                    status = (SupervisorStatusDto) input.decodeNullableSerializableElement(pd, 7, SupervisorStatusDtoSerializer.INSTANCE, status);
                    fields |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding with an exception rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(pd);
        // Constructor arguments follow the class order, which puts approvalRequired before
        // approvalUrl.
        return new SupervisorCommandResponse(fields, ok, action, durationMs, output, accessToken, approvalRequired, approvalUrl, status);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableAccessToken = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStatus = BuiltinSerializersKt.getNullable(SupervisorStatusDtoSerializer.INSTANCE);
        // Slot i must hold the serializer of descriptor element i; access_token and status are the
        // only nullable slots.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = BooleanSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        serializers[4] = nullableAccessToken;
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = stringSerializer;
        serializers[7] = nullableStatus;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
