/*
 * Converts SessionDto objects to and from any kotlinx.serialization format through one shared
 * serializer instance. A static descriptor lists 23 named elements, all marked optional, in the
 * index order that deserialize, serialize and childSerializers all rely on. deserialize reads
 * elements in whatever order the decoder reports them and keeps each value in a local. It sets one
 * bit per decoded index in a mask, then hands the mask and all 23 values to SessionDto's
 * constructor. serialize leaves out each element whose value matches its default unless the
 * encoder asks for defaults, and childSerializers supplies the per-index serializers with nullable
 * wrappers where values may be null.
 */
package app.chat;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no state beyond the two static fields, so the single instance serves every call.
 */
public final class SessionDtoSerializer implements GeneratedSerializer {
    public static final SessionDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor's constructor receives it as the
        // serializer that owns the element list.
        SessionDtoSerializer sessionDtoSerializer = new SessionDtoSerializer();
        INSTANCE = sessionDtoSerializer;
        // The 23 is the element count. It must equal the number of addElement calls and the
        // highest index used below plus one, here 22 + 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SessionDto", sessionDtoSerializer, 23);
        // Indices follow call order, so task_server is 0 and account_switch_locked is 22. The true
        // flag marks each element optional, so input that lacks it still decodes. Reordering these
        // calls shifts every index used in the three methods below.
        pluginGeneratedSerialDescriptor.addElement("task_server", true);
        pluginGeneratedSerialDescriptor.addElement("message_scope", true);
        pluginGeneratedSerialDescriptor.addElement("collaboration_mode", true);
        pluginGeneratedSerialDescriptor.addElement("reasoning_effort", true);
        pluginGeneratedSerialDescriptor.addElement("fast_mode", true);
        pluginGeneratedSerialDescriptor.addElement("fast_mode_available", true);
        pluginGeneratedSerialDescriptor.addElement("model", true);
        pluginGeneratedSerialDescriptor.addElement("available_models", true);
        pluginGeneratedSerialDescriptor.addElement("model_options", true);
        pluginGeneratedSerialDescriptor.addElement("model_catalog_fetched_at_unix", true);
        pluginGeneratedSerialDescriptor.addElement("model_catalog_status", true);
        pluginGeneratedSerialDescriptor.addElement("available_reasoning_efforts", true);
        pluginGeneratedSerialDescriptor.addElement("last_thread_id", true);
        pluginGeneratedSerialDescriptor.addElement("workspace_path", true);
        pluginGeneratedSerialDescriptor.addElement("workspace_name", true);
        pluginGeneratedSerialDescriptor.addElement("recent_workspace_paths", true);
        pluginGeneratedSerialDescriptor.addElement("available_workspaces", true);
        pluginGeneratedSerialDescriptor.addElement("active_codex_home_profile_id", true);
        pluginGeneratedSerialDescriptor.addElement("active_codex_home_profile", true);
        pluginGeneratedSerialDescriptor.addElement("codex_home_profiles", true);
        pluginGeneratedSerialDescriptor.addElement("quota", true);
        pluginGeneratedSerialDescriptor.addElement("account_quotas", true);
        pluginGeneratedSerialDescriptor.addElement("account_switch_locked", true);
        // Published only after all 23 elements are added, so getDescriptor sees the complete list.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, so every call gets the same
        // object.
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws at once if decoder is null, before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Opens the composite read, which endStructure closes after the loop.
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
        // SessionDto's own serializer array, indexed by element number. Only the list and map
        // elements read from it here.
        KSerializer[] childSerializers = SessionDto.childSerializers;
        // Each local starts null or false and keeps that value if its index never appears in the
        // input; the matching mask bit then stays clear.
        String nullableTaskServer = null;
        String nullableMessageScope = null;
        String collaborationMode = null;
        String reasoningEffort = null;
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
        QuotaStatusDto quota = null;
        Map accountQuotas = null;
        boolean accountSwitchLocked = false;
        // Stays true until the decoder reports the end of the structure.
        boolean isAsserting = true;
        // Bit n is set when index n is decoded. For input holding only elements 2 and 22, the mask
        // ends as 0x4 | 0x400000 = 0x400004.
        int bitMask0 = 0;
        while (isAsserting) {
            // The library returns -1 when no elements remain. Any value outside -1 and 0 to 22
            // goes to the default branch.
            int i = decoder2.decodeElementIndex(serialDescriptor);
            switch (i) {
                case -1:
                    isAsserting = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded again over it and its bit is set a second time with no effect.
                    nullableTaskServer = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 0, StringSerializer.INSTANCE, nullableTaskServer);
                    bitMask0 |= 0x1;
                    break;
                case 1:
                    nullableMessageScope = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 1, StringSerializer.INSTANCE, nullableMessageScope);
                    bitMask0 |= 0x2;
                    break;
                case 2:
                    // Elements 2, 3, 10 and 17 are read as non-null strings, matching the plain
                    // StringSerializer at those positions in childSerializers.
                    collaborationMode = decoder2.decodeStringElement(serialDescriptor, 2);
                    bitMask0 |= 0x4;
                    break;
                case 3:
                    reasoningEffort = decoder2.decodeStringElement(serialDescriptor, 3);
                    bitMask0 |= 0x8;
                    break;
                case 4:
                    // Elements 4, 5 and 22 are read as primitive booleans, so a present value
                    // replaces the initial false.
                    decodeFastMode = decoder2.decodeBooleanElement(serialDescriptor, 4);
                    bitMask0 |= 0x10;
                    break;
                case 5:
                    decodeFastModeAvailable = decoder2.decodeBooleanElement(serialDescriptor, 5);
                    bitMask0 |= 0x20;
                    break;
                case 6:
                    modelName = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 6, StringSerializer.INSTANCE, modelName);
                    bitMask0 |= 0x40;
                    break;
                case 7:
                    // List elements use the serializer at the same index of the shared array, so
                    // that array must stay aligned with the descriptor.
                    availableModels = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 7, childSerializers[7], availableModels);
                    bitMask0 |= 0x80;
                    break;
                case 8:
                    modelOptions = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 8, childSerializers[8], modelOptions);
                    bitMask0 |= 0x100;
                    break;
                case 9:
                    // Element 9 is a nullable Double. An explicit null and an absent key both
                    // leave the local null, but only the explicit null sets bit 0x200.
                    modelCatalogFetchedAtUnix = (Double) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 9, DoubleSerializer.INSTANCE, modelCatalogFetchedAtUnix);
                    bitMask0 |= 0x200;
                    break;
                case 10:
                    modelCatalogStatus = decoder2.decodeStringElement(serialDescriptor, 10);
                    bitMask0 |= 0x400;
                    break;
                case 11:
                    availableReasoningEfforts = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 11, childSerializers[11], availableReasoningEfforts);
                    bitMask0 |= 0x800;
                    break;
                case 12:
                    nullableLastThreadId = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 12, StringSerializer.INSTANCE, nullableLastThreadId);
                    bitMask0 |= 0x1000;
                    break;
                case 13:
                    workspacePath = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 13, StringSerializer.INSTANCE, workspacePath);
                    bitMask0 |= 0x2000;
                    break;
                case 14:
                    workspaceName = (String) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 14, StringSerializer.INSTANCE, workspaceName);
                    bitMask0 |= 0x4000;
                    break;
                case 15:
                    recentWorkspacePaths = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 15, childSerializers[15], recentWorkspacePaths);
                    bitMask0 |= 0x8000;
                    break;
                case 16:
                    availableWorkspaces = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 16, childSerializers[16], availableWorkspaces);
                    bitMask0 |= 0x10000;
                    break;
                case 17:
                    // Element 17 sits between nullable elements yet is read as a non-null string.
                    activeCodexHomeProfileId = decoder2.decodeStringElement(serialDescriptor, 17);
                    bitMask0 |= 0x20000;
                    break;
                case 18:
                    // The nested profile object is read by its own serializer and may be null.
                    activeCodexHomeProfile = (CodexHomeProfile) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 18, CodexHomeProfileDtoSerializer.INSTANCE, activeCodexHomeProfile);
                    bitMask0 |= 0x40000;
                    break;
                case 19:
                    codexHomeProfiles = (List) decoder2.decodeSerializableElement(
                            serialDescriptor, 19, childSerializers[19], codexHomeProfiles);
                    bitMask0 |= 0x80000;
                    break;
                case 20:
                    quota = (QuotaStatusDto) decoder2.decodeNullableSerializableElement(
                            serialDescriptor, 20, QuotaStatusDtoSerializer.INSTANCE, quota);
                    bitMask0 |= 0x100000;
                    break;
                case 21:
                    // Element 21 is a Map decoded with the shared array's serializer at index 21.
                    accountQuotas = (Map) decoder2.decodeSerializableElement(
                            serialDescriptor, 21, childSerializers[21], accountQuotas);
                    bitMask0 |= 0x200000;
                    break;
                case 22:
                    // The highest index, though the loop still runs until the decoder returns -1.
                    accountSwitchLocked = decoder2.decodeBooleanElement(serialDescriptor, 22);
                    bitMask0 |= 0x400000;
                    break;
                // An index this loop does not know aborts decoding with UnknownFieldException
                // carrying that index, and the structure is left without endStructure.
                default:
                    throw new UnknownFieldException(i);
            }
        }
        // Runs only after the loop sees -1, closing the structure opened above.
        decoder2.endStructure(serialDescriptor);
        // The mask goes first and the 23 values follow in descriptor index order. A value whose
        // bit is clear is still passed, as null or false.
        return new SessionDto(bitMask0, nullableTaskServer, nullableMessageScope, collaborationMode,
                reasoningEffort, decodeFastMode, decodeFastModeAvailable, modelName,
                availableModels, modelOptions, modelCatalogFetchedAtUnix, modelCatalogStatus,
                availableReasoningEfforts, nullableLastThreadId, workspacePath, workspaceName,
                recentWorkspacePaths, availableWorkspaces, activeCodexHomeProfileId,
                activeCodexHomeProfile, codexHomeProfiles, quota, accountQuotas, accountSwitchLocked);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a non-SessionDto argument throws
        // ClassCastException. A null value passes the cast and fails the check below.
        SessionDto value = (SessionDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Opened here and closed by endStructure at the end, with every element write sitting
        // between the two.
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        ManagementRequestSerializerHolder companion = SessionDto.Companion;
        // Each element is written when the format asks for defaults or the value differs from its default.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 0) || value.taskServer != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 0, StringSerializer.INSTANCE, value.taskServer);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || value.messageScope != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 1, StringSerializer.INSTANCE, value.messageScope);
        }
        // Element 2 is left out when it equals its literal default and the encoder does not ask
        // for defaults.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2)
                || !Intrinsics.areEqual(value.collaborationMode, "default")) {
            encoder2.encodeStringElement(serialDescriptor, 2, value.collaborationMode);
        }
        // The same rule applies to element 3 with its own literal default.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3)
                || !Intrinsics.areEqual(value.reasoningEffort, "medium")) {
            encoder2.encodeStringElement(serialDescriptor, 3, value.reasoningEffort);
        }
        // A boolean is written only when true unless defaults are requested, because false counts
        // as the default for elements 4, 5 and 22.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 4)
                || value.fastMode) {
            encoder2.encodeBooleanElement(serialDescriptor, 4, value.fastMode);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 5)
                || value.fastModeAvailable) {
            encoder2.encodeBooleanElement(serialDescriptor, 5, value.fastModeAvailable);
        }
        // Nullable elements 0, 1, 6, 9, 12, 13, 14, 18 and 20 treat null as their default and are
        // written when non-null.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 6)
                || value.model != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 6, StringSerializer.INSTANCE, value.model);
        }
        // Collection elements 7, 8, 11, 15, 16 and 19 are compared with the shared EmptyList.INSTANCE value,
        // and element 21 with MapsKt.emptyMap(). A value equal to it is left out.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 7)
                || !Intrinsics.areEqual(value.availableModels, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 7, SessionDto.childSerializers[7], value.availableModels);
        }
        // Intrinsics.areEqual calls equals, and List equality is by contents, so an empty
        // ArrayList also counts as the default and is left out.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 8)
                || !Intrinsics.areEqual(value.modelOptions, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 8, SessionDto.childSerializers[8], value.modelOptions);
        }
        // A null timestamp is left out; any non-null Double, 0.0 included, is written.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 9)
                || value.modelCatalogFetchedAtUnix != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 9, DoubleSerializer.INSTANCE, value.modelCatalogFetchedAtUnix);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 10)
                || !Intrinsics.areEqual(value.modelCatalogStatus, "")) {
            encoder2.encodeStringElement(serialDescriptor, 10, value.modelCatalogStatus);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 11)
                || !Intrinsics.areEqual(value.availableReasoningEfforts, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 11, SessionDto.childSerializers[11], value.availableReasoningEfforts);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 12)
                || value.lastThreadId != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 12, StringSerializer.INSTANCE, value.lastThreadId);
        }
        // Elements 12 to 14 are nullable strings, each written only when non-null unless defaults
        // are requested.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 13)
                || value.workspacePath != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 13, StringSerializer.INSTANCE, value.workspacePath);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 14)
                || value.workspaceName != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 14, StringSerializer.INSTANCE, value.workspaceName);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 15)
                || !Intrinsics.areEqual(value.recentWorkspacePaths, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 15, SessionDto.childSerializers[15], value.recentWorkspacePaths);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 16)
                || !Intrinsics.areEqual(value.availableWorkspaces, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 16, SessionDto.childSerializers[16], value.availableWorkspaces);
        }
        // Element 17 is compared with its own literal default, so a value equal to that literal is
        // left out unless defaults are requested.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 17)
                || !Intrinsics.areEqual(value.activeCodexHomeProfileId, "account-1")) {
            encoder2.encodeStringElement(serialDescriptor, 17, value.activeCodexHomeProfileId);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 18)
                || value.activeCodexHomeProfile != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 18, CodexHomeProfileDtoSerializer.INSTANCE, value.activeCodexHomeProfile);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 19)
                || !Intrinsics.areEqual(value.codexHomeProfiles, (Object) EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 19, SessionDto.childSerializers[19], value.codexHomeProfiles);
        }
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 20)
                || value.quota != null) {
            encoder2.encodeNullableSerializableElement(
                    serialDescriptor, 20, QuotaStatusDtoSerializer.INSTANCE, value.quota);
        }
        // Map equality is by entries, so any empty map counts as the default and is left out.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 21)
                || !Intrinsics.areEqual(value.accountQuotas, (Object) MapsKt.emptyMap())) {
            encoder2.encodeSerializableElement(
                    serialDescriptor, 21, SessionDto.childSerializers[21], value.accountQuotas);
        }
        // Element 22 is the last one written, and a false value is left out as for elements 4 and
        // 5.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 22)
                || value.accountSwitchLocked) {
            encoder2.encodeBooleanElement(serialDescriptor, 22, value.accountSwitchLocked);
        }
        // Elements not written are absent from the output, so deserialize leaves their mask bits
        // clear.
        encoder2.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reads the same shared array that deserialize and serialize use, so the collection
        // entries here are the identical serializer objects.
        KSerializer[] kSerializerArr = SessionDto.childSerializers;
        StringSerializer kSerializer3 = StringSerializer.INSTANCE;
        // Each nullable string element gets its own getNullable wrapper around the one
        // StringSerializer instance.
        KSerializer nullable = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer serializer = kSerializerArr[7];
        KSerializer serializer2 = kSerializerArr[8];
        // Element 9 is the only Double, and it gets a nullable wrapper since its value may be
        // null.
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer serializer3 = kSerializerArr[11];
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(kSerializer3);
        KSerializer serializer4 = kSerializerArr[15];
        KSerializer serializer5 = kSerializerArr[16];
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(CodexHomeProfileDtoSerializer.INSTANCE);
        KSerializer serializer6 = kSerializerArr[19];
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(QuotaStatusDtoSerializer.INSTANCE);
        KSerializer serializer7 = kSerializerArr[21];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array position equals element index: 0 and 1 nullable strings, 2 and 3 plain strings, 4
        // and 5 booleans, 6 nullable string, 7 and 8 lists, 9 nullable Double, 10 plain string, 11
        // list, 12 to 14 nullable strings, 15 and 16 lists, 17 plain string, 18 nullable profile,
        // 19 list, 20 nullable quota, 21 map, 22 boolean.
        return new KSerializer[]{nullable, nullable2,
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

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Defers to the GeneratedSerializer default rather than listing type-parameter serializers
        // here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
