/*
 * Converts CodexUsageDto to and from any kotlinx.serialization format as a structure of eight
 * optional elements. The static block builds one shared instance and one descriptor. The order of
 * its elements fixes the indices 0 to 7 used by childSerializers, serialize and deserialize, so
 * those places must change together. Writing skips an element that still holds its default (null,
 * or an empty list for daily) unless the format asks for defaults. Reading takes whatever elements
 * the input holds, in any order, records each in a bit mask, and passes the mask and the values to
 * the CodexUsageDto constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CodexUsageDtoSerializer implements GeneratedSerializer<CodexUsageDto> {
    /**
     * The single shared serializer; it is created first in the static block because the descriptor
     * is built with a reference to it.
     */
    public static final CodexUsageDtoSerializer INSTANCE;
    /**
     * Holds the element names and their order for both directions; index n here is index n in
     * every encode and decode call below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns one serializer per element in descriptor order. Every element except daily is
     * wrapped as nullable; daily reuses the serializer that CodexUsageDto keeps at index 5, so
     * that element is not declared nullable.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TokenSummaryDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QuotaStatusDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CodexUsageDto.childSerializers[5], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        CodexUsageDtoSerializer codexUsageDtoSerializer = new CodexUsageDtoSerializer();
        INSTANCE = codexUsageDtoSerializer;
        // The trailing 8 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.CodexUsageDto", codexUsageDtoSerializer, 8);
        // Passing true marks each of the eight elements as optional in the descriptor, so none of
        // them is required.
        pluginGeneratedSerialDescriptor.addElement("summary", true);
        pluginGeneratedSerialDescriptor.addElement("quota", true);
        pluginGeneratedSerialDescriptor.addElement("usage_error", true);
        pluginGeneratedSerialDescriptor.addElement("quota_error", true);
        pluginGeneratedSerialDescriptor.addElement("profile_id", true);
        pluginGeneratedSerialDescriptor.addElement("daily", true);
        pluginGeneratedSerialDescriptor.addElement("login", true);
        pluginGeneratedSerialDescriptor.addElement("plan", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Opens one structure, writes the elements in index order under the default rule, then closes
     * it with endStructure. Example: when only quota and plan are set and the format does not
     * encode defaults, the output carries just those two elements.
     */
    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, CodexUsageDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        CodexUsageDtoCompanion companion = CodexUsageDto.Companion;
        // Optional elements are written only when they differ from their defaults, unless defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.summary != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, TokenSummaryDtoSerializer.INSTANCE, value.summary);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.quota != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, QuotaStatusDtoSerializer.INSTANCE, value.quota);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.usageError != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.usageError);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || value.quotaError != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.quotaError);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || value.profileId != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.profileId);
        }
        // daily is compared with an empty list instead of null because this element is not
        // nullable; an empty list is left out just as a null is for the other elements.
        if (output.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(value.daily, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 5, CodexUsageDto.childSerializers[5], value.daily);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || value.login != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.login);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || value.plan != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.plan);
        }
        output.endStructure(descriptor2);
    }

    /**
     * Reads elements until decodeElementIndex returns -1, the end of the structure. Each case
     * decodes one element into its local and sets bit n of i2 for index n. Elements the input
     * omits keep a null local and a clear bit. Example: input with only usage_error and daily
     * gives i2 = 4 | 32 = 36.
     */
    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public CodexUsageDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Taken once so that case 5 decodes daily with the same list serializer that serialize
        // writes it with.
        KSerializer[] kSerializerArr = CodexUsageDto.childSerializers;
        TokenSummaryDto summary = null;
        QuotaStatusDto quota = null;
        String usageError = null;
        String quotaError = null;
        String profileId = null;
        List daily = null;
        String login = null;
        String plan = null;
        // i2 is the presence mask and i is the loop flag, cleared when the input has no more
        // elements.
        int i2 = 0;
        int i = 1;
        while (i != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    continue;
                case 0:
                    // The current local goes in as the previous value, so a repeated key decodes
                    // with the earlier result available; the bit is OR-ed, so a repeat leaves the
                    // mask unchanged.
                    summary = (TokenSummaryDto) input.decodeNullableSerializableElement(descriptor2, 0, TokenSummaryDtoSerializer.INSTANCE, summary);
                    i2 |= 1;
                    continue;
                case 1:
                    quota = (QuotaStatusDto) input.decodeNullableSerializableElement(descriptor2, 1, QuotaStatusDtoSerializer.INSTANCE, quota);
                    i2 |= 2;
                    continue;
                case 2:
                    usageError = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, usageError);
                    i2 |= 4;
                    continue;
                case 3:
                    quotaError = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, quotaError);
                    i2 |= 8;
                    continue;
                case 4:
                    profileId = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, profileId);
                    i2 |= 16;
                    continue;
                case 5:
                    daily = (List) input.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], daily);
                    i2 |= 32;
                    continue;
                case 6:
                    login = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, login);
                    i2 |= 64;
                    continue;
                case 7:
                    plan = (String) input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, plan);
                    i2 |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor2);
        // The mask goes first, followed by the eight values in descriptor order.
        return new CodexUsageDto(i2, summary, quota, usageError, quotaError, profileId, daily, login, plan);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * This serializer has no type parameters of its own, so it defers to the interface's default
     * implementation.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
