/*
 * Controller for two dialogs, app update and project apps, built on three snapshot states: the
 * update dialog state, the project apps dialog state and the job of a running check or download.
 * Public actions launch coroutine tasks on scopeOwner. checkForAppUpdate and
 * downloadAndInstallAppUpdate share the job slot, so while it holds a job neither starts. render
 * reads the two visibility flags, builds the download link from the chat state's URLs, and passes
 * these actions as method references to the dialog composables, tagged with the ids noted on each
 * method.
 */
package app.chat;

import android.content.Context;
import app.actions.ActionContinuation;
import app.core2.AppUtilKt;
import app.ui.KeyFocusActionHandler;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Holds the app-update and project-apps dialog state and renders both dialogs.
 */
public final class UpdatePanel {

    public final Context context;
    public final CoroutineScope scopeOwner;
    public final ConsultationViewModel viewModel;
    public final MutableState updateVisible;
    public final MutableState appsVisible;
    /**
     * Installed version of this app, looked up by package name once in the constructor.
     */
    public final InstalledAppVersion controller;

    public final MutableState updateState$delegate;
    public final MutableState appsState$delegate;

    /**
     * Null when idle. Otherwise it holds the Job of the current update check or download, and it
     * is the gate that keeps those two from overlapping.
     */
    public final MutableState pickerState$delegate;

    public UpdatePanel(Context context, CoroutineScope scopeOwner, ConsultationViewModel viewModel, MutableState updateVisible, MutableState appsVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(updateVisible, "updateVisible");
        Intrinsics.checkNotNullParameter(appsVisible, "appsVisible");
        this.context = context;
        this.scopeOwner = scopeOwner;
        this.viewModel = viewModel;
        this.updateVisible = updateVisible;
        this.appsVisible = appsVisible;
        AppUpdateDialogState initialUpdateState = new AppUpdateDialogState();
        // One structural-equality policy is shared by all three states, so writing a value equal
        // to the current one is not treated as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.updateState$delegate = SnapshotStateKt.mutableStateOf(initialUpdateState, policy);
        this.appsState$delegate = SnapshotStateKt.mutableStateOf(new ProjectAppsDialogState(), policy);
        this.pickerState$delegate = SnapshotStateKt.mutableStateOf(null, policy);
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // If no version is found for the package, checkNotNull throws and the panel cannot be
        // built.
        InstalledAppVersion versionInfo = AppUtilKt.getAppVersion(context, packageName);
        Intrinsics.checkNotNull(versionInfo);
        this.controller = versionInfo;
    }

    public final AppUpdateDialogState getUpdateState() {
        return (AppUpdateDialogState) this.updateState$delegate.getValue();
    }

    public final void setUpdateState(AppUpdateDialogState appUpdateDialogState) {
        this.updateState$delegate.setValue(appUpdateDialogState);
    }

    public final ProjectAppsDialogState getAppsState() {
        return (ProjectAppsDialogState) this.appsState$delegate.getValue();
    }

    public final void setAppsState(ProjectAppsDialogState projectAppsDialogState) {
        this.appsState$delegate.setValue(projectAppsDialogState);
    }

    public final Job getPickerState() {
        return (Job) this.pickerState$delegate.getValue();
    }

    public final void setPickerState(Job pickerState) {
        this.pickerState$delegate.setValue(pickerState);
    }

