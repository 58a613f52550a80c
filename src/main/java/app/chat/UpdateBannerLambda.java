package app.chat;

import app.header.ChatHeaderKt;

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

/**
 * Renders ChatHeader from the captured states. Nothing is drawn while dismissedState holds true.
 */
public final class UpdateBannerLambda extends Lambda implements Function2 {
    public final MutableState showUpdateState;
    public final MutableState dismissedState;
    public final UpdatePanel actions;
    public final ConsultationPanel openHandler;
    public final MutableState projectState;
    public final State appState;
    public final MutableState updateState;
    public final MutableState reminderState;
    public final CoroutineScope resources;
    public final DrawerState theme;
    public final ConsultationViewModel navigator;
    public final State updateInfoState;
    public final State versionState;

    public UpdateBannerLambda(MutableState showUpdateState, MutableState dismissedState, UpdatePanel actions, ConsultationPanel openHandler,
            MutableState projectState, MutableState appState, MutableState updateState, MutableState reminderState, CoroutineScope resources, DrawerState theme,
            ConsultationViewModel navigator, MutableState updateInfoState, MutableState versionState) {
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
        super(2);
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
                // The toggle callback is rebuilt only when showUpdateState itself is replaced. A
                // change in its value alone reuses the stored callback.
                if (showChanged || toggleCached == empty) {
                    toggleCached = new B.x_2(showUpdateState, 1);
                    composer.updateRememberedValue(toggleCached);
                }
                Function0 onToggle = (Function0) toggleCached;
                composer.endReplaceGroup();
                DrawerState theme = this.theme;
                CoroutineScope resources = (CoroutineScope) this.resources;
                K.P0_2 onOpenTheme = new K.P0_2(resources, theme, 2);
                ConsultationViewModel navigator = this.navigator;
                P_2 onFirstAction = new P_2(navigator, 1);
                State updateInfoState = this.updateInfoState;
                StatusSummary summary = (StatusSummary) updateInfoState.getValue();
                Integer activeCount = null;
                Integer counted;
                if (summary != null) {
                    Integer active = (Integer) summary.statusCounts.get("active");
                    // A summary without an "active" entry counts as 0. No summary gives null, not
                    // 0.
                    counted = active != null ? active.intValue() : 0;
                } else {
                    counted = null;
                }
                // The active count is only shown while no version is pending
                if ((String) versionState.getValue() == null) {
                    activeCount = counted;
                }
                StatusSummary summary1 = (StatusSummary) updateInfoState.getValue();
                Map counts;
                Integer attention;
                int attentionCount;
                if (summary1 != null && (counts = summary1.statusCounts) != null && (attention = (Integer) counts.get("attention")) != null) {
                    attentionCount = attention;
                } else {
                    attentionCount = 0;
                }
                StatusSummary summary2 = (StatusSummary) updateInfoState.getValue();
                // For a pendingCount of 3 and 2 "attention" entries, incoming is 5. With no
                // summary it is 0.
                int incoming = (summary2 != null ? summary2.pendingCount : 0) + attentionCount;
                P_2 onSecondAction = new P_2(navigator, 2);
                composer.startReplaceGroup(1793428519);
                boolean dismissedChanged = composer.changed(dismissedState);
                Object dismissCached = composer.rememberedValue();
                if (dismissedChanged || dismissCached == empty) {
                    dismissCached = new B.x_2(dismissedState, 2);
                    composer.updateRememberedValue(dismissCached);
                }
                Function0 onDismiss = (Function0) dismissCached;
                composer.endReplaceGroup();
                UpdatePanel actions = this.actions;
                F.e0_2 openAppUpdate = new F.e0_2(0, actions, UpdatePanel.class, "openAppUpdate", "openAppUpdate()V", 0, 10);
                F.e0_2 openProjectApps = new F.e0_2(0, actions, UpdatePanel.class, "openProjectApps", "openProjectApps()V", 0, 11);
                ConsultationPanel openHandler = this.openHandler;
                F.e0_2 open = new F.e0_2(0, openHandler, ConsultationPanel.class, "open", "open()V", 0, 9);
                composer.startReplaceGroup(1793437452);
                MutableState projectState = this.projectState;
                boolean changed1 = composer.changed(projectState) | composer.changed(appState);
                MutableState updateState = this.updateState;
                boolean changed2 = changed1 | composer.changed(updateState);
                MutableState reminderState = this.reminderState;
                boolean changed3 = changed2 | composer.changed(reminderState);
                Object showCached = composer.rememberedValue();
                // Rebuilt when any of the four state objects passed in changes.
                if (changed3 || showCached == empty) {
                    // The constructor only accepts an N.c0_2 for appState, so this cast always
                    // holds.
                    MutableState appMutableState = (MutableState) appState;
                    showCached = new B.Z_2(appMutableState, projectState, updateState, reminderState, 3);
                    composer.updateRememberedValue(showCached);
                }
                Function0 onShow = (Function0) showCached;
                composer.endReplaceGroup();
                ChatHeaderKt.ChatHeader(session, shouldShow, onToggle, onOpenTheme, onFirstAction, activeCount, incoming, onSecondAction, onDismiss,
                        openAppUpdate, openProjectApps, open, onShow, composer, 8, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
