package app.chat;

import android.content.Context;
import app.actions.ActionContinuation;
import app.core2.AppUtilKt;
import app.ui.KeyFocusActionHandler;
import app.ui.RenderBlock;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Holds the app-update and project-apps dialog state and renders both dialogs.
 */
public final class UpdatePanel {

    public final Context context;
    public final CoroutineScope scopeOwner;
    public final ConsultationViewModel2 viewModel;
    public final MutableState updateVisible$delegate;
    public final MutableState appsVisible$delegate;
    public final InstalledAppVersion controller;

    public final MutableState updateState$delegate;
    public final MutableState appsState$delegate;

    public final MutableState pickerState$delegate;

    /**
     * context, viewModel and both visibility holders must be non-null; scopeOwner is not checked.
     * Construction throws if no version info is found for this app's own package.
     */
    public UpdatePanel(Context context, CoroutineScope scopeOwner, ConsultationViewModel2 viewModel, MutableState updateVisible, MutableState appsVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(updateVisible, "updateVisible");
        Intrinsics.checkNotNullParameter(appsVisible, "appsVisible");
        this.context = context;
        this.scopeOwner = scopeOwner;
        this.viewModel = viewModel;
        this.updateVisible$delegate = updateVisible;
        this.appsVisible$delegate = appsVisible;
        AppUpdateDialogState initialUpdateState = new AppUpdateDialogState();
        // All three state holders share this one policy object. The picker holder starts out
        // holding null.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.updateState$delegate = SnapshotStateKt.mutableStateOf(initialUpdateState, policy);
        this.appsState$delegate = SnapshotStateKt.mutableStateOf(new ProjectAppsDialogState(), policy);
        this.pickerState$delegate = SnapshotStateKt.mutableStateOf(null, policy);
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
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

    /**
     * Each call runs the apps-visible effect first, then the update dialog, then the apps dialog.
     * The two dialogs are independent, so both can show at once.
     */
    public final void render(final ChatUiState chatUiState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(chatUiState, "state");
        composer.startRestartGroup(-460856818);
        State appsVisibleState = this.appsVisible$delegate;
        Boolean boolValue = (Boolean) appsVisibleState.getValue();
        // Unboxing throws NullPointerException if the apps-visible holder holds null.
        boolValue.booleanValue();
        EffectsKt.LaunchedEffect(boolValue, new IdleCheckJob(this, null), composer, 0);
        composer.startReplaceGroup(-1019310387);
        if ((Boolean) this.updateVisible$delegate.getValue()) {
            final AppUpdateDialogState updateState = getUpdateState();
            String serverUrl = chatUiState.serverUrl;
            String remoteAccessUrl = chatUiState.remoteAccessUrl;
            SupervisorStatusDto supervisorStatus = chatUiState.supervisorStatus;
            SupervisorRemoteDto remote;
            String publicUrl;
            if (supervisorStatus != null && (remote = supervisorStatus.remote) != null) {
                publicUrl = remote.publicUrl;
            } else {
                publicUrl = null;
            }
            // Candidate base URLs, in order of preference
            String[] baseUrls = {publicUrl, remoteAccessUrl, serverUrl};
            F2.j_2 sequence = new F2.j_2(2, baseUrls);
            F2.p_2 notNullPredicate = F2.p_2.k;
            // str may be null; then no download URL is built and null goes to the dialog.
            String str = (String) SequencesKt.firstOrNull(SequencesKt.map(new FilteringSequence(sequence, false, notNullPredicate), ReleaseBaseUrlFunction.instance));
            // The file name is fixed, so each candidate base gets the same APK name appended.
            String downloadUrl = str == null ? null : RemoteClient.buildDownloadUrl(str, "AutoControl-latest.apk");
            // DismissAction2 ids 0 and 1 select two different actions. Check and install are bound
            // by method name and descriptor, so renaming them breaks these references.
            AppUtilKt.DownloadStatusText(this.controller, updateState, downloadUrl, new DismissAction2(this, 0), new DismissAction2(this, 1), new ActionContinuation(0, this, UpdatePanel.class, "checkForAppUpdate", "checkForAppUpdate()V", 0, 6), new ActionContinuation(0, this, UpdatePanel.class, "downloadAndInstallAppUpdate", "downloadAndInstallAppUpdate()V", 0, 7), composer, 64);
        }
        composer.endReplaceGroup();
        if ((Boolean) appsVisibleState.getValue()) {
            // The descriptor string names ProjectAppDto as the parameter type; it must match
            // downloadAndInstallProjectApp.
            KeyFocusActionHandler callback = new KeyFocusActionHandler(1, this, UpdatePanel.class, "downloadAndInstallProjectApp", "downloadAndInstallProjectApp(Lcom/autocontrol/mobile/ProjectAppDto;)V", 0, 4);
            ProjectAppsDialogState appsState = getAppsState();
            DismissAction2 action = new DismissAction2(this, 2);
            ActionContinuation uiEvent = new ActionContinuation(0, this, UpdatePanel.class, "loadProjectApps", "loadProjectApps()V", 0, 8);
            AppUtilKt.BottomBarSection(appsState, action, uiEvent, callback, composer, 8);
        }
        // When a scope is returned, it keeps a RenderBlock with the same state and flags, so
        // render can run again with them.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderBlock(changed, 8, this, chatUiState));
        }
    }
}
