/*
 * Converts QuotaCreditsDto2 to and from kotlinx.serialization formats with a shared INSTANCE and a
 * descriptor of three optional elements: has_credits, unlimited and balance. serialize skips each
 * element whose value is false or null unless the format asks for defaults. deserialize accepts
 * any subset of the three keys, marks each one in a bit mask and hands the mask and values to the
 * QuotaCreditsDto2 constructor.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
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

/**
 * Serializer for QuotaCreditsDto2, in which all three fields are optional.
 */
public final class QuotaCreditsDtoSerializer implements GeneratedSerializer {
    @NotNull
    public static final app.chat.QuotaCreditsDtoSerializer INSTANCE = new QuotaCreditsDtoSerializer();
    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.QuotaCreditsDto2", INSTANCE, 3);
        serialDescriptor.addElement("has_credits", true);
        serialDescriptor.addElement("unlimited", true);
        serialDescriptor.addElement("balance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuotaCreditsDto2 credits = (QuotaCreditsDto2) value;
        PluginGeneratedSerialDescriptor desc = QuotaCreditsDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A false flag is omitted unless defaults are requested. Example with defaults off:
        // hasCredits false, unlimited true and balance null encode only unlimited as true.
        boolean encodeHasCredits = output.shouldEncodeElementDefault(desc, 0);
        boolean hasCredits = credits.hasCredits;
        if (encodeHasCredits || hasCredits) {
            output.encodeBooleanElement(desc, 0, hasCredits);
        }
        boolean encodeUnlimited = output.shouldEncodeElementDefault(desc, 1);
        boolean unlimited = credits.unlimited;
        if (encodeUnlimited || unlimited) {
            output.encodeBooleanElement(desc, 1, unlimited);
        }
        boolean encodeBalance = output.shouldEncodeElementDefault(desc, 2);
        String balance = credits.balance;
        // balance goes through the nullable string serializer, so an explicit null is written only
        // when defaults are on.
        if (encodeBalance || balance != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, balance);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = QuotaCreditsDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String balance = null;
        int keepReading = 1;
        int seenMask = 0;
        boolean hasCredits = false;
        boolean unlimited = false;
        // Bits 1, 2 and 4 record has_credits, unlimited and balance. Any other index throws
        // UnknownFieldException, and -1 ends the loop. Input holding only balance gives seenMask
        // 4, with both flags left false.
        while (keepReading != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        balance = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, balance);
                        seenMask |= 4;
                        continue;
                    }
                    unlimited = input.decodeBooleanElement(desc, 1);
                    seenMask |= 2;
                    continue;
                }
                hasCredits = input.decodeBooleanElement(desc, 0);
                seenMask |= 1;
                continue;
            }
            keepReading = 0;
        }
        input.endStructure(desc);
        // The argument order differs from the element order: balance comes before the two
        // booleans, so a change to either side must keep them matched.
        return new QuotaCreditsDto2(seenMask, balance, hasCredits, unlimited);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer balanceSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[3];
        // Slots 0 and 1 share the boolean serializer and slot 2 holds the nullable string
        // serializer, matching the descriptor indices.
        serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
        serializers[2] = balanceSerializer;
        return serializers;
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
