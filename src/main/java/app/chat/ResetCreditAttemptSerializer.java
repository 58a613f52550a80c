/*
 * Converts ResetCreditAttempt to and from structured formats with kotlinx.serialization. A shared
 * descriptor lists three elements: scope and request_id are required, and credit_id is optional
 * and nullable. serialize writes the two strings in order and adds credit_id only when needed.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask passed to the constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResetCreditAttemptSerializer implements GeneratedSerializer {
    public static final ResetCreditAttemptSerializer INSTANCE = new ResetCreditAttemptSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices 0, 1 and 2 set here are the ones used by serialize, deserialize and
        // childSerializers.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ResetCreditAttempt", INSTANCE, 3);
        pd.addElement("scope", false);
        pd.addElement("request_id", false);
        // true marks credit_id as optional, so input without it still decodes.
        pd.addElement("credit_id", true);
        descriptor = pd;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetCreditAttempt value = (ResetCreditAttempt) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeEncoder output = encoder.beginStructure(pd);
        // Both required strings are always written, before the optional element.
        output.encodeStringElement(pd, 0, value.scope);
        output.encodeStringElement(pd, 1, value.requestId);
        // credit_id is left out when it is null, unless output.shouldEncodeElementDefault asks for it. When it is written,
        // it goes through the nullable-capable encodeNullableSerializableElement at index 2.
        boolean hasCreditId = output.shouldEncodeElementDefault(pd, 2);
        String creditId = value.creditId;
        if (!hasCreditId) {
            if (creditId == null) {
                output.endStructure(pd);
                return;
            }
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(pd, 2, stringSerializer, creditId);
        output.endStructure(pd);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pd = descriptor;
        // Every path that ends normally reaches endStructure on this same decoder.
        CompositeDecoder input = decoder.beginStructure(pd);
        String scope = null;
        String requestId = null;
        String creditId = null;
        // Bit 1 marks scope, 2 request_id and 4 credit_id; input holding only scope and request_id
        // gives 3, and all three give 7.
        int fields = 0;
        boolean running = true;
        while (running) {
            // Indices arrive in input order, not descriptor order, so each branch only stores its
            // value and sets its bit.
            int index = input.decodeElementIndex(pd);
            // -1 ends the object. Any index other than 0, 1 or 2 throws UnknownFieldException.
            if (index == -1) {
                running = false;
                continue;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The previous creditId is passed as the old value, and an explicit null
                        // in the input decodes to null.
                        creditId = (String) input.decodeNullableSerializableElement(pd, 2, stringSerializer, creditId);
                        fields |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    requestId = input.decodeStringElement(pd, 1);
                    fields |= 2;
                }
            } else {
                scope = input.decodeStringElement(pd, 0);
                fields |= 1;
            }
        }
        input.endStructure(pd);
        // Fields that never appeared are still null here, and the mask passed with them tells
        // which ones were read.
        return new ResetCreditAttempt(fields, scope, requestId, creditId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices, and only credit_id gets a nullable serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
