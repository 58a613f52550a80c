package app.chat;

import app.codex.ui.AppUtils;
import java.util.List;
import java.util.Map;

/**
 * Serializer for SessionDto with 23 elements. An element's index comes from its position in the
 * static block. The same index must be used in the decode switch, in the encode calls, in the
 * childSerializers slots and in the array returned by c(). Moving or inserting one name shifts
 * every index after it.
 */
public final class SessionDtoSerializer implements V2.z_2 {
    public static final SessionDtoSerializer INSTANCE;
    public static final V2.S_2 descriptor;

    static {
        // The single instance is created before the descriptor because it is passed to the
        // descriptor's constructor. The 23 given there must equal the number of names declared
        // below.
        SessionDtoSerializer sessionDtoSerializer = new SessionDtoSerializer();
        INSTANCE = sessionDtoSerializer;
        V2.S_2 pluginGeneratedSerialDescriptor = new V2.S_2("com.autocontrol.mobile.SessionDto", sessionDtoSerializer, 23);
        pluginGeneratedSerialDescriptor.m("task_server", true);
        pluginGeneratedSerialDescriptor.m("message_scope", true);
        pluginGeneratedSerialDescriptor.m("collaboration_mode", true);
        pluginGeneratedSerialDescriptor.m("reasoning_effort", true);
        pluginGeneratedSerialDescriptor.m("fast_mode", true);
        pluginGeneratedSerialDescriptor.m("fast_mode_available", true);
        pluginGeneratedSerialDescriptor.m("model", true);
        pluginGeneratedSerialDescriptor.m("available_models", true);
        pluginGeneratedSerialDescriptor.m("model_options", true);
        pluginGeneratedSerialDescriptor.m("model_catalog_fetched_at_unix", true);
        pluginGeneratedSerialDescriptor.m("model_catalog_status", true);
        pluginGeneratedSerialDescriptor.m("available_reasoning_efforts", true);
        pluginGeneratedSerialDescriptor.m("last_thread_id", true);
        pluginGeneratedSerialDescriptor.m("workspace_path", true);
        pluginGeneratedSerialDescriptor.m("workspace_name", true);
        pluginGeneratedSerialDescriptor.m("recent_workspace_paths", true);
        pluginGeneratedSerialDescriptor.m("available_workspaces", true);
        pluginGeneratedSerialDescriptor.m("active_codex_home_profile_id", true);
        pluginGeneratedSerialDescriptor.m("active_codex_home_profile", true);
        pluginGeneratedSerialDescriptor.m("codex_home_profiles", true);
        pluginGeneratedSerialDescriptor.m("quota", true);
        pluginGeneratedSerialDescriptor.m("account_quotas", true);
        pluginGeneratedSerialDescriptor.m("account_switch_locked", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final T2.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(U2.b_2 decoder) {
        y2.j_2.e(decoder, "decoder");
        V2.S_2 serialDescriptor = descriptor;
        U2.a_2 decoder2 = decoder.a(serialDescriptor);
        // Slots 7, 8, 11, 15, 16, 19 and 21 of this shared array serve the list and map elements,
        // and each slot number equals the element index.
        R2.a_2[] childSerializers = SessionDto.childSerializers;
        String nullableTaskServer = null;
        String nullableMessageScope = null;
        String collaborationMode = null;
        String reasoningEffort = null;
        // Booleans start false, and strings and collections start null. These are placeholders for
        // elements never read, and the bitmask passed to SessionDto records which elements were
        // actually read.
        boolean decodeFastMode = false;
        boolean decodeFastModeAvailable = false;
        String modelName = null;
        List availableModels = null;
        List modelOptions = null;
        Double modelCatalogFetchedAtUnix = null;
        String modelCatalogStatus = null;
        List availableReasoningEfforts = null;
        String nullableLastThreadId = null;
        String workspacePath = null;
        String workspaceName = null;
        List recentWorkspacePaths = null;
        List availableWorkspaces = null;
        String activeCodexHomeProfileId = null;
        CodexHomeProfile activeCodexHomeProfile = null;
        List codexHomeProfiles = null;
        QuotaStatus quota = null;
        Map accountQuotas = null;
        boolean accountSwitchLocked = false;
        boolean isAsserting = true;
        // Bit n is set when element n is read, so reading elements 0, 6 and 9 gives 0x1 | 0x40 |
        // 0x200 = 0x241. Element 22 uses 0x400000, so all 23 bits fit in one int.
        int bitMask0 = 0;
        while (isAsserting) {
            // A return of -1 ends the loop, and any index without a case reaches the default
            // branch and throws with that index. If an index arrives twice, the later read
            // replaces the value, the current value is passed in again, and the bit is set again
            // with no other effect.
            int i = decoder2.n(serialDescriptor);
            switch (i) {
                case -1:
                    isAsserting = false;
                    break;
                case 0:
                    nullableTaskServer = (String) decoder2.r(
                            serialDescriptor, 0, V2.c0_2.a, nullableTaskServer);
                    bitMask0 |= 0x1;
                    break;
                case 1:
                    nullableMessageScope = (String) decoder2.r(
                            serialDescriptor, 1, V2.c0_2.a, nullableMessageScope);
                    bitMask0 |= 0x2;
                    break;
                case 2:
                    collaborationMode = decoder2.A(serialDescriptor, 2);
                    bitMask0 |= 0x4;
                    break;
                case 3:
                    reasoningEffort = decoder2.A(serialDescriptor, 3);
                    bitMask0 |= 0x8;
                    break;
                case 4:
                    decodeFastMode = decoder2.C(serialDescriptor, 4);
                    bitMask0 |= 0x10;
                    break;
                case 5:
                    decodeFastModeAvailable = decoder2.C(serialDescriptor, 5);
                    bitMask0 |= 0x20;
                    break;
                case 6:
                    modelName = (String) decoder2.r(
                            serialDescriptor, 6, V2.c0_2.a, modelName);
                    bitMask0 |= 0x40;
                    break;
                case 7:
                    availableModels = (List) decoder2.u(
                            serialDescriptor, 7, childSerializers[7], availableModels);
                    bitMask0 |= 0x80;
                    break;
                case 8:
                    modelOptions = (List) decoder2.u(
                            serialDescriptor, 8, childSerializers[8], modelOptions);
                    bitMask0 |= 0x100;
                    break;
                case 9:
                    modelCatalogFetchedAtUnix = (Double) decoder2.r(
                            serialDescriptor, 9, V2.q_2.a, modelCatalogFetchedAtUnix);
                    bitMask0 |= 0x200;
                    break;
                case 10:
                    modelCatalogStatus = decoder2.A(serialDescriptor, 10);
                    bitMask0 |= 0x400;
                    break;
                case 11:
                    availableReasoningEfforts = (List) decoder2.u(
                            serialDescriptor, 11, childSerializers[11], availableReasoningEfforts);
                    bitMask0 |= 0x800;
                    break;
                case 12:
                    nullableLastThreadId = (String) decoder2.r(
                            serialDescriptor, 12, V2.c0_2.a, nullableLastThreadId);
                    bitMask0 |= 0x1000;
                    break;
                case 13:
                    workspacePath = (String) decoder2.r(
                            serialDescriptor, 13, V2.c0_2.a, workspacePath);
                    bitMask0 |= 0x2000;
                    break;
                case 14:
                    workspaceName = (String) decoder2.r(
                            serialDescriptor, 14, V2.c0_2.a, workspaceName);
                    bitMask0 |= 0x4000;
                    break;
                case 15:
                    recentWorkspacePaths = (List) decoder2.u(
                            serialDescriptor, 15, childSerializers[15], recentWorkspacePaths);
                    bitMask0 |= 0x8000;
                    break;
                case 16:
                    availableWorkspaces = (List) decoder2.u(
                            serialDescriptor, 16, childSerializers[16], availableWorkspaces);
                    bitMask0 |= 0x10000;
                    break;
                case 17:
                    activeCodexHomeProfileId = decoder2.A(serialDescriptor, 17);
                    bitMask0 |= 0x20000;
                    break;
                case 18:
                    activeCodexHomeProfile = (CodexHomeProfile) decoder2.r(
                            serialDescriptor, 18, CodexHomeProfileDtoSerializer.INSTANCE, activeCodexHomeProfile);
                    bitMask0 |= 0x40000;
                    break;
                case 19:
                    codexHomeProfiles = (List) decoder2.u(
                            serialDescriptor, 19, childSerializers[19], codexHomeProfiles);
                    bitMask0 |= 0x80000;
                    break;
                case 20:
                    quota = (QuotaStatus) decoder2.r(
                            serialDescriptor, 20, QuotaStatusDtoSerializer.INSTANCE, quota);
                    bitMask0 |= 0x100000;
                    break;
                case 21:
                    accountQuotas = (Map) decoder2.u(
                            serialDescriptor, 21, childSerializers[21], accountQuotas);
                    bitMask0 |= 0x200000;
                    break;
                case 22:
                    accountSwitchLocked = decoder2.C(serialDescriptor, 22);
                    bitMask0 |= 0x400000;
                    break;
                default:
                    throw new R2.d_2(i);
            }
        }
        // Reached only after the loop sees -1, so a throw inside the loop skips it.
        decoder2.t(serialDescriptor);
        // The bitmask comes first, then the values in element order 0 to 22.
        return new SessionDto(bitMask0, nullableTaskServer, nullableMessageScope, collaborationMode,
                reasoningEffort, decodeFastMode, decodeFastModeAvailable, modelName,
                availableModels, modelOptions, modelCatalogFetchedAtUnix, modelCatalogStatus,
                availableReasoningEfforts, nullableLastThreadId, workspacePath, workspaceName,
                recentWorkspacePaths, availableWorkspaces, activeCodexHomeProfileId,
                activeCodexHomeProfile, codexHomeProfiles, quota, accountQuotas, accountSwitchLocked);
    }

    @Override
    public final void a(X2.z_2 encoder, Object obj) {
        SessionDto value = (SessionDto) obj;
        y2.j_2.e(encoder, "encoder");
        y2.j_2.e(value, "value");
        V2.S_2 serialDescriptor = descriptor;
        X2.z_2 encoder2 = encoder.a(serialDescriptor);
        SessionDtoCompanion companion = SessionDto.Companion;
        // Each element is written when the format asks for defaults or the value differs from its default.
        if (encoder2.y(serialDescriptor) || value.taskServer != null) {
            encoder2.q(
                    serialDescriptor, 0, V2.c0_2.a, value.taskServer);
        }
        if (encoder2.y(serialDescriptor) || value.messageScope != null) {
            encoder2.q(
                    serialDescriptor, 1, V2.c0_2.a, value.messageScope);
        }
        // Non-nullable strings are compared with fixed values rather than null. Element 2 is
        // skipped when it equals "default", element 3 when it equals "medium", and element 17 when
        // it equals "account-1". Changing one of these values changes which sessions omit that
        // element.
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.collaborationMode, "default")) {
            encoder2.w(serialDescriptor, 2, value.collaborationMode);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.reasoningEffort, "medium")) {
            encoder2.w(serialDescriptor, 3, value.reasoningEffort);
        }
        // Booleans are skipped while false, so elements 4, 5 and 22 appear only when true or when
        // the first check forces every element.
        if (encoder2.y(serialDescriptor)
                || value.fastMode) {
            encoder2.c(serialDescriptor, 4, value.fastMode);
        }
        if (encoder2.y(serialDescriptor)
                || value.fastModeAvailable) {
            encoder2.c(serialDescriptor, 5, value.fastModeAvailable);
        }
        if (encoder2.y(serialDescriptor)
                || value.model != null) {
            encoder2.q(
                    serialDescriptor, 6, V2.c0_2.a, value.model);
        }
        // Collection elements 7, 8, 11, 15, 16 and 19 are compared with the shared l2.t_2.j value,
        // and element 21 with l2.u_2.j. A value equal to it is left out.
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.availableModels, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 7, SessionDto.childSerializers[7], value.availableModels);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.modelOptions, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 8, SessionDto.childSerializers[8], value.modelOptions);
        }
        // Nullable elements are left out while null.
        if (encoder2.y(serialDescriptor)
                || value.modelCatalogFetchedAtUnix != null) {
            encoder2.q(
                    serialDescriptor, 9, V2.q_2.a, value.modelCatalogFetchedAtUnix);
        }
        // Element 10 is compared with a fixed string in the same way as elements 2, 3 and 17.
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.modelCatalogStatus, "")) {
            encoder2.w(serialDescriptor, 10, value.modelCatalogStatus);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.availableReasoningEfforts, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 11, SessionDto.childSerializers[11], value.availableReasoningEfforts);
        }
        if (encoder2.y(serialDescriptor)
                || value.lastThreadId != null) {
            encoder2.q(
                    serialDescriptor, 12, V2.c0_2.a, value.lastThreadId);
        }
        if (encoder2.y(serialDescriptor)
                || value.workspacePath != null) {
            encoder2.q(
                    serialDescriptor, 13, V2.c0_2.a, value.workspacePath);
        }
        if (encoder2.y(serialDescriptor)
                || value.workspaceName != null) {
            encoder2.q(
                    serialDescriptor, 14, V2.c0_2.a, value.workspaceName);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.recentWorkspacePaths, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 15, SessionDto.childSerializers[15], value.recentWorkspacePaths);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.availableWorkspaces, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 16, SessionDto.childSerializers[16], value.availableWorkspaces);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.activeCodexHomeProfileId, "account-1")) {
            encoder2.w(serialDescriptor, 17, value.activeCodexHomeProfileId);
        }
        if (encoder2.y(serialDescriptor)
                || value.activeCodexHomeProfile != null) {
            encoder2.q(
                    serialDescriptor, 18, CodexHomeProfileDtoSerializer.INSTANCE, value.activeCodexHomeProfile);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.codexHomeProfiles, (Object) l2.t_2.j)) {
            encoder2.s(
                    serialDescriptor, 19, SessionDto.childSerializers[19], value.codexHomeProfiles);
        }
        if (encoder2.y(serialDescriptor)
                || value.quota != null) {
            encoder2.q(
                    serialDescriptor, 20, QuotaStatusDtoSerializer.INSTANCE, value.quota);
        }
        if (encoder2.y(serialDescriptor)
                || !y2.j_2.a(value.accountQuotas, (Object) l2.u_2.j)) {
            encoder2.s(
                    serialDescriptor, 21, SessionDto.childSerializers[21], value.accountQuotas);
        }
        if (encoder2.y(serialDescriptor)
                || value.accountSwitchLocked) {
            encoder2.c(serialDescriptor, 22, value.accountSwitchLocked);
        }
        // Must follow the last element write. Writes are issued in index order 0 to 22.
        encoder2.x(serialDescriptor);
    }

    /**
     * Entry i of the returned array belongs to element i. Positions 2, 3, 10 and 17 hold the plain
     * kSerializer3, matching the A cases in b. Positions 4, 5 and 22 hold the boolean serializer,
     * matching the C cases. The remaining positions are either wrapped with asNullableSerializer
     * or taken from childSerializers by index.
     */
    @Override
    public final R2.a_2[] c() {
        R2.a_2[] kSerializerArr = SessionDto.childSerializers;
        // One instance backs every string element, wrapped or plain.
        V2.c0_2 kSerializer3 = V2.c0_2.a;
        R2.a_2 nullable = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 nullable2 = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 nullable3 = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 serializer = kSerializerArr[7];
        R2.a_2 serializer2 = kSerializerArr[8];
        R2.a_2 nullable5 = AppUtils.asNullableSerializer(V2.q_2.a);
        R2.a_2 serializer3 = kSerializerArr[11];
        R2.a_2 nullable6 = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 nullable7 = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 nullable8 = AppUtils.asNullableSerializer(kSerializer3);
        R2.a_2 serializer4 = kSerializerArr[15];
        R2.a_2 serializer5 = kSerializerArr[16];
        R2.a_2 nullable9 = AppUtils.asNullableSerializer(CodexHomeProfileDtoSerializer.INSTANCE);
        R2.a_2 serializer6 = kSerializerArr[19];
        R2.a_2 nullable10 = AppUtils.asNullableSerializer(QuotaStatusDtoSerializer.INSTANCE);
        R2.a_2 serializer7 = kSerializerArr[21];
        V2.f_2 booleanSerializer = V2.f_2.a;
        return new R2.a_2[]{nullable, nullable2,
                kSerializer3,
                kSerializer3,
                booleanSerializer, booleanSerializer, nullable3,
                serializer, serializer2, nullable5,
                kSerializer3, serializer3, nullable6,
                nullable7, nullable8, serializer4,
                serializer5,
                kSerializer3,
                nullable9, serializer6, nullable10, serializer7,
                booleanSerializer};
    }
}
