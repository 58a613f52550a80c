/*
 * Holds one managed task's state as an immutable record built by a bitmask constructor. The first
 * constructor argument says which of the fifteen elements were present. Bits 0 to 9 must all be
 * set or construction throws. Bits 10 to 14 decide whether consultation, answers, events,
 * pendingReceipt and allowEdits take the given value or a default. equals and toString cover all
 * fifteen fields in the same order, and childSerializers supplies serializers only for the two
 * list elements.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ManagedTask {

    /**
     * Element 13. It is false when bit 8192 is clear.
     */
    public final boolean pendingReceipt;

    public final String reason;

    public final List answers;

    public final List events;

    /**
     * Required element 5. It is stored as given, with no range check against maxRetries.
     */
    public final int retries;

    public final int rev;

    public final String consultation;

    public final String step;

    /**
     * Required element 9, stored as a long exactly as given.
     */
    public final long expires;

    public final int maxRetries;

    public final int rounds;

    /**
     * Element 0. It is required by the bitmask but not null-checked here.
     */
    public final String state;

    public final String objective;

    public final int maxRounds;

    /**
     * Element 14. It is 0 when bit 16384 is clear, so a value of 0 can mean either absent or
     * explicitly zero.
     */
    public final int allowEdits;
    public static final DtoSerializerCompanion Companion = new DtoSerializerCompanion();
    /**
     * One slot per element, in element order. Only slots 11 (answers) and 12 (events) hold
     * serializers, each an ArrayListSerializer over its item serializer.
     */
    public static final KSerializer[] childSerializers =
            {null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new ArrayListSerializer(ReviewAnswerSerializer.INSTANCE),
                    new ArrayListSerializer(ManagementEventSerializer.INSTANCE),
                    null,
                    null};

    /**
     * seen is not stored. It is read only to check the required fields and to choose defaults for
     * the optional ones.
     */
    public ManagedTask(int seen,
                       String state,
                       String reason,
                       int rev,
                       String objective,
                       String step,
                       int retries,
                       int maxRetries,
                       int rounds,
                       int maxRounds,
                       long expires,
                       String consultation,
                       List answers,
                       List events,
                       boolean pendingReceipt,
                       int allowEdits) {
        // The first ten fields are required
        if (1023 !=
                (seen & 1023)) {
            // Example: seen 1022 lacks bit 0 (state), so 1022 & 1023 gives 1022, which is not
            // 1023, and this call reports the missing field by throwing.
            PluginExceptionsKt.throwMissingFieldException(seen,
                    1023,
                    ManagedTaskSerializer.descriptor);
            // Reached only if the call above returned without throwing.
            throw null;
        }
        this.state = state;
        this.reason = reason;
        this.rev = rev;
        this.objective = objective;
        this.step = step;
        this.retries = retries;
        this.maxRetries = maxRetries;
        this.rounds = rounds;
        this.maxRounds = maxRounds;
        this.expires = expires;
        // Example: seen 1023 leaves every optional field at its default (null, two empty lists,
        // false and 0). seen 3071 (1023 | 2048) also takes the given answers.
        if ((seen &
                1024) ==
                0)
            this.consultation = null;
        else
            this.consultation = consultation;
        // Bit 11. An absent field yields Kotlin's shared empty list, not null.
        if ((seen &
                2048) ==
                0)
            this.answers = EmptyList.INSTANCE;
        else
            this.answers = answers;
        if ((seen &
                4096) ==
                0)
            this.events = EmptyList.INSTANCE;
        else
            this.events = events;
        if ((seen &
                8192) ==
                0)
            this.pendingReceipt = false;
        else
            this.pendingReceipt = pendingReceipt;
        if ((seen &
                16384) ==
                0)
            this.allowEdits = 0;
        else
            this.allowEdits = allowEdits;
    }


    public final int getAllowEdits() {
        return this.allowEdits;
    }

    public final List getAnswers() {
        return this.answers;
    }

    public final String getConsultation() {
        return this.consultation;
    }

    public final List getEvents() {
        return this.events;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ManagedTask))
            return false;
        // Lists are compared with their own equals, so tasks with equal answer and event contents
        // match even when the list objects differ.
        ManagedTask codexCurrentTaskDto = (ManagedTask) obj;
        return Intrinsics.areEqual(this.state,
                codexCurrentTaskDto.state) &&
                Intrinsics.areEqual(this.reason,
                        codexCurrentTaskDto.reason) &&
                this.rev == codexCurrentTaskDto.rev &&
                Intrinsics.areEqual(this.objective,
                        codexCurrentTaskDto.objective) &&
                Intrinsics.areEqual(this.step,
                        codexCurrentTaskDto.step) &&
                this.retries == codexCurrentTaskDto.retries &&
                this.maxRetries == codexCurrentTaskDto.maxRetries &&
                this.rounds == codexCurrentTaskDto.rounds &&
                this.maxRounds == codexCurrentTaskDto.maxRounds &&
                this.expires == codexCurrentTaskDto.expires &&
                Intrinsics.areEqual(this.consultation,
                        codexCurrentTaskDto.consultation) &&
                Intrinsics.areEqual(this.answers,
                        codexCurrentTaskDto.answers) &&
                Intrinsics.areEqual(this.events,
                        codexCurrentTaskDto.events) &&
                this.pendingReceipt == codexCurrentTaskDto.pendingReceipt &&
                this.allowEdits == codexCurrentTaskDto.allowEdits;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Folds the first ten fields, in the same order equals uses, through HashHelper. It seeds the
     * fold with state.hashCode() * 31 and mixes expires in as a long.
     */
    public final int hashCode() {
        int hashInt = HashHelper.combineLong(HashHelper.mixInt(this.maxRounds,
                HashHelper.mixInt(this.rounds,
                        HashHelper.mixInt(this.maxRetries,
                                HashHelper.mixInt(this.retries,
                                        HashHelper.combine(this.step,
                                                HashHelper.combine(this.objective,
                                                        HashHelper.mixInt(this.rev,
                                                                HashHelper.combine(this.reason,
                                                                        this.state.hashCode() *
                                                                                31,
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31),
                31,
                this.expires);
        // A null consultation adds 0. The two lists and pendingReceipt are then mixed in, and
        // allowEdits is added last without any mixing.
        String str = this.consultation;
        return this.allowEdits +
                HashHelper.mixBoolean(HashHelper.mixList(this.events,
                        HashHelper.mixList(this.answers,
                                (hashInt +
                                        (str == null ? 0 : str.hashCode())) *
                                        31,
                                31),
                        31),
                        31,
                        this.pendingReceipt);
    }

    /**
     * Most labels use the field names, but max_retries, max_rounds and allow_edits are written
     * with underscores.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManagedTask(state=");
        sb.append(this.state);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", rev=");
        sb.append(this.rev);
        sb.append(", objective=");
        sb.append(this.objective);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", retries=");
        sb.append(this.retries);
        sb.append(", max_retries=");
        sb.append(this.maxRetries);
        sb.append(", rounds=");
        sb.append(this.rounds);
        sb.append(", max_rounds=");
        sb.append(this.maxRounds);
        sb.append(", expires=");
        sb.append(this.expires);
        sb.append(", consultation=");
        sb.append(this.consultation);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", pendingReceipt=");
        sb.append(this.pendingReceipt);
        sb.append(", allow_edits=");
        sb.append(this.allowEdits);
        sb.append(")");
        return sb.toString();
    }
}
