package app.chat;

import java.util.List;

public final class RecentThreadsDto {

    public static final ManagementChangeSerializerHolder Companion = new ManagementChangeSerializerHolder();
    public static final R2.a_2[] childSerializers;
    public final List unavailableAccounts;
    public final String scope;
    public final List threads;

    static {
        V2.c0_2 stringSerializer = V2.c0_2.a;
        // Slots follow element order: threads, scope, unavailableAccounts. Scope has no entry
        // here.
        childSerializers = new R2.a_2[]{new V2.c_2(ThreadSummaryDtoSerializer.INSTANCE), null, new V2.c_2(stringSerializer)};
    }

    // Used by the serializer; the bits of seenMask mark which fields were present.
    public RecentThreadsDto(int seenMask, List threads, String scope, List unavailableAccounts) {
        // Threads (bit 1) is required. If the reporting call returns, throw null raises
        // NullPointerException, so an instance is never built without threads.
        if (1 != (seenMask & 1)) {
            V2.P_2.e(seenMask, 1, RecentThreadsDtoSerializer.descriptor);
            throw null;
        }
        this.threads = threads;
        if ((seenMask & 2) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seenMask & 4) == 0) {
            this.unavailableAccounts = l2.t_2.j;
        } else {
            this.unavailableAccounts = unavailableAccounts;
        }
    }

    /**
     * Scope and unavailableAccounts get the same values as when they are absent on the decode
     * path, so this equals a decoded object that carries only threads.
     */
    public RecentThreadsDto(List list) {
        l2.t_2 emptyList = l2.t_2.j;
        y2.j_2.e(list, "threads");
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
        if (!y2.j_2.a(this.threads, recentThreadsDto.threads) || !y2.j_2.a(this.scope, recentThreadsDto.scope)) {
            return false;
        }
        return y2.j_2.a(this.unavailableAccounts, recentThreadsDto.unavailableAccounts);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in element order with factor 31, and a null scope counts as 0, which
        // keeps the hash consistent with equals.
        int result = this.threads.hashCode() * 31;
        String str = this.scope;
        return this.unavailableAccounts.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RecentThreadsDto(threads=" + this.threads + ", scope=" + this.scope + ", unavailableAccounts=" + this.unavailableAccounts + ")";
    }
}
