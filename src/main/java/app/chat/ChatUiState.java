/*
 * Holds one immutable snapshot of 47 values: server and connection addresses, the session, thread
 * and account lists, the open thread, composer text and attachments, voice recording and dictation
 * flags, remote access settings, and busy flags and messages. Every field is final and set only by
 * the constructor, so any change means building a new instance, for example through copy, which
 * takes each field either from a source state or from a new argument as two bit masks decide.
 * equals, hashCode and toString each walk all 47 fields in declaration order, so a field takes
 * part in all three.
 */
package app.chat;

import app.ui.HashHelper;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUiState {
    /**
     * The constructor, copy's mask bits, equals, hashCode and toString all follow this field
     * order; a new field has to be added at the same position in each of them, and in copy it also
     * needs its own mask bit.
     */
    public final String serverUrl;
    public final String directServerUrl;
    /**
     * Checked non-null in the constructor, which lets hashCode call session.hashCode() with no
     * null branch; the same holds for serverUrl, threadListStatus, composerField and
     * defaultRecordingTarget.
     */
    public final SessionDto session;
    /**
     * Lists are stored by reference exactly as passed in, and neither the constructor nor copy
     * copies them, so a caller that later mutates a list also changes what equals, hashCode and
     * toString see for this state.
     */
    public final List threads;
    public final List unavailableAccounts;
    public final List submissions;
    public final LoadState threadListStatus;
    public final ThreadViewDto currentThread;
    public final String failedThreadId;
    public final TextFieldValue composerField;
    public final List attachments;
    public final String selectedThreadId;
    public final boolean isVoiceRecording;
    public final boolean isVoiceTranscribing;
    public final RecordingTarget defaultRecordingTarget;
    /**
     * copy has no parameter for this field or for systemDictationAvailable and always carries the
     * source's values over, so changing either one takes a direct constructor call.
     */
    public final boolean deviceDictationAvailable;
    public final boolean systemDictationAvailable;
    public final boolean offlineVoiceOnly;
    public final boolean phoneRecording;
    public final boolean geminiRecording;
    public final boolean voiceRetrying;
    public final List phoneChoices;
    public final boolean useKoreanModel;
    public final String dictationTerms;
    public final boolean dictationConfigured;
    public final boolean voiceSettingsOpen;
    public final String voicePartial;
    public final VoiceReview voiceReview;
    public final boolean voiceWillSendAfterTranscription;
    public final boolean voiceMicReady;
    public final boolean isLoading;
    public final String connectionMode;
    public final String connectingAddress;
    public final String connectionError;
    public final SupervisorStatusDto supervisorStatus;
    public final String supervisorUrl;
    public final String remoteAccessUrl;
    public final boolean privateServeSelected;
    public final boolean savedPublicRoute;
    public final boolean serveControlTokenRequired;
    public final String internetConnectionMessage;
    public final boolean isRemoteAccessBusy;
    public final boolean isRefreshingAccountQuotas;
    public final boolean isSending;
    public final boolean isUpdatingFastMode;
    public final String errorMessage;
    public final String lastInfoMessage;

    /**
     * Stores all 47 values in field order exactly as given, once each of the sixteen checked
     * arguments has passed; a null in one of them throws an exception naming that argument, and no
     * instance is built.
     */
    public ChatUiState(String serverUrl, String directServerUrl, SessionDto session, List threads, List unavailableAccounts, List submissions, LoadState threadListStatus, ThreadViewDto currentThread, String failedThreadId, TextFieldValue composerField, List attachments, String selectedThreadId, boolean isVoiceRecording, boolean isVoiceTranscribing, RecordingTarget defaultRecordingTarget, boolean deviceDictationAvailable, boolean systemDictationAvailable, boolean offlineVoiceOnly, boolean phoneRecording, boolean geminiRecording, boolean voiceRetrying, List phoneChoices, boolean useKoreanModel, String dictationTerms, boolean dictationConfigured, boolean voiceSettingsOpen, String voicePartial, VoiceReview voiceReview, boolean voiceWillSendAfterTranscription, boolean voiceMicReady, boolean isLoading, String connectionMode, String connectingAddress, String connectionError, SupervisorStatusDto supervisorStatus, String supervisorUrl, String remoteAccessUrl, boolean privateServeSelected, boolean savedPublicRoute, boolean serveControlTokenRequired, String internetConnectionMessage, boolean isRemoteAccessBusy, boolean isRefreshingAccountQuotas, boolean isSending, boolean isUpdatingFastMode, String errorMessage, String lastInfoMessage) {
        // Only these sixteen arguments go through Intrinsics.checkNotNullParameter. The other object arguments skip it, and
        // hashCode gives each of them a null branch: currentThread, failedThreadId,
        // selectedThreadId, voiceReview, connectingAddress, connectionError, supervisorStatus,
        // internetConnectionMessage, errorMessage and lastInfoMessage.
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(directServerUrl, "directServerUrl");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(unavailableAccounts, "unavailableAccounts");
        Intrinsics.checkNotNullParameter(submissions, "submissions");
        Intrinsics.checkNotNullParameter(threadListStatus, "threadListStatus");
        Intrinsics.checkNotNullParameter(composerField, "composerField");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(defaultRecordingTarget, "defaultRecordingTarget");
        Intrinsics.checkNotNullParameter(phoneChoices, "phoneChoices");
        Intrinsics.checkNotNullParameter(dictationTerms, "dictationTerms");
        Intrinsics.checkNotNullParameter(voicePartial, "voicePartial");
        Intrinsics.checkNotNullParameter(connectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(supervisorUrl, "supervisorUrl");
        Intrinsics.checkNotNullParameter(remoteAccessUrl, "remoteAccessUrl");
        this.serverUrl = serverUrl;
        this.directServerUrl = directServerUrl;
        this.session = session;
        this.threads = threads;
        this.unavailableAccounts = unavailableAccounts;
        this.submissions = submissions;
        this.threadListStatus = threadListStatus;
        this.currentThread = currentThread;
        this.failedThreadId = failedThreadId;
        this.composerField = composerField;
        this.attachments = attachments;
        this.selectedThreadId = selectedThreadId;
        this.isVoiceRecording = isVoiceRecording;
        this.isVoiceTranscribing = isVoiceTranscribing;
        this.defaultRecordingTarget = defaultRecordingTarget;
        this.deviceDictationAvailable = deviceDictationAvailable;
        this.systemDictationAvailable = systemDictationAvailable;
        this.offlineVoiceOnly = offlineVoiceOnly;
        this.phoneRecording = phoneRecording;
        this.geminiRecording = geminiRecording;
        this.voiceRetrying = voiceRetrying;
        this.phoneChoices = phoneChoices;
        this.useKoreanModel = useKoreanModel;
        this.dictationTerms = dictationTerms;
        this.dictationConfigured = dictationConfigured;
        this.voiceSettingsOpen = voiceSettingsOpen;
        this.voicePartial = voicePartial;
        this.voiceReview = voiceReview;
        this.voiceWillSendAfterTranscription = voiceWillSendAfterTranscription;
        this.voiceMicReady = voiceMicReady;
        this.isLoading = isLoading;
        this.connectionMode = connectionMode;
        this.connectingAddress = connectingAddress;
        this.connectionError = connectionError;
        this.supervisorStatus = supervisorStatus;
        this.supervisorUrl = supervisorUrl;
        this.remoteAccessUrl = remoteAccessUrl;
        this.privateServeSelected = privateServeSelected;
        this.savedPublicRoute = savedPublicRoute;
        this.serveControlTokenRequired = serveControlTokenRequired;
        this.internetConnectionMessage = internetConnectionMessage;
        this.isRemoteAccessBusy = isRemoteAccessBusy;
        this.isRefreshingAccountQuotas = isRefreshingAccountQuotas;
        this.isSending = isSending;
        this.isUpdatingFastMode = isUpdatingFastMode;
        this.errorMessage = errorMessage;
        this.lastInfoMessage = lastInfoMessage;
    }

    /**
     * Builds a new state one field at a time: where a mask bit is set the source's value is kept
     * and the matching new argument is ignored, and where it is clear the new argument is used as
     * given, even if it is null or false. i covers the first 32 fields and i2 the last 15.
     * Example: to change only isSending, pass i = -1 and i2 = 32767 - 2048 = 30719; every other
     * bit is then set, so every other field is kept from source.
     */
    public static ChatUiState copy(ChatUiState source, String newServerUrl, String newDirectServerUrl, SessionDto newSession, List newThreads, List newUnavailableAccounts, List newSubmissions, LoadState newThreadListStatus, ThreadViewDto newCurrentThread, String newFailedThreadId, TextFieldValue newComposerField, List newAttachments, String newSelectedThreadId, boolean newIsVoiceRecording, boolean newIsVoiceTranscribing, RecordingTarget newDefaultRecordingTarget, boolean newOfflineVoiceOnly, boolean newPhoneRecording, boolean newGeminiRecording, boolean newVoiceRetrying, List newPhoneChoices, boolean newUseKoreanModel, String newDictationTerms, boolean newDictationConfigured, boolean newVoiceSettingsOpen, String newVoicePartial, VoiceReview newVoiceReview, boolean newVoiceWillSendAfterTranscription, boolean newVoiceMicReady, boolean newIsLoading, String newConnectionMode, String newConnectingAddress, String newConnectionError, SupervisorStatusDto newSupervisorStatus, String newSupervisorUrl, String newRemoteAccessUrl, boolean newPrivateServeSelected, boolean newSavedPublicRoute, boolean newServeControlTokenRequired, String newInternetConnectionMessage, boolean newIsRemoteAccessBusy, boolean newIsRefreshingAccountQuotas, boolean newIsSending, boolean newIsUpdatingFastMode, String newErrorMessage, String newLastInfoMessage, int i, int i2) {
        // Bit n of i picks field n in declaration order, from serverUrl at bit 0 (mask 1) to
        // connectionMode at bit 31, with bits 15 and 16 left out.
        String serverUrl = (i & 1) != 0 ? source.serverUrl : newServerUrl;
        String directServerUrl = (i & 2) != 0 ? source.directServerUrl : newDirectServerUrl;
        SessionDto session = (i & 4) != 0 ? source.session : newSession;
        List threads = (i & 8) != 0 ? source.threads : newThreads;
        List unavailableAccounts = (i & 16) != 0 ? source.unavailableAccounts : newUnavailableAccounts;
        List submissions = (i & 32) != 0 ? source.submissions : newSubmissions;
        LoadState threadListStatus = (i & 64) != 0 ? source.threadListStatus : newThreadListStatus;
        // No check covers currentThread, so passing null with bit 128 clear clears it in the
        // result; the other unchecked fields can be cleared the same way with their own bits.
        ThreadViewDto currentThread = (i & 128) != 0 ? source.currentThread : newCurrentThread;
        String failedThreadId = (i & 256) != 0 ? source.failedThreadId : newFailedThreadId;
        TextFieldValue composerField = (i & 512) != 0 ? source.composerField : newComposerField;
        List attachments = (i & 1024) != 0 ? source.attachments : newAttachments;
        String selectedThreadId = (i & 2048) != 0 ? source.selectedThreadId : newSelectedThreadId;
        // For a boolean, a clear bit means the new argument wins even when it is false, so a
        // caller that wants only some flags changed has to set the bits of all the others.
        boolean isVoiceRecording = (i & 4096) != 0 ? source.isVoiceRecording : newIsVoiceRecording;
        boolean isVoiceTranscribing = (i & 8192) != 0 ? source.isVoiceTranscribing : newIsVoiceTranscribing;
        RecordingTarget defaultRecordingTarget = (i & 16384) != 0 ? source.defaultRecordingTarget : newDefaultRecordingTarget;
        // These two have neither a mask bit nor a parameter: bits 15 and 16 of i (32768 and 65536)
        // are never read, and both values always come from source.
        boolean deviceDictationAvailable = source.deviceDictationAvailable;
        boolean systemDictationAvailable = source.systemDictationAvailable;
        // The masks jump from 16384 to 131072 here, passing over the two unread bits;
        // offlineVoiceOnly is field 18 but uses bit 17.
        boolean offlineVoiceOnly = (131072 & i) != 0 ? source.offlineVoiceOnly : newOfflineVoiceOnly;
        boolean phoneRecording = (262144 & i) != 0 ? source.phoneRecording : newPhoneRecording;
        boolean geminiRecording = (524288 & i) != 0 ? source.geminiRecording : newGeminiRecording;
        boolean voiceRetrying = (1048576 & i) != 0 ? source.voiceRetrying : newVoiceRetrying;
        List phoneChoices = (2097152 & i) != 0 ? source.phoneChoices : newPhoneChoices;
        boolean useKoreanModel = (4194304 & i) != 0 ? source.useKoreanModel : newUseKoreanModel;
        String dictationTerms = (8388608 & i) != 0 ? source.dictationTerms : newDictationTerms;
        boolean dictationConfigured = (16777216 & i) != 0 ? source.dictationConfigured : newDictationConfigured;
        boolean voiceSettingsOpen = (33554432 & i) != 0 ? source.voiceSettingsOpen : newVoiceSettingsOpen;
        String voicePartial = (67108864 & i) != 0 ? source.voicePartial : newVoicePartial;
        VoiceReview voiceReview = (134217728 & i) != 0 ? source.voiceReview : newVoiceReview;
        boolean voiceWillSendAfterTranscription = (268435456 & i) != 0 ? source.voiceWillSendAfterTranscription : newVoiceWillSendAfterTranscription;
        boolean voiceMicReady = (536870912 & i) != 0 ? source.voiceMicReady : newVoiceMicReady;
        boolean isLoading = (1073741824 & i) != 0 ? source.isLoading : newIsLoading;
        // Integer.MIN_VALUE is the mask with only bit 31, the sign bit, set, so any negative i
        // keeps connectionMode from source.
        String connectionMode = (i & Integer.MIN_VALUE) != 0 ? source.connectionMode : newConnectionMode;
        // i2 starts again at bit 0 for connectingAddress and ends at bit 14 (16384) for
        // lastInfoMessage; its higher bits are never read.
        String connectingAddress = (i2 & 1) != 0 ? source.connectingAddress : newConnectingAddress;
        String connectionError = (i2 & 2) != 0 ? source.connectionError : newConnectionError;
        SupervisorStatusDto supervisorStatus = (i2 & 4) != 0 ? source.supervisorStatus : newSupervisorStatus;
        String supervisorUrl = (i2 & 8) != 0 ? source.supervisorUrl : newSupervisorUrl;
        String remoteAccessUrl = (i2 & 16) != 0 ? source.remoteAccessUrl : newRemoteAccessUrl;
        boolean privateServeSelected = (i2 & 32) != 0 ? source.privateServeSelected : newPrivateServeSelected;
        boolean savedPublicRoute = (i2 & 64) != 0 ? source.savedPublicRoute : newSavedPublicRoute;
        boolean serveControlTokenRequired = (i2 & 128) != 0 ? source.serveControlTokenRequired : newServeControlTokenRequired;
        String internetConnectionMessage = (i2 & 256) != 0 ? source.internetConnectionMessage : newInternetConnectionMessage;
        boolean isRemoteAccessBusy = (i2 & 512) != 0 ? source.isRemoteAccessBusy : newIsRemoteAccessBusy;
        boolean isRefreshingAccountQuotas = (i2 & 1024) != 0 ? source.isRefreshingAccountQuotas : newIsRefreshingAccountQuotas;
        boolean isSending = (i2 & 2048) != 0 ? source.isSending : newIsSending;
        boolean isUpdatingFastMode = (i2 & 4096) != 0 ? source.isUpdatingFastMode : newIsUpdatingFastMode;
        String errorMessage = (i2 & 8192) != 0 ? source.errorMessage : newErrorMessage;
        String lastInfoMessage = (i2 & 16384) != 0 ? source.lastInfoMessage : newLastInfoMessage;
        source.getClass();
        // These repeat the constructor's sixteen checks on the value actually chosen, so a clear
        // bit with a null argument for a checked field throws here, while a set bit makes a null
        // argument harmless because the source's value is used.
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(directServerUrl, "directServerUrl");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(unavailableAccounts, "unavailableAccounts");
        Intrinsics.checkNotNullParameter(submissions, "submissions");
        Intrinsics.checkNotNullParameter(threadListStatus, "threadListStatus");
        Intrinsics.checkNotNullParameter(composerField, "composerField");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(defaultRecordingTarget, "defaultRecordingTarget");
        Intrinsics.checkNotNullParameter(phoneChoices, "phoneChoices");
        Intrinsics.checkNotNullParameter(dictationTerms, "dictationTerms");
        Intrinsics.checkNotNullParameter(voicePartial, "voicePartial");
        Intrinsics.checkNotNullParameter(connectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(supervisorUrl, "supervisorUrl");
        Intrinsics.checkNotNullParameter(remoteAccessUrl, "remoteAccessUrl");
        // Only the ChatUiState is new; every object value in it is the same reference that came
        // from source or from the arguments.
        return new ChatUiState(serverUrl, directServerUrl, session, threads, unavailableAccounts, submissions, threadListStatus, currentThread, failedThreadId, composerField, attachments, selectedThreadId, isVoiceRecording, isVoiceTranscribing, defaultRecordingTarget, deviceDictationAvailable, systemDictationAvailable, offlineVoiceOnly, phoneRecording, geminiRecording, voiceRetrying, phoneChoices, useKoreanModel, dictationTerms, dictationConfigured, voiceSettingsOpen, voicePartial, voiceReview, voiceWillSendAfterTranscription, voiceMicReady, isLoading, connectionMode, connectingAddress, connectionError, supervisorStatus, supervisorUrl, remoteAccessUrl, privateServeSelected, savedPublicRoute, serveControlTokenRequired, internetConnectionMessage, isRemoteAccessBusy, isRefreshingAccountQuotas, isSending, isUpdatingFastMode, errorMessage, lastInfoMessage);
    }

    public final String getComposerText() {
        // composerField is checked non-null at construction, so this call never meets a null
        // field; only the text is returned, not the selection or composition.
        return this.composerField.getText();
    }

    /**
     * Compares every field in declaration order and returns false at the first difference. Every
     * object field goes through Intrinsics.areEqual except threadListStatus and defaultRecordingTarget.
     */
    @Override
    public final boolean equals(Object o) {
        // A state always equals itself, so the field walk is skipped.
        if (this == o) {
            return true;
        }
        // instanceof is false for null and for any other type, so both end up here.
        if (!(o instanceof ChatUiState)) {
            return false;
        }
        ChatUiState other = (ChatUiState) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so List fields match element by element and nullable fields need no separate null
        // test.
        if (!Intrinsics.areEqual(this.serverUrl, other.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directServerUrl, other.directServerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threads, other.threads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unavailableAccounts, other.unavailableAccounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submissions, other.submissions)) {
            return false;
        }
        // Compared with != instead of areEqual, so two states match here only when both hold the
        // very same LoadState instance.
        if (this.threadListStatus != other.threadListStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentThread, other.currentThread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedThreadId, other.failedThreadId)) {
            return false;
        }
        // TextFieldValue equality covers text, selection and composition, so moving the cursor
        // alone makes two states unequal.
        if (!Intrinsics.areEqual(this.composerField, other.composerField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedThreadId, other.selectedThreadId)) {
            return false;
        }
        // Booleans are compared directly; the order of checks only decides how soon a mismatch
        // returns, not the result.
        if (this.isVoiceRecording != other.isVoiceRecording) {
            return false;
        }
        if (this.isVoiceTranscribing != other.isVoiceTranscribing) {
            return false;
        }
        // Like threadListStatus, this is matched by identity, not by equals.
        if (this.defaultRecordingTarget != other.defaultRecordingTarget) {
            return false;
        }
        if (this.deviceDictationAvailable != other.deviceDictationAvailable) {
            return false;
        }
        if (this.systemDictationAvailable != other.systemDictationAvailable) {
            return false;
        }
        if (this.offlineVoiceOnly != other.offlineVoiceOnly) {
            return false;
        }
        if (this.phoneRecording != other.phoneRecording) {
            return false;
        }
        if (this.geminiRecording != other.geminiRecording) {
            return false;
        }
        if (this.voiceRetrying != other.voiceRetrying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneChoices, other.phoneChoices)) {
            return false;
        }
        if (this.useKoreanModel != other.useKoreanModel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dictationTerms, other.dictationTerms)) {
            return false;
        }
        if (this.dictationConfigured != other.dictationConfigured) {
            return false;
        }
        if (this.voiceSettingsOpen != other.voiceSettingsOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voicePartial, other.voicePartial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceReview, other.voiceReview)) {
            return false;
        }
        if (this.voiceWillSendAfterTranscription != other.voiceWillSendAfterTranscription) {
            return false;
        }
        if (this.voiceMicReady != other.voiceMicReady) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionMode, other.connectionMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectingAddress, other.connectingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionError, other.connectionError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supervisorStatus, other.supervisorStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supervisorUrl, other.supervisorUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteAccessUrl, other.remoteAccessUrl)) {
            return false;
        }
        if (this.privateServeSelected != other.privateServeSelected) {
            return false;
        }
        if (this.savedPublicRoute != other.savedPublicRoute) {
            return false;
        }
        if (this.serveControlTokenRequired != other.serveControlTokenRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internetConnectionMessage, other.internetConnectionMessage)) {
            return false;
        }
        if (this.isRemoteAccessBusy != other.isRemoteAccessBusy) {
            return false;
        }
        if (this.isRefreshingAccountQuotas != other.isRefreshingAccountQuotas) {
            return false;
        }
        if (this.isSending != other.isSending) {
            return false;
        }
        if (this.isUpdatingFastMode != other.isUpdatingFastMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastInfoMessage, other.lastInfoMessage)) {
            return false;
        }
        // Reached only when all 47 fields matched.
        return true;
    }

    /**
     * Folds all 47 fields into one int in declaration order, the same fields equals compares.
     * Inline steps add a field's hash to the running result and multiply by 31, using 0 for a null
     * field; the HashHelper calls receive the running result and 31 as arguments. int arithmetic
     * wraps on overflow and never throws.
     */
    @Override
    public final int hashCode() {
        // serverUrl is non-null by construction, so it seeds the hash directly. Example: if its
        // hash were 5, result would be 155 before directServerUrl is mixed in.
        int result = this.serverUrl.hashCode() * 31;
        result = HashHelper.mixString(this.directServerUrl, result, 31);
        result = (this.session.hashCode() + result) * 31;
        result = HashHelper.mixList(this.threads, result, 31);
        result = HashHelper.mixList(this.unavailableAccounts, result, 31);
        result = HashHelper.mixList(this.submissions, result, 31);
        // The direct hashCode() call relies on the constructor having rejected a null
        // threadListStatus.
        result = (this.threadListStatus.hashCode() + result) * 31;
        // A null field adds 0, so a null currentThread and one whose hash is 0 add the same
        // amount; equals still tells them apart. Example: with result 10 and a null currentThread,
        // this step gives (10 + 0) * 31 = 310.
        result = (result + (this.currentThread == null ? 0 : this.currentThread.hashCode())) * 31;
        result = (result + (this.failedThreadId == null ? 0 : this.failedThreadId.hashCode())) * 31;
        // Hashes the whole TextFieldValue, which matches the equals check on it.
        result = (this.composerField.hashCode() + result) * 31;
        result = HashHelper.mixList(this.attachments, result, 31);
        // Nested calls run innermost first: selectedThreadId is added inline, then
        // isVoiceRecording and then isVoiceTranscribing are mixed in, keeping declaration order.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean((result + (this.selectedThreadId == null ? 0 : this.selectedThreadId.hashCode())) * 31, 31, this.isVoiceRecording), 31, this.isVoiceTranscribing);
        // The innermost call starts from defaultRecordingTarget and the outermost ends at
        // voiceRetrying, so these seven values enter in field order.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((this.defaultRecordingTarget.hashCode() + result) * 31, 31, this.deviceDictationAvailable), 31, this.systemDictationAvailable), 31, this.offlineVoiceOnly), 31, this.phoneRecording), 31, this.geminiRecording), 31, this.voiceRetrying);
        // phoneChoices is mixed in before useKoreanModel, matching their declaration order.
        result = HashHelper.mixBoolean(HashHelper.mixList(this.phoneChoices, result, 31), 31, this.useKoreanModel);
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(this.dictationTerms, result, 31), 31, this.dictationConfigured), 31, this.voiceSettingsOpen);
        result = HashHelper.mixString(this.voicePartial, result, 31);
        // voiceReview is added inline with its null branch before voiceWillSendAfterTranscription,
        // voiceMicReady and isLoading are mixed in.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((result + (this.voiceReview == null ? 0 : this.voiceReview.hashCode())) * 31, 31, this.voiceWillSendAfterTranscription), 31, this.voiceMicReady), 31, this.isLoading);
        result = HashHelper.mixString(this.connectionMode, result, 31);
        // connectingAddress, connectionError and supervisorStatus are each added inline with a
        // null branch, one step per field.
        result = (result + (this.connectingAddress == null ? 0 : this.connectingAddress.hashCode())) * 31;
        result = (result + (this.connectionError == null ? 0 : this.connectionError.hashCode())) * 31;
        result = (result + (this.supervisorStatus == null ? 0 : this.supervisorStatus.hashCode())) * 31;
        result = HashHelper.mixString(this.supervisorUrl, result, 31);
        // remoteAccessUrl is mixed in first, then the three route and token flags in declaration
        // order.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(this.remoteAccessUrl, result, 31), 31, this.privateServeSelected), 31, this.savedPublicRoute), 31, this.serveControlTokenRequired);
        // internetConnectionMessage is added inline with a null branch, then the four busy flags
        // are mixed in in field order.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((result + (this.internetConnectionMessage == null ? 0 : this.internetConnectionMessage.hashCode())) * 31, 31, this.isRemoteAccessBusy), 31, this.isRefreshingAccountQuotas), 31, this.isSending), 31, this.isUpdatingFastMode);
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        // The last field is added with no final multiply by 31. Example: with result 62 and a null
        // lastInfoMessage, hashCode returns 62.
        return result + (this.lastInfoMessage != null ? this.lastInfoMessage.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order inside ChatUiState(...);
     * StringBuilder.append writes a null reference as "null", so nullable fields print without
     * throwing.
     */
    @Override
    public final String toString() {
        // The builder ends at "lastInfoMessage=", and the last value and the closing ")" go to
        // HashHelper.appendAndFinish together with it instead of being appended here.
        return HashHelper.appendAndFinish(new StringBuilder("ChatUiState(serverUrl=").append(this.serverUrl).append(", directServerUrl=").append(this.directServerUrl)
                .append(", session=").append(this.session).append(", threads=").append(this.threads).append(", unavailableAccounts=")
                .append(this.unavailableAccounts).append(", submissions=").append(this.submissions).append(", threadListStatus=").append(this.threadListStatus)
                .append(", currentThread=").append(this.currentThread).append(", failedThreadId=").append(this.failedThreadId).append(", composerField=")
                .append(this.composerField).append(", attachments=").append(this.attachments).append(", selectedThreadId=").append(this.selectedThreadId)
                .append(", isVoiceRecording=").append(this.isVoiceRecording).append(", isVoiceTranscribing=").append(this.isVoiceTranscribing)
                .append(", defaultRecordingTarget=").append(this.defaultRecordingTarget).append(", deviceDictationAvailable=").append(this.deviceDictationAvailable)
                .append(", systemDictationAvailable=").append(this.systemDictationAvailable).append(", offlineVoiceOnly=").append(this.offlineVoiceOnly)
                .append(", phoneRecording=").append(this.phoneRecording).append(", geminiRecording=").append(this.geminiRecording).append(", voiceRetrying=")
                .append(this.voiceRetrying).append(", phoneChoices=").append(this.phoneChoices).append(", useKoreanModel=").append(this.useKoreanModel)
                .append(", dictationTerms=").append(this.dictationTerms).append(", dictationConfigured=").append(this.dictationConfigured)
                .append(", voiceSettingsOpen=").append(this.voiceSettingsOpen).append(", voicePartial=").append(this.voicePartial).append(", voiceReview=")
                .append(this.voiceReview).append(", voiceWillSendAfterTranscription=").append(this.voiceWillSendAfterTranscription).append(", voiceMicReady=").append(this.voiceMicReady)
                .append(", isLoading=").append(this.isLoading).append(", connectionMode=").append(this.connectionMode).append(", connectingAddress=")
                .append(this.connectingAddress).append(", connectionError=").append(this.connectionError).append(", supervisorStatus=").append(this.supervisorStatus)
                .append(", supervisorUrl=").append(this.supervisorUrl).append(", remoteAccessUrl=").append(this.remoteAccessUrl)
                .append(", privateServeSelected=").append(this.privateServeSelected).append(", savedPublicRoute=").append(this.savedPublicRoute)
                .append(", serveControlTokenRequired=").append(this.serveControlTokenRequired).append(", internetConnectionMessage=").append(this.internetConnectionMessage)
                .append(", isRemoteAccessBusy=").append(this.isRemoteAccessBusy).append(", isRefreshingAccountQuotas=").append(this.isRefreshingAccountQuotas)
                .append(", isSending=").append(this.isSending).append(", isUpdatingFastMode=").append(this.isUpdatingFastMode).append(", errorMessage=")
                .append(this.errorMessage).append(", lastInfoMessage="), this.lastInfoMessage, ")");
    }
}
