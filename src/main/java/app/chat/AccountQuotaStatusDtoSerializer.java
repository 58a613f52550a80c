/*
 * Converts an account quota status between its serialized form and an AccountQuotaStatus object
 * through the kotlinx.serialization plugin protocol. The static block builds one INSTANCE and one
 * descriptor. deserialize walks the element indices the decoder reports and records which elements
 * arrived in a bit mask, which it hands to the AccountQuotaStatus constructor. serialize writes
 * each element back only when the encoder asks for defaults or the value differs from the value it
 * is compared against.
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

/**
 * Both elements are optional: status is a non-null string and quota is a nullable QuotaStatusDto.
 */
public final class AccountQuotaStatusDtoSerializer implements GeneratedSerializer {
    public static final AccountQuotaStatusDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AccountQuotaStatusDtoSerializer accountQuotaStatusDtoSerializer = new AccountQuotaStatusDtoSerializer();
        INSTANCE = accountQuotaStatusDtoSerializer;
        // The element count 2 must equal the number of addElement calls below. The order of those
        // calls fixes index 0 for status and index 1 for quota, and both directions use these
        // indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.AccountQuotaStatusDto", accountQuotaStatusDtoSerializer, 2);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("quota", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries are positional and must follow the descriptor indices. Quota is wrapped as
        // nullable, so an explicit null for it decodes without error.
        KSerializer nullableQuota = BuiltinSerializersKt.getNullable(QuotaStatusDtoSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, nullableQuota};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String status = null;
        boolean reading = true;
        QuotaStatusDto quotaStatus = null;
        int seen = 0;
        while (reading) {
            // An index of -1 means the decoder has no more elements. Any index other than 0 or 1
            // raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                status = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks status as present and bit 2 marks quota. For input holding only
                // quota, seen ends as 2 and status is still null when it is passed to the
                // constructor.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // The quota decoded so far is passed in as the previous value, so a repeated quota
                // key is decoded with the earlier result available.
                quotaStatus = (QuotaStatusDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, QuotaStatusDtoSerializer.INSTANCE, quotaStatus);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AccountQuotaStatus(seen, status, quotaStatus);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AccountQuotaStatus value = (AccountQuotaStatus) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The status is written only when it differs from its default
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.status, "not_loaded")) {
            output.encodeStringElement(serialDescriptor, 0, value.status);
        }
        // Quota follows the same rule, compared against null. A null quota is left out unless the
        // encoder is set to encode defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.quota != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, QuotaStatusDtoSerializer.INSTANCE, value.quota);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
