package app.chat;

import app.header.ChatHeaderKt;

import java.util.Map;

/**
 * Renders ChatHeader from the captured states. Nothing is drawn while dismissedState holds true.
 */
public final class UpdateBannerLambda extends y2.k_2 implements x2.e_2 {
    public final N.c0_2 showUpdateState;
    public final N.c0_2 dismissedState;
    public final UpdatePanel actions;
    public final ConsultationPanel openHandler;
    public final N.c0_2 projectState;
    public final N.U0 appState;
    public final N.c0_2 updateState;
    public final N.c0_2 reminderState;
    public final I2.y_2 resources;
    public final K.g0_2 theme;
    public final ConsultationViewModel2 navigator;
    public final N.U0 updateInfoState;
    public final N.U0 versionState;

    public UpdateBannerLambda(N.c0_2 showUpdateState, N.c0_2 dismissedState, UpdatePanel actions, ConsultationPanel openHandler,
            N.c0_2 projectState, N.c0_2 appState, N.c0_2 updateState, N.c0_2 reminderState, N2.e_2 resources, K.g0_2 theme,
            ConsultationViewModel2 navigator, N.c0_2 updateInfoState, N.c0_2 versionState) {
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
    public final Object n(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            N.c0_2 dismissedState = this.dismissedState;
            if (!(Boolean) dismissedState.getValue()) {
                N.U0 appState = this.appState;
                ChatSession session = ((ChatUiState) appState.getValue()).session;
                N.c0_2 showUpdateState = this.showUpdateState;
                boolean shouldShow = (Boolean) showUpdateState.getValue();
                composer.Z(1793410840);
                boolean showChanged = composer.g(showUpdateState);
                Object toggleCached = composer.O();
                N.X_2 empty = N.m_2.a;
                // The toggle callback is rebuilt only when showUpdateState itself is replaced. A
                // change in its value alone reuses the stored callback.
                if (showChanged || toggleCached == empty) {
                    toggleCached = new B.x_2(showUpdateState, 1);
                    composer.j0(toggleCached);
                }
                x2.a_2 onToggle = (x2.a_2) toggleCached;
                composer.r(false);
                K.g0_2 theme = this.theme;
                N2.e_2 resources = (N2.e_2) this.resources;
                K.P0_2 onOpenTheme = new K.P0_2(resources, theme, 2);
                ConsultationViewModel2 navigator = this.navigator;
                P_2 onFirstAction = new P_2(navigator, 1);
                N.U0 updateInfoState = this.updateInfoState;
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
                composer.Z(1793428519);
                boolean dismissedChanged = composer.g(dismissedState);
                Object dismissCached = composer.O();
                if (dismissedChanged || dismissCached == empty) {
                    dismissCached = new B.x_2(dismissedState, 2);
                    composer.j0(dismissCached);
                }
                x2.a_2 onDismiss = (x2.a_2) dismissCached;
                composer.r(false);
                UpdatePanel actions = this.actions;
                F.e0_2 openAppUpdate = new F.e0_2(0, actions, UpdatePanel.class, "openAppUpdate", "openAppUpdate()V", 0, 10);
                F.e0_2 openProjectApps = new F.e0_2(0, actions, UpdatePanel.class, "openProjectApps", "openProjectApps()V", 0, 11);
                ConsultationPanel openHandler = this.openHandler;
                F.e0_2 open = new F.e0_2(0, openHandler, ConsultationPanel.class, "open", "open()V", 0, 9);
                composer.Z(1793437452);
                N.c0_2 projectState = this.projectState;
                boolean changed1 = composer.g(projectState) | composer.g(appState);
                N.c0_2 updateState = this.updateState;
                boolean changed2 = changed1 | composer.g(updateState);
                N.c0_2 reminderState = this.reminderState;
                boolean changed3 = changed2 | composer.g(reminderState);
                Object showCached = composer.O();
                // Rebuilt when any of the four state objects passed in changes.
                if (changed3 || showCached == empty) {
                    // The constructor only accepts an N.c0_2 for appState, so this cast always
                    // holds.
                    N.c0_2 appMutableState = (N.c0_2) appState;
                    showCached = new B.Z_2(appMutableState, projectState, updateState, reminderState, 3);
                    composer.j0(showCached);
                }
                x2.a_2 onShow = (x2.a_2) showCached;
                composer.r(false);
                ChatHeaderKt.ChatHeader(session, shouldShow, onToggle, onOpenTheme, onFirstAction, activeCount, incoming, onSecondAction, onDismiss,
                        openAppUpdate, openProjectApps, open, onShow, composer, 8, 0);
            }
        }
        return k2.z_2.a;
    }
}
