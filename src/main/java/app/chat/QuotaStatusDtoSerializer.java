/*
 * Converts QuotaStatusDto to and from any kotlinx.serialization format. A static descriptor names
 * six optional elements in a fixed order. serialize, deserialize and childSerializers all use the
 * same indices 0 to 5 for limit_id, plan_type, primary, secondary, credits and fetched_at_unix.
 * Nested windows go through QuotaWindowDtoSerializer and credits through
 * QuotaCreditsDtoSerializer. Decoding records in a bit mask which elements appeared.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QuotaStatusDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The static block below passes it to the descriptor, so it must be
     * declared first or the descriptor would receive null.
     */
    public static final QuotaStatusDtoSerializer INSTANCE = new QuotaStatusDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Sets the serial name and an element count of 6; formats see this name as the type name.
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.QuotaStatusDto", INSTANCE, 6);
        // The true flag marks each element optional, so input may omit any of them.
        generated.addElement("limit_id", true);
        generated.addElement("plan_type", true);
        generated.addElement("primary", true);
        generated.addElement("secondary", true);
        generated.addElement("credits", true);
        generated.addElement("fetched_at_unix", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuotaStatusDto status = (QuotaStatusDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(status, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // An element is written when it is non-null or when the encoder asks for defaults.
        // Otherwise a null limitId is left out entirely, and the same rule applies to the five
        // elements below.
        boolean hasLimitId = composite.shouldEncodeElementDefault(desc, 0);
        String limitId = status.limitId;
        if (hasLimitId || limitId != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, limitId);
        }
        boolean hasPlanType = composite.shouldEncodeElementDefault(desc, 1);
        String planType = status.planType;
        if (hasPlanType || planType != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, planType);
        }
        boolean hasPrimary = composite.shouldEncodeElementDefault(desc, 2);
        QuotaWindowDto primary = status.primary;
        if (hasPrimary || primary != null) {
            composite.encodeNullableSerializableElement(desc, 2, QuotaWindowDtoSerializer.INSTANCE, primary);
        }
        boolean hasSecondary = composite.shouldEncodeElementDefault(desc, 3);
        QuotaWindowDto secondary = status.secondary;
        if (hasSecondary || secondary != null) {
            composite.encodeNullableSerializableElement(desc, 3, QuotaWindowDtoSerializer.INSTANCE, secondary);
        }
        boolean hasCredits = composite.shouldEncodeElementDefault(desc, 4);
        QuotaCreditsDto2 credits = status.credits;
        if (hasCredits || credits != null) {
            composite.encodeNullableSerializableElement(desc, 4, QuotaCreditsDtoSerializer.INSTANCE, credits);
        }
        boolean hasFetchedAtUnix = composite.shouldEncodeElementDefault(desc, 5);
        Long fetchedAtUnix = status.fetchedAtUnix;
        if (hasFetchedAtUnix || fetchedAtUnix != null) {
            composite.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, fetchedAtUnix);
        }
        // endStructure must follow the last element so the format can close the object.
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Each local starts null and stays null unless its element appears in the input.
        CompositeDecoder composite = decoder.beginStructure(desc);
        String limitId = null;
        String planType = null;
        QuotaWindowDto primary = null;
        QuotaWindowDto secondary = null;
        QuotaCreditsDto2 credits = null;
        Long fetchedAtUnix = null;
        int bitMask = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order, and decoding stops when the index is -1.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    limitId = (String) composite.decodeNullableSerializableElement(
                            desc, 0, StringSerializer.INSTANCE, limitId);
                    // Each index sets its own bit: limit_id 1, plan_type 2, primary 4, secondary
                    // 8, credits 16, fetched_at_unix 32. Input with only plan_type and credits
                    // gives 2 | 16 = 18.
                    bitMask |= 1;
                    continue;
                case 1:
                    planType = (String) composite.decodeNullableSerializableElement(
                            desc, 1, StringSerializer.INSTANCE, planType);
                    bitMask |= 2;
                    continue;
                case 2:
                    primary = (QuotaWindowDto) composite.decodeNullableSerializableElement(
                            desc, 2, QuotaWindowDtoSerializer.INSTANCE, primary);
                    bitMask |= 4;
                    continue;
                case 3:
                    secondary = (QuotaWindowDto) composite.decodeNullableSerializableElement(
                            desc, 3, QuotaWindowDtoSerializer.INSTANCE, secondary);
                    bitMask |= 8;
                    continue;
                case 4:
                    credits = (QuotaCreditsDto2) composite.decodeNullableSerializableElement(
                            desc, 4, QuotaCreditsDtoSerializer.INSTANCE, credits);
                    bitMask |= 16;
                    continue;
                case 5:
                    fetchedAtUnix = (Long) composite.decodeNullableSerializableElement(
                            desc, 5, LongSerializer.INSTANCE, fetchedAtUnix);
                    bitMask |= 32;
                    continue;
                default:
                    // An index beyond the six known elements is not skipped; decoding stops with
                    // this exception, which carries the index.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // bitMask is handed to QuotaStatusDto along with the values, in descriptor order.
        return new QuotaStatusDto(bitMask, limitId, planType, primary, secondary, credits, fetchedAtUnix);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor. Every element is wrapped as nullable, matching the encode
        // side, which writes null elements when defaults are requested.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(QuotaWindowDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(QuotaWindowDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(QuotaCreditsDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
