/*
 * Carries a session snapshot as an immutable value: task server, message scope, model and
 * reasoning settings, workspace lists, account profiles and quotas. The mask constructor is the
 * one deserialization calls. Bit i of its mask stands for the i-th field in constructor order, and
 * every cleared bit installs a fixed default, so no field is required. The two-argument
 * constructor builds the all-default object with only recentWorkspacePaths supplied. equals,
 * hashCode and toString all cover the 23 fields in that same order.
 */
package app.chat;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionDto {

    public static final ManagementRequestSerializerHolder Companion = new ManagementRequestSerializerHolder();

    /**
     * The serializer, also for Kotlin callers of SessionDto.serializer().
     */
    public static KSerializer<SessionDto> serializer() {
        // This forwards to the companion holder, so Java and Kotlin callers get the same
        // serializer.
        return Companion.serializer();
    }

    public static final KSerializer[] childSerializers;
    public final CodexHomeProfile activeCodexHomeProfile;
    public final String activeCodexHomeProfileId;
    public final boolean accountSwitchLocked;
    public final Map accountQuotas;
    public final List availableModels;
    public final List modelOptions;
    /**
     * The field is boxed so it can be null, and absent input leaves it null rather than 0.0.
     */
    public final Double modelCatalogFetchedAtUnix;
    public final String modelCatalogStatus;
    public final List availableReasoningEfforts;
    public final List availableWorkspaces;
    public final String collaborationMode;
    public final List codexHomeProfiles;
    public final boolean fastMode;
    public final boolean fastModeAvailable;
    public final String lastThreadId;
    public final String messageScope;
    public final String model;
    public final List recentWorkspacePaths;
    public final String reasoningEffort;
    public final QuotaStatusDto quota;
    public final String taskServer;
    public final String workspaceName;
    public final String workspacePath;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are twenty-three slots, one per field in constructor order, and the non-null ones
        // are the collection fields, for example slot 8 for modelOptions and slot 21 for
        // accountQuotas. A reordering of fields must keep these slots and the mask bits aligned.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(ModelOptionDtoSerializer.INSTANCE), null, null, new ArrayListSerializer(stringSerializer), null, null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(WorkspaceOptionDtoSerializer.INSTANCE), null, null, new ArrayListSerializer(CodexHomeProfileDtoSerializer.INSTANCE), null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, AccountQuotaStatusDtoSerializer.INSTANCE), null};
    }

    // Used by the serializer; the bits of seenMask mark which fields were present.
    public SessionDto(int seenMask, String taskServer, String messageScope, String collaborationMode, String reasoningEffort, boolean fastMode, boolean fastModeAvailable, String model, List availableModels, List modelOptions, Double modelCatalogFetchedAtUnix, String modelCatalogStatus, List availableReasoningEfforts, String lastThreadId, String workspacePath, String workspaceName, List recentWorkspacePaths, List availableWorkspaces, String activeCodexHomeProfileId, CodexHomeProfile activeCodexHomeProfile, List codexHomeProfiles, QuotaStatusDto quota, Map accountQuotas, boolean accountSwitchLocked) {
        // Each check tests bit 1 << i for the i-th parameter: taskServer is bit 0 (1),
        // messageScope bit 1 (2), and so on up to accountSwitchLocked at bit 22 (4194304). A value
        // whose bit is clear is ignored even if one was passed.
        if ((seenMask & 1) == 0) {
            this.taskServer = null;
        } else {
            this.taskServer = taskServer;
        }
        // For example, mask 5 keeps taskServer and collaborationMode, while messageScope becomes
        // null and reasoningEffort becomes "medium".
        if ((seenMask & 2) == 0) {
            this.messageScope = null;
        } else {
            this.messageScope = messageScope;
        }
        // An absent collaborationMode or reasoningEffort becomes "default" or "medium" rather than
        // null.
        this.collaborationMode = (seenMask & 4) == 0 ? "default" : collaborationMode;
        this.reasoningEffort = (seenMask & 8) == 0 ? "medium" : reasoningEffort;
        // For example, mask 48 (bits 4 and 5) keeps both passed flags, whereas mask 16 keeps
        // fastMode but forces fastModeAvailable to false.
        if ((seenMask & 16) == 0) {
            this.fastMode = false;
        } else {
            this.fastMode = fastMode;
        }
        if ((seenMask & 32) == 0) {
            this.fastModeAvailable = false;
        } else {
            this.fastModeAvailable = fastModeAvailable;
        }
        if ((seenMask & 64) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        // Absent list fields all share EmptyList.INSTANCE, so default-list instances hold the same
        // list object.
        if ((seenMask & 128) == 0) {
            this.availableModels = EmptyList.INSTANCE;
        } else {
            this.availableModels = availableModels;
        }
        if ((seenMask & 256) == 0) {
            this.modelOptions = EmptyList.INSTANCE;
        } else {
            this.modelOptions = modelOptions;
        }
        if ((seenMask & 512) == 0) {
            this.modelCatalogFetchedAtUnix = null;
        } else {
            this.modelCatalogFetchedAtUnix = modelCatalogFetchedAtUnix;
        }
        // An absent modelCatalogStatus becomes the empty string, not null.
        this.modelCatalogStatus = (seenMask & 1024) == 0 ? "" : modelCatalogStatus;
        if ((seenMask & 2048) == 0) {
            this.availableReasoningEfforts = EmptyList.INSTANCE;
        } else {
            this.availableReasoningEfforts = availableReasoningEfforts;
        }
        if ((seenMask & 4096) == 0) {
            this.lastThreadId = null;
        } else {
            this.lastThreadId = lastThreadId;
        }
        if ((seenMask & 8192) == 0) {
            this.workspacePath = null;
        } else {
            this.workspacePath = workspacePath;
        }
        if ((seenMask & 16384) == 0) {
            this.workspaceName = null;
        } else {
            this.workspaceName = workspaceName;
        }
        // Bit 15 (32768) is the same bit the two-argument constructor reads from its defaultMask.
        if ((seenMask & 32768) == 0) {
            this.recentWorkspacePaths = EmptyList.INSTANCE;
        } else {
            this.recentWorkspacePaths = recentWorkspacePaths;
        }
        if ((65536 & seenMask) == 0) {
            this.availableWorkspaces = EmptyList.INSTANCE;
        } else {
            this.availableWorkspaces = availableWorkspaces;
        }
        // Bit 17 (131072) is the profile id: when absent it defaults to "account-1", while the
        // profile object at bit 18 stays null.
        this.activeCodexHomeProfileId = (131072 & seenMask) == 0 ? "account-1" : activeCodexHomeProfileId;
        if ((262144 & seenMask) == 0) {
            this.activeCodexHomeProfile = null;
        } else {
            this.activeCodexHomeProfile = activeCodexHomeProfile;
        }
        if ((524288 & seenMask) == 0) {
            this.codexHomeProfiles = EmptyList.INSTANCE;
        } else {
            this.codexHomeProfiles = codexHomeProfiles;
        }
        if ((1048576 & seenMask) == 0) {
            // quota (bit 20) is a single QuotaStatusDto and stays null when absent, while
            // per-account quotas live in the map at bit 21.
            this.quota = null;
        } else {
            this.quota = quota;
        }
        // The map default comes from MapsKt.emptyMap(), unlike the list fields, which use EmptyList.
        this.accountQuotas = (2097152 & seenMask) == 0 ? MapsKt.emptyMap() : accountQuotas;
        // Bit 22 (4194304) is the last field, so a mask of 8388607 (bits 0 to 22 all set) keeps
        // every passed value.
        if ((seenMask & 4194304) == 0) {
            this.accountSwitchLocked = false;
        } else {
            this.accountSwitchLocked = accountSwitchLocked;
        }
    }

    // Default-argument constructor: bit 0x8000 of defaultMask selects the empty default for recentWorkspacePaths.
    public SessionDto(int defaultMask, List recentWorkspacePaths) {
        // The substitution happens before the null check, so a caller may pass null with bit
        // 0x8000 set, while null with the bit clear fails checkNotNullParameter.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((defaultMask & 32768) != 0) {
            recentWorkspacePaths = emptyList;
        }
        Map emptyMap = MapsKt.emptyMap();
        Intrinsics.checkNotNullParameter(recentWorkspacePaths, "recentWorkspacePaths");
        // These assignments repeat the mask constructor's defaults, so new SessionDto(0x8000,
        // null) equals a deserialized SessionDto whose mask was 0.
        this.taskServer = null;
        this.messageScope = null;
        this.collaborationMode = "default";
        this.reasoningEffort = "medium";
        this.fastMode = false;
        this.fastModeAvailable = false;
        this.model = null;
        this.availableModels = emptyList;
        this.modelOptions = emptyList;
        this.modelCatalogFetchedAtUnix = null;
        this.modelCatalogStatus = "";
        this.availableReasoningEfforts = emptyList;
        this.lastThreadId = null;
        this.workspacePath = null;
        this.workspaceName = null;
        this.recentWorkspacePaths = recentWorkspacePaths;
        this.availableWorkspaces = emptyList;
        this.activeCodexHomeProfileId = "account-1";
        this.activeCodexHomeProfile = null;
        this.codexHomeProfiles = emptyList;
        this.quota = null;
        this.accountQuotas = emptyMap;
        this.accountSwitchLocked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDto)) {
            return false;
        }
        SessionDto sessionDto = (SessionDto) obj;
        // Fields are compared in constructor order and the boolean flags with ==.
        // modelCatalogFetchedAtUnix goes through Double.equals, so two NaN values compare equal.
        if (!Intrinsics.areEqual(this.taskServer, sessionDto.taskServer) || !Intrinsics.areEqual(this.messageScope, sessionDto.messageScope) || !Intrinsics.areEqual(this.collaborationMode, sessionDto.collaborationMode) || !Intrinsics.areEqual(this.reasoningEffort, sessionDto.reasoningEffort) || this.fastMode != sessionDto.fastMode || this.fastModeAvailable != sessionDto.fastModeAvailable || !Intrinsics.areEqual(this.model, sessionDto.model) || !Intrinsics.areEqual(this.availableModels, sessionDto.availableModels) || !Intrinsics.areEqual(this.modelOptions, sessionDto.modelOptions) || !Intrinsics.areEqual(this.modelCatalogFetchedAtUnix, sessionDto.modelCatalogFetchedAtUnix) || !Intrinsics.areEqual(this.modelCatalogStatus, sessionDto.modelCatalogStatus) || !Intrinsics.areEqual(this.availableReasoningEfforts, sessionDto.availableReasoningEfforts) || !Intrinsics.areEqual(this.lastThreadId, sessionDto.lastThreadId) || !Intrinsics.areEqual(this.workspacePath, sessionDto.workspacePath) || !Intrinsics.areEqual(this.workspaceName, sessionDto.workspaceName) || !Intrinsics.areEqual(this.recentWorkspacePaths, sessionDto.recentWorkspacePaths) || !Intrinsics.areEqual(this.availableWorkspaces, sessionDto.availableWorkspaces) || !Intrinsics.areEqual(this.activeCodexHomeProfileId, sessionDto.activeCodexHomeProfileId) || !Intrinsics.areEqual(this.activeCodexHomeProfile, sessionDto.activeCodexHomeProfile) || !Intrinsics.areEqual(this.codexHomeProfiles, sessionDto.codexHomeProfiles) || !Intrinsics.areEqual(this.quota, sessionDto.quota) || !Intrinsics.areEqual(this.accountQuotas, sessionDto.accountQuotas)) {
            return false;
        }
        return this.accountSwitchLocked == sessionDto.accountSwitchLocked;
    }

    @Override
    public final int hashCode() {
        // The hash starts from taskServer and multiplies the running value by 31 before each next
        // field, with null counting 0. Nullable fields are folded in inline and the others through
        // HashHelper.
        int result = (this.taskServer == null ? 0 : this.taskServer.hashCode()) * 31;
        result = (result + (this.messageScope == null ? 0 : this.messageScope.hashCode())) * 31;
        result = HashHelper.mixString(this.collaborationMode, result, 31);
        // reasoningEffort, fastMode and fastModeAvailable are folded in one nested expression,
        // innermost first, which keeps the field order.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(this.reasoningEffort, result, 31), 31, this.fastMode), 31, this.fastModeAvailable);
        result = (result + (this.model == null ? 0 : this.model.hashCode())) * 31;
        result = HashHelper.mixList(this.availableModels, result, 31);
        result = HashHelper.mixList(this.modelOptions, result, 31);
        result = (result + (this.modelCatalogFetchedAtUnix == null ? 0 : this.modelCatalogFetchedAtUnix.hashCode())) * 31;
        result = HashHelper.mixString(this.modelCatalogStatus, result, 31);
        result = HashHelper.mixList(this.availableReasoningEfforts, result, 31);
        result = (result + (this.lastThreadId == null ? 0 : this.lastThreadId.hashCode())) * 31;
        result = (result + (this.workspacePath == null ? 0 : this.workspacePath.hashCode())) * 31;
        result = (result + (this.workspaceName == null ? 0 : this.workspaceName.hashCode())) * 31;
        result = HashHelper.mixList(this.recentWorkspacePaths, result, 31);
        result = HashHelper.mixList(this.availableWorkspaces, result, 31);
        result = HashHelper.mixString(this.activeCodexHomeProfileId, result, 31);
        result = (result + (this.activeCodexHomeProfile == null ? 0 : this.activeCodexHomeProfile.hashCode())) * 31;
        result = HashHelper.mixList(this.codexHomeProfiles, result, 31);
        result = (result + (this.quota != null ? this.quota.hashCode() : 0)) * 31;
        result = (this.accountQuotas.hashCode() + result) * 31;
        // accountSwitchLocked is added last, without a further multiply, which ends the chain.
        return Boolean.hashCode(this.accountSwitchLocked) + result;
    }

    @Override
    public final String toString() {
        // Every field is listed in constructor order, and list and map contents print through
        // their own toString.
        return "SessionDto(taskServer=" + this.taskServer + ", messageScope=" + this.messageScope + ", collaborationMode=" + this.collaborationMode + ", reasoningEffort=" + this.reasoningEffort + ", fastMode=" + this.fastMode + ", fastModeAvailable=" + this.fastModeAvailable + ", model=" + this.model + ", availableModels=" + this.availableModels + ", modelOptions=" + this.modelOptions + ", modelCatalogFetchedAtUnix=" + this.modelCatalogFetchedAtUnix + ", modelCatalogStatus=" + this.modelCatalogStatus + ", availableReasoningEfforts=" + this.availableReasoningEfforts + ", lastThreadId=" + this.lastThreadId + ", workspacePath=" + this.workspacePath + ", workspaceName=" + this.workspaceName + ", recentWorkspacePaths=" + this.recentWorkspacePaths + ", availableWorkspaces=" + this.availableWorkspaces + ", activeCodexHomeProfileId=" + this.activeCodexHomeProfileId + ", activeCodexHomeProfile=" + this.activeCodexHomeProfile + ", codexHomeProfiles=" + this.codexHomeProfiles + ", quota=" + this.quota + ", accountQuotas=" + this.accountQuotas + ", accountSwitchLocked=" + this.accountSwitchLocked + ")";
    }
}
