/*
 * Converts RecentThreadsDto to and from kotlinx.serialization structures through a three-element
 * descriptor: threads, scope and unavailable_accounts. Both list elements use serializers from
 * RecentThreadsDto.$childSerializers at indexes 0 and 2, in serialize, deserialize and
 * childSerializers alike. scope uses StringSerializer as a nullable element. deserialize records
 * which elements it read in a bit mask, which goes with the values to the RecentThreadsDto
 * constructor.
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

public final class RecentThreadsDtoSerializer implements GeneratedSerializer {
    /**
     * The single instance is handed to the descriptor in the static block, so it must be assigned
     * first.
     */
    public static final RecentThreadsDtoSerializer INSTANCE = new RecentThreadsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // threads is added with false (required), and scope and unavailable_accounts with true
        // (optional). The count 3 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.RecentThreadsDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("threads", false);
        pluginGeneratedSerialDescriptor.addElement("scope", true);
        pluginGeneratedSerialDescriptor.addElement("unavailable_accounts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecentThreadsDto recentThreadsDto = (RecentThreadsDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(recentThreadsDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] serializers = RecentThreadsDto.$childSerializers;
        // threads has no default check, so it is written on every call, even when empty.
        output.encodeSerializableElement(desc, 0, serializers[0], recentThreadsDto.threads);
        // Unless output.shouldEncodeElementDefault(...) is true, scope is written only when non-null. Likewise,
        // unavailableAccounts is written only when it differs from EmptyList.INSTANCE.
        if (output.shouldEncodeElementDefault(desc, 1) || recentThreadsDto.scope != null) {
            // When defaults are requested, a null scope is still written as an explicit null
            // through the nullable element call.
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, recentThreadsDto.scope);
        }
        // The comparison calls equals against EmptyList.INSTANCE, so any empty list counts as
        // default and is skipped. A null list does not compare equal, so a null is passed to the
        // list serializer.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(recentThreadsDto.unavailableAccounts, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, serializers[2], recentThreadsDto.unavailableAccounts);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = RecentThreadsDto.$childSerializers;
        List threads = null;
        boolean reading = true;
        String scope = null;
        List unavailableAccounts = null;
        // Bits 1, 2 and 4 mark threads, scope and unavailable_accounts as read. For example, a
        // payload holding only threads gives mask 1.
        int mask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, so a format that supports
                // updates can build on an earlier read of the same element. Otherwise a repeat
                // replaces it.
                threads = (List) input.decodeSerializableElement(desc, 0, serializers[0], threads);
                mask |= 1;
            } else if (index == 1) {
                scope = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, scope);
                mask |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 throws UnknownFieldException with that index.
                throw new UnknownFieldException(index);
            } else {
                unavailableAccounts = (List) input.decodeSerializableElement(desc, 2, serializers[2], unavailableAccounts);
                mask |= 4;
            }
        }
        input.endStructure(desc);
        // Elements never read arrive as null with their mask bit clear.
        return new RecentThreadsDto(mask, threads, scope, unavailableAccounts);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This reads the same shared $childSerializers array as serialize and deserialize, so the
        // list serializers are identical in all three, at the same indexes as the descriptor.
        KSerializer[] serializers = RecentThreadsDto.$childSerializers;
        // Index 1 wraps StringSerializer.INSTANCE with BuiltinSerializersKt.getNullable, while a and b pass StringSerializer.INSTANCE directly.
        return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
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
