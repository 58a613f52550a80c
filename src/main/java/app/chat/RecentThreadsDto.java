/*
 * Holds a list of thread summaries, an optional scope string and a list of strings under
 * unavailableAccounts, with value equality over all three. The mask constructor is the one
 * deserialization uses. In it threads is required, while scope and unavailableAccounts fall back
 * to null and an empty list. The one-argument constructor builds the same defaults from code, so
 * both paths yield equal objects for the same threads.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RecentThreadsDto {

    public static final ManagementChangeSerializerHolder Companion = new ManagementChangeSerializerHolder();

    /**
     * The serializer, also for Kotlin callers of RecentThreadsDto.serializer().
     */
    public static KSerializer<RecentThreadsDto> serializer() {
        return Companion.serializer();
    }

    public static final KSerializer[] $childSerializers;
    public final List unavailableAccounts;
    public final String scope;
    public final List threads;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots follow the element order threads, scope, unavailableAccounts, and the null middle
        // slot belongs to scope.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(ThreadSummaryDtoSerializer.INSTANCE), null, new ArrayListSerializer(stringSerializer)};
    }

    // Used by the serializer; the bits of seenMask mark which fields were present.
    public RecentThreadsDto(int seenMask, List threads, String scope, List unavailableAccounts) {
        // Mask value 1 stands for threads, and without it construction stops with a missing-field
        // exception built from the descriptor; for example, mask 6 (scope and unavailableAccounts
        // only) throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RecentThreadsDtoSerializer.descriptor);
            throw null;
        }
        this.threads = threads;
        // With mask 1 alone, scope ends up null and unavailableAccounts the shared empty list.
        if ((seenMask & 2) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seenMask & 4) == 0) {
            this.unavailableAccounts = EmptyList.INSTANCE;
        } else {
            this.unavailableAccounts = unavailableAccounts;
        }
    }

    /**
     * This gives the same object as decoding input that carries only threads, so the two compare
     * equal.
     */
    public RecentThreadsDto(List list) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(list, "threads");
        this.threads = list;
        this.scope = null;
        this.unavailableAccounts = emptyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentThreadsDto)) {
            return false;
        }
        RecentThreadsDto recentThreadsDto = (RecentThreadsDto) obj;
        if (!Intrinsics.areEqual(this.threads, recentThreadsDto.threads) || !Intrinsics.areEqual(this.scope, recentThreadsDto.scope)) {
            return false;
        }
        return Intrinsics.areEqual(this.unavailableAccounts, recentThreadsDto.unavailableAccounts);
    }

    @Override
    public final int hashCode() {
        // Threads, scope and unavailableAccounts are folded in that order with factor 31, and a
        // null scope counts 0; for example, threads hash h, a null scope and an empty list (hash
        // 1) give h*961 + 1.
        int result = this.threads.hashCode() * 31;
        String str = this.scope;
        return this.unavailableAccounts.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RecentThreadsDto(threads=" + this.threads + ", scope=" + this.scope + ", unavailableAccounts=" + this.unavailableAccounts + ")";
    }
}
