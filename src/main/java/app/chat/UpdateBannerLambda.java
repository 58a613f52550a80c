/*
 * While dismissedState is false, gathers values and callbacks and passes them to
 * AppHelpersKt.SessionTopBar; once it turns true, nothing is composed. It reads the session from
 * appState, the flag in showUpdateState and task counts from updateInfoState. The callbacks that
 * capture only states are remembered in their own replace groups and rebuilt when those state
 * objects change.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.shared.AppHelpersKt;

import java.util.Map;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateBannerLambda extends Lambda implements Function2 {
    public final MutableState showUpdateState;
    public final MutableState dismissedState;
    public final UpdatePanel actions;
    public final ConsultationPanel openHandler;
    public final MutableState projectState;
    public final State appState;
    public final MutableState updateState;
    public final MutableState reminderState;
    /**
     * resources is the coroutine scope and theme the drawer state; both are used only to build
     * OpenDrawerAction.
     */
    public final CoroutineScope resources;
    public final DrawerState theme;
    public final ConsultationViewModel navigator;
    public final State updateInfoState;
    public final State versionState;

    /**
     * appState, updateInfoState and versionState arrive as MutableState but are stored as State,
     * and only getValue is called on them here.
     */
    public UpdateBannerLambda(MutableState showUpdateState, MutableState dismissedState, UpdatePanel actions, ConsultationPanel openHandler,
            MutableState projectState, MutableState appState, MutableState updateState, MutableState reminderState, CoroutineScope resources, DrawerState theme,
            ConsultationViewModel navigator, MutableState updateInfoState, MutableState versionState) {
        super(2);
        this.showUpdateState = showUpdateState;
        this.dismissedState = dismissedState;
        this.actions = actions;
        this.openHandler = openHandler;
        this.projectState = projectState;
        this.appState = appState;
        this.updateState = updateState;
        this.reminderState = reminderState;
        this.resources = resources;
        this.theme = theme;
        this.navigator = navigator;
        this.updateInfoState = updateInfoState;
        this.versionState = versionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState dismissedState = this.dismissedState;
            if (!(Boolean) dismissedState.getValue()) {
                State appState = this.appState;
                SessionDto session = ((ChatUiState) appState.getValue()).session;
                MutableState showUpdateState = this.showUpdateState;
                boolean shouldShow = (Boolean) showUpdateState.getValue();
                composer.startReplaceGroup(1793410840);
                boolean showChanged = composer.changed(showUpdateState);
                Object toggleCached = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (showChanged || toggleCached == empty) {
                    // Rebuilt only when showUpdateState is a different object, so SessionTopBar
                    // gets a stable toggle across recompositions.
                    toggleCached = new StateToggleAction(showUpdateState, 1);
                    composer.updateRememberedValue(toggleCached);
                }
                Function0 onToggle = (Function0) toggleCached;
                composer.endReplaceGroup();
                DrawerState theme = this.theme;
                CoroutineScope resources = (CoroutineScope) this.resources;
                // OpenDrawerAction and both ViewModelAction instances are not remembered, so each
                // composition hands SessionTopBar new objects.
                OpenDrawerAction onOpenTheme = new OpenDrawerAction(resources, theme, 2);
                ConsultationViewModel navigator = this.navigator;
                ViewModelAction onFirstAction = new ViewModelAction(navigator, 1);
                State updateInfoState = this.updateInfoState;
                TaskOverview summary = (TaskOverview) updateInfoState.getValue();
                Integer activeCount = null;
                Integer counted;
                // Example: counts {"active": 3} give 3, a summary without "active" gives 0, and no
                // summary leaves the value null.
                if (summary != null) {
                    Integer active = (Integer) summary.counts.get("active");
                    counted = active != null ? active.intValue() : 0;
                } else {
                    counted = null;
                }
                // The active count is only shown while no version is pending
                if ((String) versionState.getValue() == null) {
                    activeCount = counted;
                }
                TaskOverview summary1 = (TaskOverview) updateInfoState.getValue();
                Map counts;
                Integer attention;
                int attentionCount;
                // incoming is activeWithIssues plus counts["attention"]; for example 2 and 5 give
                // 7, a missing attention entry adds 0, and no summary gives 0.
                if (summary1 != null && (counts = summary1.counts) != null && (attention = (Integer) counts.get("attention")) != null) {
                    attentionCount = attention;
                } else {
                    attentionCount = 0;
                }
                TaskOverview summary2 = (TaskOverview) updateInfoState.getValue();
                int incoming = (summary2 != null ? summary2.activeWithIssues : 0) + attentionCount;
                ViewModelAction onSecondAction = new ViewModelAction(navigator, 2);
                composer.startReplaceGroup(1793428519);
                boolean dismissedChanged = composer.changed(dismissedState);
                Object dismissCached = composer.rememberedValue();
                if (dismissedChanged || dismissCached == empty) {
                    // Uses StateToggleAction with dismissedState, remembered the same way as
                    // onToggle.
                    dismissCached = new StateToggleAction(dismissedState, 6);
                    composer.updateRememberedValue(dismissCached);
                }
                Function0 onDismiss = (Function0) dismissCached;
                composer.endReplaceGroup();
                UpdatePanel actions = this.actions;
                // Each carries the receiver, its class and a method name with JVM signature such
                // as openAppUpdate()V, and is created fresh on each composition.
                ActionContinuation openAppUpdate = new ActionContinuation(0, actions, UpdatePanel.class, "openAppUpdate", "openAppUpdate()V", 0, 10);
                ActionContinuation openProjectApps = new ActionContinuation(0, actions, UpdatePanel.class, "openProjectApps", "openProjectApps()V", 0, 11);
                ConsultationPanel openHandler = this.openHandler;
                ActionContinuation open = new ActionContinuation(0, openHandler, ConsultationPanel.class, "open", "open()V", 0, 9);
                composer.startReplaceGroup(1793437452);
                MutableState projectState = this.projectState;
                // onShow is rebuilt if any of the four states it captures changes; the
                // non-short-circuit | makes every composer.changed call run each time, keeping the
                // slots they read in step.
                boolean changed1 = composer.changed(projectState) | composer.changed(appState);
                MutableState updateState = this.updateState;
                boolean changed2 = changed1 | composer.changed(updateState);
                MutableState reminderState = this.reminderState;
                boolean changed3 = changed2 | composer.changed(reminderState);
                Object showCached = composer.rememberedValue();
                if (changed3 || showCached == empty) {
                    // The constructor only accepts a MutableState for appState, so this cast always
                    // holds.
                    MutableState appMutableState = (MutableState) appState;
                    showCached = new OpenConnectionAction(appMutableState, projectState, updateState, reminderState, 3);
                    composer.updateRememberedValue(showCached);
                }
                Function0 onShow = (Function0) showCached;
                composer.endReplaceGroup();
                // activeCount may be null, while incoming is always a plain count.
                AppHelpersKt.SessionTopBar(session, shouldShow, onToggle, onOpenTheme, onFirstAction, activeCount, incoming, onSecondAction, onDismiss,
                        openAppUpdate, openProjectApps, open, onShow, composer, 8, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
