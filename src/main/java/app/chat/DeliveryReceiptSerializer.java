/*
 * Reads and writes DeliveryReceipt as a four-element object for kotlinx.serialization: a required
 * status string and three nullable strings, thread_id, kind and detail. The single INSTANCE owns
 * the descriptor, and childSerializers, deserialize and serialize all share its index order.
 * Decoding records a presence bit for each element and passes the mask to the DeliveryReceipt
 * constructor. Encoding always writes status and writes the other three only when they are
 * non-null or when the format asks for defaults.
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

public final class DeliveryReceiptSerializer implements GeneratedSerializer {
    public static final DeliveryReceiptSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeliveryReceiptSerializer deliveryReceiptSerializer = new DeliveryReceiptSerializer();
        INSTANCE = deliveryReceiptSerializer;
        // The element count 4 must match the four addElement calls and the array returned by
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.DeliveryReceipt", deliveryReceiptSerializer, 4);
        // status is the only required element. The other three are optional and may be left out of
        // the input.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("thread_id", true);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("detail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is a plain string. Indexes 1 to 3 are wrapped as nullable, so a JSON null is
        // accepted for them.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String status = null;
        boolean decoding = true;
        int mask = 0;
        String threadId = null;
        String kind = null;
        String detail = null;
        // Indexes may arrive in any order and any subset, and -1 ends the loop. For example, if
        // status and kind are present, mask is 1 | 4 = 5 and threadId and detail stay null.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                status = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous value is passed in so a repeated index can be merged by the
                // decoder.
                threadId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, threadId);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                kind = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, kind);
                mask |= 4;
            } else {
                // Any index beyond 3 means the decoder and the descriptor disagree, so decoding
                // fails with UnknownFieldException.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                detail = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, detail);
                mask |= 8;
            }
        }
        // The structure must be ended before the receipt is built, so the decoder can finish
        // reading the object.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor first, followed by the values in index order.
        return new DeliveryReceipt(mask, status, threadId, kind, detail);
    }

    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // status has no default, so it is written unconditionally.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((DeliveryReceipt) obj).status);
        // null is the default for the three optional fields. With defaults omitted, a receipt that
        // has only kind set encodes status and kind and nothing else.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || ((DeliveryReceipt) obj).threadId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, ((DeliveryReceipt) obj).threadId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || ((DeliveryReceipt) obj).kind != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, ((DeliveryReceipt) obj).kind);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || ((DeliveryReceipt) obj).detail != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, ((DeliveryReceipt) obj).detail);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DeliveryReceipt takes no type parameters, so the interface default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
