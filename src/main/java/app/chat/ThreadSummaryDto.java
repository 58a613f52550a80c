/*
 * Immutable summary of one chat thread: its id, optional name, preview text, status, unix
 * timestamps, working state, pending request count and whether it is waiting for a response. Three
 * constructors build it. The first takes a presence mask and fills defaults for absent fields; the
 * second takes every value; the third takes a mask of arguments to replace with defaults. equals
 * and hashCode both cover all twelve fields, and serializer() reaches the serializer through the
 * companion.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ThreadSummaryDto {
    /**
     * Absent values are null for the String and Long fields, "" for preview, false for the two
     * boolean flags and 0 for pendingRequestCount.
     */
    public final String activeTurnId;
    public final boolean isWorking;
    public final Long lastWorkDurationSeconds;
    public final String name;
    public final int pendingRequestCount;
    public final String preview;
    public final String status;
    public final String threadId;
    public final Long updatedAtUnix;
    public final Long workingStartedAtUnix;
    public final Long createdAtUnix;
    public final boolean waitingForResponse;

    public static final ThreadSummaryDtoCompanion Companion = new ThreadSummaryDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of ThreadSummaryDto.serializer().
     */
    public static KSerializer<ThreadSummaryDto> serializer() {
        return Companion.serializer();
    }

    /**
     * Parameter order follows the serial element order, not field declaration order. Bit n of
     * flags belongs to the (n+1)th data parameter, running from threadId at bit 0 to
     * waitingForResponse at bit 11.
     */
    public ThreadSummaryDto(int flags, String threadId, String name, String preview, String status,
                            Long updatedAtUnix, Long createdAtUnix, String activeTurnId, boolean isWorking,
                            Long workingStartedAtUnix, Long lastWorkDurationSeconds, int pendingRequestCount, boolean waitingForResponse) {
        // Bit 0 (threadId) is the only required element. Without it, throwMissingFieldException
        // reports against ThreadSummaryDtoSerializer's descriptor.
        if (1 != (flags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, ThreadSummaryDtoSerializer.descriptor);
            throw null;
        } else {
            this.threadId = threadId;
            if ((flags & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            // A cleared bit means the element was absent, so the default is used. For example,
            // flags 5 (bits 0 and 2) keeps threadId and preview and sets every other field to its
            // default.
            this.preview = (flags & 4) == 0 ? "" : preview;

            if ((flags & 8) == 0) {
                this.status = null;
            } else {
                this.status = status;
            }

            if ((flags & 16) == 0) {
                this.updatedAtUnix = null;
            } else {
                this.updatedAtUnix = updatedAtUnix;
            }

            if ((flags & 32) == 0) {
                this.createdAtUnix = null;
            } else {
                this.createdAtUnix = createdAtUnix;
            }

            if ((flags & 64) == 0) {
                this.activeTurnId = null;
            } else {
                this.activeTurnId = activeTurnId;
            }

            if ((flags & 128) == 0) {
                this.isWorking = false;
            } else {
                this.isWorking = isWorking;
            }

            if ((flags & 256) == 0) {
                this.workingStartedAtUnix = null;
            } else {
                this.workingStartedAtUnix = workingStartedAtUnix;
            }

            if ((flags & 512) == 0) {
                this.lastWorkDurationSeconds = null;
            } else {
                this.lastWorkDurationSeconds = lastWorkDurationSeconds;
            }

            if ((flags & 1024) == 0) {
                this.pendingRequestCount = 0;
            } else {
                this.pendingRequestCount = pendingRequestCount;
            }

            if ((flags & 2048) == 0) {
                this.waitingForResponse = false;
            } else {
                this.waitingForResponse = waitingForResponse;
            }
        }
    }

    /**
     * Only threadId and preview are checked for null here; every other reference field may be
     * null.
     */
    public ThreadSummaryDto(String threadId, String name, String preview, String status, Long updatedAtUnix, Long createdAtUnix, String activeTurnId, boolean isWorking, Long workingStartedAtUnix, Long lastWorkDurationSeconds, int pendingRequestCount, boolean waitingForResponse) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.threadId = threadId;
        this.name = name;
        this.preview = preview;
        this.status = status;
        this.updatedAtUnix = updatedAtUnix;
        this.createdAtUnix = createdAtUnix;
        this.activeTurnId = activeTurnId;
        this.isWorking = isWorking;
        this.workingStartedAtUnix = workingStartedAtUnix;
        this.lastWorkDurationSeconds = lastWorkDurationSeconds;
        this.pendingRequestCount = pendingRequestCount;
        this.waitingForResponse = waitingForResponse;
    }

    // mask marks which of the optional arguments fall back to their defaults
    public ThreadSummaryDto(String threadId, String name, String preview, String status, boolean isWorking, Long workingStartedAtUnix, int mask) {
        // Here a set bit means "use the default", the reverse of the deserializing constructor,
        // though the bit positions match: 2 name, 4 preview, 8 status, 128 isWorking, 256
        // workingStartedAtUnix. Bit 1 is not read. The timestamps, activeTurnId, duration, count
        // and waitingForResponse always take their defaults. For example, mask 6 gives a null name
        // and an empty preview.
        this(threadId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? "" : preview, (mask & 8) != 0 ? null : status, null, null, null, (mask & 128) != 0 ? false : isWorking, (mask & 256) != 0 ? null : workingStartedAtUnix, null, 0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadSummaryDto)) {
            return false;
        } else {
            ThreadSummaryDto dto = (ThreadSummaryDto) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Longs compare by value through Intrinsics.areEqual, so separately boxed equal
            // timestamps match.
            if (!Intrinsics.areEqual(this.threadId, dto.threadId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preview, dto.preview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, dto.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAtUnix, dto.updatedAtUnix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAtUnix, dto.createdAtUnix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activeTurnId, dto.activeTurnId)) {
                return false;
            } else if (this.isWorking != dto.isWorking) {
                return false;
            } else if (!Intrinsics.areEqual(this.workingStartedAtUnix, dto.workingStartedAtUnix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastWorkDurationSeconds, dto.lastWorkDurationSeconds)) {
                return false;
            } else if (this.pendingRequestCount != dto.pendingRequestCount) {
                return false;
            } else {
                return this.waitingForResponse == dto.waitingForResponse;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, using 0 for
        // null. preview, isWorking and pendingRequestCount are folded in through HashHelper, and
        // waitingForResponse is added last without a multiply. The same fields as equals are
        // covered, so equal objects hash alike.
        int result = this.threadId.hashCode() * 31;
        String name = this.name;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        int withPreview = HashHelper.combineString(this.preview, withName, 31);
        String status = this.status;
        int withStatus = (withPreview + (status == null ? 0 : status.hashCode())) * 31;
        Long updatedAtUnix = this.updatedAtUnix;
        int withUpdated = (withStatus + (updatedAtUnix == null ? 0 : updatedAtUnix.hashCode())) * 31;
        Long createdAtUnix = this.createdAtUnix;
        int withCreated = (withUpdated + (createdAtUnix == null ? 0 : createdAtUnix.hashCode())) * 31;
        String activeTurnId = this.activeTurnId;
        int withWorking = HashHelper.combineBoolean((withCreated + (activeTurnId == null ? 0 : activeTurnId.hashCode())) * 31, 31, this.isWorking);
        Long workingStartedAtUnix = this.workingStartedAtUnix;
        int withStarted = (withWorking + (workingStartedAtUnix == null ? 0 : workingStartedAtUnix.hashCode())) * 31;
        Long lastWorkDurationSeconds = this.lastWorkDurationSeconds;
        int withDuration = (withStarted + (lastWorkDurationSeconds != null ? lastWorkDurationSeconds.hashCode() : 0)) * 31;
        int withPending = HashHelper.mixInt(this.pendingRequestCount, withDuration, 31);
        return Boolean.hashCode(this.waitingForResponse) + withPending;
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in constructor order, for example
        // ThreadSummaryDto(threadId=..., name=null, ...).
        String threadId = this.threadId;
        String name = this.name;
        String preview = this.preview;
        String status = this.status;
        Long updatedAtUnix = this.updatedAtUnix;
        Long createdAtUnix = this.createdAtUnix;
        String activeTurnId = this.activeTurnId;
        boolean isWorking = this.isWorking;
        Long workingStartedAtUnix = this.workingStartedAtUnix;
        Long lastWorkDurationSeconds = this.lastWorkDurationSeconds;
        int pendingRequestCount = this.pendingRequestCount;
        boolean waitingForResponse = this.waitingForResponse;
        StringBuilder sb = new StringBuilder("ThreadSummaryDto(threadId=");
        sb.append(threadId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", preview=");
        sb.append(preview);
        sb.append(", status=");
        sb.append(status);
        sb.append(", updatedAtUnix=");
        sb.append(updatedAtUnix);
        sb.append(", createdAtUnix=");
        sb.append(createdAtUnix);
        sb.append(", activeTurnId=");
        sb.append(activeTurnId);
        sb.append(", isWorking=");
        sb.append(isWorking);
        sb.append(", workingStartedAtUnix=");
        sb.append(workingStartedAtUnix);
        sb.append(", lastWorkDurationSeconds=");
        sb.append(lastWorkDurationSeconds);
        sb.append(", pendingRequestCount=");
        sb.append(pendingRequestCount);
        sb.append(", waitingForResponse=");
        sb.append(waitingForResponse);
        sb.append(")");
        return sb.toString();
    }
}
