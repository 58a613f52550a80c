/*
 * Converts QuotaWindowDto to and from structured formats with kotlinx.serialization, under a
 * descriptor with four optional elements: used_percent, remaining_percent, resets_at_unix and
 * window_duration_mins. serialize writes the elements in index order and skips those holding their
 * default. deserialize accepts any subset in any order, sets a bit in seen for each element read,
 * and passes the values and mask to the QuotaWindowDto mask constructor. Indices 0 to 3 must mean
 * the same element in the descriptor, both methods and childSerializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QuotaWindowDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already built when passed to the descriptor;
     * moving it below would hand the descriptor null.
     */
    public static final QuotaWindowDtoSerializer INSTANCE = new QuotaWindowDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.QuotaWindowDto", INSTANCE, 4);
        // true marks each element optional, so input may omit it; the decoded mask then lacks that
        // element's bit.
        pluginGeneratedSerialDescriptor.addElement("used_percent", true);
        pluginGeneratedSerialDescriptor.addElement("remaining_percent", true);
        pluginGeneratedSerialDescriptor.addElement("resets_at_unix", true);
        pluginGeneratedSerialDescriptor.addElement("window_duration_mins", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuotaWindowDto quotaWindowDto = (QuotaWindowDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(quotaWindowDto, "value");
        PluginGeneratedSerialDescriptor desc = QuotaWindowDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean encodeUsed = output.shouldEncodeElementDefault(desc, 0);
        int usedPercent = quotaWindowDto.usedPercent;
        // A field is written when output.shouldEncodeElementDefault returns true or when its value differs from 0 for the
        // ints or null for the others. Example: used 0, remaining 100, no reset time and 60
        // minutes writes only indices 1 and 3, unless shouldEncodeElementDefault returns true.
        if (encodeUsed || usedPercent != 0) {
            output.encodeIntElement(desc, 0, usedPercent);
        }
        boolean encodeRemaining = output.shouldEncodeElementDefault(desc, 1);
        int remainingPercent = quotaWindowDto.remainingPercent;
        if (encodeRemaining || remainingPercent != 0) {
            output.encodeIntElement(desc, 1, remainingPercent);
        }
        boolean encodeResets = output.shouldEncodeElementDefault(desc, 2);
        Long resetsAtUnix = quotaWindowDto.resetsAtUnix;
        if (encodeResets || resetsAtUnix != null) {
            // When shouldEncodeElementDefault returns true and the value is null, an explicit null
            // is written.
            output.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, resetsAtUnix);
        }
        boolean encodeDuration = output.shouldEncodeElementDefault(desc, 3);
        Integer windowDurationMins = quotaWindowDto.windowDurationMins;
        if (encodeDuration || windowDurationMins != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, windowDurationMins);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = QuotaWindowDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // These start values match the defaults the encoder skips: null for the nullable fields
        // and 0 for the ints.
        Long resetsAtUnix = null;
        Integer windowDurationMins = null;
        int seen = 0;
        int usedPercent = 0;
        int remainingPercent = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
            int element = input.decodeElementIndex(desc);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                // If an element appears twice, the later value wins, and its bit is already set.
                usedPercent = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (element == 1) {
                remainingPercent = input.decodeIntElement(desc, 1);
                seen |= 2;
            } else if (element == 2) {
                // The value read so far is passed as the previous value for the nullable decoders.
                resetsAtUnix = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, resetsAtUnix);
                seen |= 4;
            } else if (element == 3) {
                windowDurationMins = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, windowDurationMins);
                seen |= 8;
            } else {
                throw new UnknownFieldException(element);
            }
        }
        // Ends the structure only after -1 is seen, so the decoder has consumed the whole object.
        input.endStructure(desc);
        // Example: input with only used_percent and window_duration_mins gives seen 1 | 8 = 9.
        return new QuotaWindowDto(seen, usedPercent, remainingPercent, resetsAtUnix, windowDurationMins);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Serializers are listed in index order. The two nullable fields go through BuiltinSerializersKt.getNullable.
        return new KSerializer[] {intSerializer, intSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the library's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