    /** Method reference id 6: starts a check unless a check or download job is held. */
    public final void checkForAppUpdate() {
        if (getPickerState() == null) {
            // UNDISPATCHED starts the checker on the calling thread at once, up to its first
            // suspension; a job already complete is not stored, so the next call is not blocked.
            Job launched = BuildersKt.launch(this.scopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) new UpdateChecker(this));
            setPickerState(launched.isCompleted() ? null : launched);
        }
    }

    /** Method reference id 7: downloads the update and hands it to the installer. */
    public final void downloadAndInstallAppUpdate() {
        if (getPickerState() == null) {
            // The dialog switches to checking and downloading before the task starts, with
            // counters reset and no manifest.
            setUpdateState(new AppUpdateDialogState(true, true, false, null, 0L, 0L, "", 0, null));
            Job launched = BuildersKt.launch(this.scopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) new UpdateDownloadTask(this));
            setPickerState(launched.isCompleted() ? null : launched);
        }
    }

    /** Method reference id 4: downloads one project app and hands it to the installer. */
    public final void downloadAndInstallProjectApp(ProjectAppDto app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // This task starts with DEFAULT and its job is not stored, so several project app
        // downloads can run at once and none of them blocks the update job.
        BuildersKt.launch(this.scopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ProjectApkExportTask(this, app));
    }

    /** Method reference id 8: not gated, so each call starts another load. */
    public final void loadProjectApps() {
        BuildersKt.launch(this.scopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoadProjectCoroutine(this));
    }

    /** Method reference id 10: shows the update panel; a running job keeps its dialog state. */
    public final void openAppUpdate() {
        if (getPickerState() == null) {
            setUpdateState(new AppUpdateDialogState());
        }
        this.updateVisible.setValue(Boolean.TRUE);
    }

    /** Method reference id 11: shows the project apps panel with a fresh state. */
    public final void openProjectApps() {
        // The apps state is replaced on every open, whatever was loaded before.
        setAppsState(new ProjectAppsDialogState());
        this.appsVisible.setValue(Boolean.TRUE);
    }

    public final void render(final ChatUiState chatUiState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(chatUiState, "state");
        // The restart group opened here is closed by endRestartGroup at the end, and the two calls
        // must stay paired.
        composer.startRestartGroup(-460856818);
        State appsVisibleState = this.appsVisible;
        Boolean boolValue = (Boolean) appsVisibleState.getValue();
        boolValue.booleanValue();
        // The effect is keyed on the apps flag value, so IdleCheckJob restarts each time that flag
        // changes and is cancelled when render leaves the composition.
        EffectsKt.LaunchedEffect(boolValue, new IdleCheckJob(this, null), composer, 0);
        // This replace group around the optional update dialog keeps its slots separate from the
        // apps dialog below.
        composer.startReplaceGroup(-1019310387);
        // The flag is unboxed, so updateVisible must hold a non-null Boolean.
        if ((Boolean) this.updateVisible.getValue()) {
            final AppUpdateDialogState updateState = getUpdateState();
            String serverUrl = chatUiState.serverUrl;
            String remoteAccessUrl = chatUiState.remoteAccessUrl;
            SupervisorStatusDto supervisorStatus = chatUiState.supervisorStatus;
            SupervisorRemoteStatusDto remote;
            String publicUrl;
            // publicUrl is taken only when both the supervisor status and its remote part are
            // present.
            if (supervisorStatus != null && (remote = supervisorStatus.remote) != null) {
                publicUrl = remote.publicUrl;
            } else {
                publicUrl = null;
            }
            // Candidate base URLs, in order of preference
            String[] baseUrls = {publicUrl, remoteAccessUrl, serverUrl};
            // Nulls are dropped, then candidates are mapped lazily and the first mapped value is
            // taken, so only the first non-null URL is used. Example: with publicUrl null and both
            // remoteAccessUrl and serverUrl set, remoteAccessUrl is used; with all three null the
            // result is null.
            String str = (String) SequencesKt.firstOrNull(SequencesKt.map(SequencesKt.filterNotNull(ArraysKt.asSequence(baseUrls)), ReleaseBaseUrlFunction.instance));
            // With no base URL, the dialog gets a null download link.
            String downloadUrl = str == null ? null : ApiClient.resolveUrl(str, "AutoControl-latest.apk");
            // DismissAction2 ids 0 and 1 are passed first, then method reference ids 6 and 7 for
            // checkForAppUpdate and downloadAndInstallAppUpdate.
            AppUtilKt.DownloadStatusText(this.controller, updateState, downloadUrl, new DismissAction2(this, 0), new DismissAction2(this, 1), new ActionContinuation(0, this, UpdatePanel.class, "checkForAppUpdate", "checkForAppUpdate()V", 0, 6), new ActionContinuation(0, this, UpdatePanel.class, "downloadAndInstallAppUpdate", "downloadAndInstallAppUpdate()V", 0, 7), composer, 64);
        }
        composer.endReplaceGroup();
        // Reads the same appsVisible state as the effect key above.
        if ((Boolean) appsVisibleState.getValue()) {
            // Wraps downloadAndInstallProjectApp as a one-argument callback with id 4.
            KeyFocusActionHandler callback = new KeyFocusActionHandler(1, this, UpdatePanel.class, "downloadAndInstallProjectApp", "downloadAndInstallProjectApp(Lcom/autocontrol/mobile/ProjectAppDto;)V", 0, 4);
            ProjectAppsDialogState appsState = getAppsState();
            // DismissAction2 with id 2 goes to the apps dialog, alongside loadProjectApps as id 8.
            DismissAction2 action = new DismissAction2(this, 2);
            ActionContinuation uiEvent = new ActionContinuation(0, this, UpdatePanel.class, "loadProjectApps", "loadProjectApps()V", 0, 8);
            AppUtilKt.BottomBarSection(appsState, action, uiEvent, callback, composer, 8);
        }
        // When a scope is returned, it keeps a block with the same state and flags, so render can
        // run again with them.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Bit 1 is or-ed into the changed flags on each restart, the same step ContentWrapper
            // takes before updating them.
            recomposeScope.updateScope((nextComposer, ignored) -> { render(chatUiState, nextComposer, changed | 1); return Unit.INSTANCE; });
        }
    }
}
