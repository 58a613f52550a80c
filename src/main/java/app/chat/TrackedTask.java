/*
 * Holds one task record built through a presence bit-mask constructor that refers to
 * TrackedTaskSerializer's descriptor when fields are missing. The constructor requires the first
 * ten fields and substitutes defaults for the other eleven when their bits are clear.
 * statusDescription turns the optional health state first, and then status, reason and kind, into
 * a fixed Korean label. equals, hashCode and toString cover all 21 fields in the order of the
 * constructor parameters.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TrackedTask {
    public static final TaskOverviewSerializerProvider Companion = new TaskOverviewSerializerProvider();
    public final String account;
    public final String accountName;
    public final String disposition;
    public final TaskHealth health;
    public final String kind;
    public final Long recordedAt;
    public final String reason;
    public final long revision;
    public final String project;
    public final String section;
    public final String status;
    public final String taskId;
    public final String threadId;
    public final String title;
    public final int issueCount;
    public final String managementKey;
    public final String managementReason;
    public final String managementState;
    public final String workingDirectory;
    public final Long startedAt;
    public final Long endedAt;

    /**
     * seen carries one bit per field in parameter order: bit 1 for taskId up to bit 512 for
     * section, then 1024 for startedAt through 1048576 for managementReason.
     */
    public TrackedTask(int seen, String taskId, String account, String accountName, String project, String workingDirectory, String threadId, String title, String kind, String status, String section, Long startedAt, Long endedAt, String reason, long revision, int issueCount, String disposition, Long recordedAt, TaskHealth health, String managementKey, String managementState, String managementReason) {
        // The first ten fields have no default and must all be present.
        if (1023 != (seen & 1023)) {
            // Example: seen = 1022 lacks bit 1 (taskId), so this call throws with the actual mask,
            // the required mask 1023 and the serializer's descriptor. The throw null ends the
            // branch so no final field is left unassigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, TrackedTaskSerializer.descriptor);
            throw null;
        }
        // Required fields are stored as given, with no null checks; presence is judged only by the
        // mask.
        this.taskId = taskId;
        this.account = account;
        this.accountName = accountName;
        this.project = project;
        this.workingDirectory = workingDirectory;
        this.threadId = threadId;
        this.title = title;
        this.kind = kind;
        this.status = status;
        this.section = section;
        // Optional fields fall back to their defaults when their bit is not set.
        if ((seen & 1024) == 0) {
            this.startedAt = null;
        } else {
            this.startedAt = startedAt;
        }
        if ((seen & 2048) == 0) {
            this.endedAt = null;
        } else {
            this.endedAt = endedAt;
        }
        // Example: seen = 1023 | 4096 = 5119 keeps the given reason. startedAt, endedAt,
        // recordedAt, health and all three management fields become null, revision and issueCount
        // become 0, and disposition becomes the empty string.
        if ((seen & 4096) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
        if ((seen & 8192) == 0) {
            this.revision = 0L;
        } else {
            this.revision = revision;
        }
        if ((seen & 16384) == 0) {
            this.issueCount = 0;
        } else {
            this.issueCount = issueCount;
        }
        if ((32768 & seen) == 0) {
            this.disposition = "";
        } else {
            this.disposition = disposition;
        }
        if ((65536 & seen) == 0) {
            this.recordedAt = null;
        } else {
            this.recordedAt = recordedAt;
        }
        if ((131072 & seen) == 0) {
            this.health = null;
        } else {
            this.health = health;
        }
        if ((262144 & seen) == 0) {
            this.managementKey = null;
        } else {
            this.managementKey = managementKey;
        }
        if ((524288 & seen) == 0) {
            this.managementState = null;
        } else {
            this.managementState = managementState;
        }
        if ((seen & 1048576) == 0) {
            this.managementReason = null;
        } else {
            this.managementReason = managementReason;
        }
    }

    /**
     * Always returns one of the fixed label strings, never null. Any input it does not recognize
     * reaches the last return.
     */
    public final String statusDescription() {
        String healthState;
        TaskHealth taskHealth = this.health;
        if (taskHealth != null) {
            healthState = taskHealth.state;
        } else {
            healthState = null;
        }
        String usageLimitReached = "사용 한도 도달";
        // A known health state takes precedence over the plain status.
        if (healthState != null) {
            switch (healthState) {
                case "computing":
                    return "외부 명령 실행 중";
                case "suspected_stall":
                    return "활성 목표 · 실행 턴 미확인";
                case "stream_closed":
                    return "완료 전 응답 스트림 종료";
                case "transient":
                    return "서버 과부하";
                case "usage_limit":
                    return usageLimitReached;
                case "runner_ended":
                    return "실행기 종료 기록";
                case "network":
                    return "통신 오류";
                // Unlisted health states fall through to the status checks instead of returning a
                // label.
                default:
                    break;
            }
        }
        String status = this.status;
        // status must be non-null here, because a Java switch on a null String throws
        // NullPointerException. A missing health does not reach this risk on its own, since
        // healthState then stays null and the first switch is skipped.
        switch (status) {
            case "stopped":
                return "중단됨";
            case "completed":
                return "정상 완료";
            case "failed":
                return "실패";
            case "paused":
                return "일시정지";
            // Snake_case and camelCase reasons map to the same labels. usage_limited or
            // usageLimited gives the usageLimitReached label shared with health usage_limit, and
            // budget_limited or budgetLimited gives the budget label. Any other reason, including
            // the default empty string, gives the generic blocked label; a null reason would throw
            // like a null status.
            case "blocked": {
                String reason = this.reason;
                switch (reason) {
                    case "budget_limited":
                        return "실행 예산 소진";
                    case "usageLimited":
                        return usageLimitReached;
                    case "usage_limited":
                        return usageLimitReached;
                    case "budgetLimited":
                        return "실행 예산 소진";
                    default:
                        break;
                }
                return "목표 진행 차단";
            }
            case "ended":
                return "종료됨 · 원인 불명";
            case "waiting":
                return "응답·승인 대기";
            case "running":
                // Example: status running with kind goal returns the goal label. A null kind or
                // any other value gets the plain running label, because areEqual accepts null.
                if (Intrinsics.areEqual(this.kind, "goal")) {
                    return "목표 진행 중";
                }
                return "진행 중";
            default:
                break;
        }
        // Reached for any status not listed above, including the empty string.
        return "상태 확인 불가";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedTask)) {
            return false;
        }
        TrackedTask trackedTask = (TrackedTask) obj;
        if (!Intrinsics.areEqual(this.taskId, trackedTask.taskId) || !Intrinsics.areEqual(this.account, trackedTask.account) || !Intrinsics.areEqual(this.accountName, trackedTask.accountName) || !Intrinsics.areEqual(this.project, trackedTask.project) || !Intrinsics.areEqual(this.workingDirectory, trackedTask.workingDirectory) || !Intrinsics.areEqual(this.threadId, trackedTask.threadId) || !Intrinsics.areEqual(this.title, trackedTask.title) || !Intrinsics.areEqual(this.kind, trackedTask.kind) || !Intrinsics.areEqual(this.status, trackedTask.status) || !Intrinsics.areEqual(this.section, trackedTask.section) || !Intrinsics.areEqual(this.startedAt, trackedTask.startedAt) || !Intrinsics.areEqual(this.endedAt, trackedTask.endedAt) || !Intrinsics.areEqual(this.reason, trackedTask.reason) || this.revision != trackedTask.revision || this.issueCount != trackedTask.issueCount || !Intrinsics.areEqual(this.disposition, trackedTask.disposition) || !Intrinsics.areEqual(this.recordedAt, trackedTask.recordedAt) || !Intrinsics.areEqual(this.health, trackedTask.health) || !Intrinsics.areEqual(this.managementKey, trackedTask.managementKey) || !Intrinsics.areEqual(this.managementState, trackedTask.managementState) || !Intrinsics.areEqual(this.managementReason, trackedTask.managementReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // taskId is hashed directly, so it must be non-null. The remaining fields are folded with
        // 31 in the same order that equals compares them, so equal tasks hash equally.
        int hashCode = this.taskId.hashCode() * 31;
        int withAccount = HashHelper.combine(this.account, hashCode, 31);
        int withAccountName = HashHelper.combine(this.accountName, withAccount, 31);
        int withProject = HashHelper.combine(this.project, withAccountName, 31);
        int withDirectory = HashHelper.combine(this.workingDirectory, withProject, 31);
        int withThread = HashHelper.combine(this.threadId, withDirectory, 31);
        int withTitle = HashHelper.combine(this.title, withThread, 31);
        int withKind = HashHelper.combine(this.kind, withTitle, 31);
        int withStatus = HashHelper.combine(this.status, withKind, 31);
        int withSection = HashHelper.combine(this.section, withStatus, 31);
        int nullHash = 0;
        Long startedAt = this.startedAt;
        // Each nullable Long, and each later nullable field, contributes 0 when it is null before
        // the next multiplication by 31.
        int withStarted = (withSection + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long endedAt = this.endedAt;
        int withEnded = (withStarted + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        // revision goes through HashHelper.combineLong and issueCount through HashHelper.mixInt,
        // each taking the running hash as its input.
        int withRevision = HashHelper.combineLong(HashHelper.combine(this.reason, withEnded, 31), 31, this.revision);
        int withIssueCount = HashHelper.mixInt(this.issueCount, withRevision, 31);
        int withDisposition = HashHelper.combine(this.disposition, withIssueCount, 31);
        Long recordedAt = this.recordedAt;
        int hashCode4 = (withDisposition + (recordedAt == null ? 0 : recordedAt.hashCode())) * 31;
        TaskHealth taskHealth = this.health;
        int hashCode5 = (hashCode4 + (taskHealth == null ? 0 : taskHealth.hashCode())) * 31;
        String managementKey = this.managementKey;
        int hashCode6 = (hashCode5 + (managementKey == null ? 0 : managementKey.hashCode())) * 31;
        String managementState = this.managementState;
        int hashCode7 = (hashCode6 + (managementState == null ? 0 : managementState.hashCode())) * 31;
        String managementReason = this.managementReason;
        return hashCode7 + (managementReason != null ? managementReason.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Several labels are shorter than the field names (id, cwd, thread, started, ended,
        // recorded), so the output does not match the field names one for one.
        StringBuilder sb = new StringBuilder("TrackedTask(id=");
        sb.append(this.taskId);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", project=");
        sb.append(this.project);
        sb.append(", cwd=");
        sb.append(this.workingDirectory);
        sb.append(", thread=");
        sb.append(this.threadId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", started=");
        sb.append(this.startedAt);
        sb.append(", ended=");
        sb.append(this.endedAt);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", issueCount=");
        sb.append(this.issueCount);
        sb.append(", disposition=");
        sb.append(this.disposition);
        sb.append(", recorded=");
        sb.append(this.recordedAt);
        sb.append(", health=");
        sb.append(this.health);
        sb.append(", managementKey=");
        sb.append(this.managementKey);
        sb.append(", managementState=");
        sb.append(this.managementState);
        sb.append(", managementReason=");
        // The last field and the closing parenthesis are added by HashHelper.appendAndClose, whose
        // String result is the value returned.
        return HashHelper.appendAndClose(sb, this.managementReason, ")");
    }
}
