package app.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.actions.ConfirmClearFunctionRef;
import app.core.AppUtils;
import app.core2.AppUtilKt;
import app.rules.ConversationRules;
import app.ui.ActionContinuation;
import app.ui.CallbackAction;
import app.ui.ComposeLambda;
import app.ui.HashHelper;
import app.ui.KeyFocusActionHandler;
import app.ui.ListContentLambda;
import app.ui.MultiLambda;
import app.ui.StateSetterLambda;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/**
 * Renders one of four bodies chosen by kind: 0 for the command buttons, 1 for the goal dialog, 2
 * for a task list item, and any other value (the first constructor uses 3) for the drawer. The
 * meaning of the five Object fields differs per kind, and m casts them without checks.
 */
public final class ConsultationScreenLambda extends y2.k_2 implements x2.f_2 {
    // Selects which composable body this lambda renders.
    public final int kind;
    public final Object state;
    public final Object items;
    public final Object callback;
    public final Object model;
    public final Object extra;

    /**
     * Fixes kind to 3, which falls through to the default drawer branch. There, items is invoked
     * as the button callback, callback as the retry callback, model as the selection handler and
     * extra as the menu state.
     */
    public ConsultationScreenLambda(ConversationState activeThread, ActionContinuation conversationState, ViewModelAction onClose,
        MultiLambda onSend, N.c0_2 draftState) {
        super(3);
        this.kind = 3;
        this.state = activeThread;
        this.items = conversationState;
        this.callback = onClose;
        this.model = onSend;
        this.extra = draftState;
    }

    /**
     * The caller chooses kind, so this constructor feeds case 1 or case 2. Note the crossed
     * mapping: the first argument goes to items and the second to state, and the fourth goes to
     * callback. Case 1 casts items to GoalStateDto and state to ThreadGoalDto.
     */
    public ConsultationScreenLambda(Object goalState, Object goal, Object activitySummary,
        Object onCancel, Object draftGoalObjective, int $i) {
        super(3);
        this.kind = $i;
        this.items = goalState;
        this.state = goal;
        this.model = activitySummary;
        this.callback = onCancel;
        this.extra = draftGoalObjective;
    }

    /**
     * Fixes kind to 0. Case 0 casts items to List<String>, state to ConversationState, model and
     * callback to the two KeyFocusActionHandlers, and extra to y0.M0_2.
     */
    public ConsultationScreenLambda(List flags, ConversationState conversation,
        KeyFocusActionHandler onCommand,
        y0.M0_2 onCancel,
        KeyFocusActionHandler changed
    ) {
        super(3);
        this.kind = 0;
        this.items = flags;
        this.state = conversation;
        this.model = onCommand;
        this.extra = onCancel;
        this.callback = changed;
    }

    @Override
    public final Object m(Object $this$Row, Object composer, Object $changed) {
        switch (kind) {
            case 0: {
                v.T_2 $this$FlowRow = (v.T_2) $this$Row;
                N.q_2 $composer = (N.q_2) composer;
                int $dirty1 = ((Number) $changed).intValue();
                y2.j_2.e($this$FlowRow, "$this$FlowRow");
                // The body is skipped through T() only when the changed bits masked with 0x51
                // equal 0x10 and D() returns true. Every branch below repeats this guard.
                if (($dirty1 & 0x51) == 0x10 && $composer.D()) {
                    $composer.T();
                } else {
                    // One button is emitted per command string. An empty list emits nothing.
                    // enabled is recomputed on each pass but depends only on state, so every
                    // button shares the same value.
                    for (String command : (List<String>) items) {
                        boolean enabled = ConversationRules.canSendCommand((ConversationState) state);
                        $composer.Z(1138821775);
                        x2.c_2 onCommand = (x2.c_2) model;
                        boolean changedCommand = $composer.g(onCommand);
                        y0.M0_2 onCancel = (y0.M0_2) extra;
                        boolean changedAny = changedCommand | $composer.g(onCancel);
                        x2.c_2 onChanged = (x2.c_2) callback;
                        // The command string is part of the key. Without it, buttons that share
                        // the same handlers would reuse one stored action and send the wrong
                        // command.
                        boolean cancel = changedAny | $composer.g(onChanged) | $composer.g(command);
                        Object remembered = $composer.O();
                        // The action is rebuilt when any input changed or when the stored slot
                        // equals N.m_2.a. Otherwise the action stored by j0 on an earlier pass is
                        // reused.
                        if (cancel || remembered == N.m_2.a) {
                            KeyFocusActionHandler commandHandler = (KeyFocusActionHandler) onCommand;
                            KeyFocusActionHandler changedHandler = (KeyFocusActionHandler) onChanged;
                            CallbackAction action = new CallbackAction(commandHandler, onCancel, changedHandler, command, 6);
                            $composer.j0(action);
                            remembered = action;
                        }
                        x2.a_2 onClick = (x2.a_2) remembered;
                        $composer.r(false);
                        K.v1_2.h(onClick, null, enabled, null, null, null, null, null, null,
                                V.c_2.b(-1636840167, new K.X1_2(command, 5), $composer), $composer, 805306368, 506);
                    }
                }
                return k2.z_2.a;
            }
            case 1: {
                v.y_2 $this$ControlDialog = (v.y_2) $this$Row;
                N.q_2 $composer = (N.q_2) composer;
                int $dirty1 = ((Number) $changed).intValue();
                y2.j_2.e($this$ControlDialog, "$this$ControlDialog");
                if (($dirty1 & 0x51) == 0x10 && $composer.D()) {
                    $composer.T();
                } else {
                    GoalStateDto goalState = (GoalStateDto) items;
                    String error = goalState.error;
                    $composer.Z(-388227667);
                    boolean loading = goalState.loading;
                    ThreadActionController controller = (ThreadActionController) extra;
                    ThreadSummaryDto summary = (ThreadSummaryDto) model;
                    // When an error is present, its retry button is disabled while a request is
                    // loading.
                    if (error != null) {
                        K.u2_2.b(error, null, ThemeDefaults.colorScheme.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        K.v1_2.h(new GoalCommandLambda(controller, summary, goalState, 0), null, !loading, null, null, null, null, null, null, GoalComposableSingletons.lambda1, $composer, 805306368, 506);
                    }
                    $composer.r(false);
                    $composer.Z(-388220334);
                    String command = goalState.command;
                    ThreadGoalDto goal = (ThreadGoalDto) state;
                    if (goal != null) {
                        K.u2_2.b("상태  ".concat(AppUtils.localizeStatus(goal.status)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                        $composer.Z(-388217904);
                        // The objective text is skipped only while editing and only when
                        // GoalCommandParser judges it long. In every other case it is shown.
                        boolean longText = y2.j_2.a(command, "edit") && GoalCommandParser.isLongText(goal.objective);
                        if (!longText) {
                            AppUtils.ChatMessage(goal.objective, $composer, 0);
                        }
                        $composer.r(false);
                        // This uses the default locale and integer formatting. In an English
                        // locale, 12345 prints as "12,345".
                        NumberFormat compactNumber = NumberFormat.getIntegerInstance();
                        Number budget = goal.tokenBudget;
                        // With no token budget the suffix is empty, so only the used count shows.
                        // With a budget, the output is the used count, then " / ", then the
                        // budget.
                        String budgetText = budget != null ? HashHelper.joinPair(" / ", compactNumber.format(budget.longValue())) : null;
                        if (budgetText == null) {
                            budgetText = "";
                        }
                        K.u2_2.b(HashHelper.joinWithLabel("사용 토큰  ", compactNumber.format(goal.tokensUsed), budgetText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                        K.u2_2.b(HashHelper.joinPair("경과 시간  ", p0.d_2.a0(goal.elapsed)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    }
                    $composer.r(false);
                    // Order matters here: loading wins over everything else. A null summary shows
                    // nothing, and an unselected account blocks all goal changes. These checks
                    // come before any clear, replace or edit controls.
                    if (loading) {
                        $composer.Z(-388204307);
                        K.u2_2.b("Codex에 확인 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.r(false);
                    } else if (summary == null) {
                        // This opens and immediately closes an empty group, so the group sequence
                        // stays the same shape as in the other branches.
                        $composer.Z(-388202723);
                        $composer.r(false);
                    } else if (!summary.accountSelected) {
                        $composer.Z(-388201539);
                        K.u2_2.b("목표를 변경하려면 이 대화의 계정을 선택해 주세요.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.r(false);
                    } else if (y2.j_2.a(command, "clear")) {
                        $composer.Z(850731030);
                        K.u2_2.b("이 대화의 목표를 제거할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        K.v1_2.b(new GoalClearLambda(controller, summary, 0), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda2, $composer, 805306368, 510);
                        $composer.r(false);
                    } else if (y2.j_2.a(command, "replace")) {
                        $composer.Z(850918673);
                        K.u2_2.b("현재 목표를 다음 목표로 교체할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        AppUtils.ChatMessage(goalState.objective, $composer, 0);
                        K.v1_2.b(new GoalCommandLambda(controller, summary, goalState, 1), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda3, $composer, 805306368, 510);
                        $composer.r(false);
                    } else if (goal != null && !y2.j_2.a(command, "edit")) {
                        $composer.Z(851625380);
                        K.v1_2.h(new GoalClearLambda(controller, summary, 1), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda5, $composer, 805306368, 510);
                        String status = goal.status;
                        // An "active" status shows the lambda6 button. Any status other than
                        // "active" or "complete" shows the lambda7 button, and "complete" shows
                        // neither.
                        if (y2.j_2.a(status, "active")) {
                            $composer.Z(-388166461);
                            K.v1_2.h(new GoalClearLambda(controller, summary, 2), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda6, $composer, 805306368, 510);
                            $composer.r(false);
                        } else {
                            if (!y2.j_2.a(status, "complete")) {
                                $composer.Z(-388162398);
                                K.v1_2.h(new GoalClearLambda(controller, summary, 3), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda7, $composer, 805306368, 510);
                            } else {
                                // The "complete" case opens an empty group, so the shared r(false)
                                // below always has a group to close.
                                $composer.Z(851937705);
                            }
                            $composer.r(false);
                        }
                        ThreadActionController confirmTarget = (ThreadActionController) extra;
                        K.v1_2.h(new ConfirmClearFunctionRef(0, confirmTarget, ThreadActionController.class, "confirmClear", "confirmClear()V", 0, 21), null, false, null, null, null, null, null, null, GoalComposableSingletons.lambda8, $composer, 805306368, 510);
                        $composer.r(false);
                    } else {
                        $composer.Z(851191721);
                        N.c0_2 draftGoalObjective = (N.c0_2) callback;
                        String requiredText = (String) draftGoalObjective.getValue();
                        $composer.Z(-388182457);
                        boolean setDraftGoalObjective = $composer.g(draftGoalObjective);
                        Object stateRef = $composer.O();
                        // The setter is cached for as long as the same draft holder is passed in.
                        if (setDraftGoalObjective || stateRef == N.m_2.a) {
                            stateRef = new StateSetterLambda(draftGoalObjective, 13);
                            $composer.j0(stateRef);
                        }
                        x2.c_2 onValueChange = (x2.c_2) stateRef;
                        $composer.r(false);
                        Z.q_2 weighted = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0F);
                        V.b_2 label = GoalComposableSingletons.lambda4;
                        N.U0 draft = draftGoalObjective;
                        K.i1_2.a(requiredText, onValueChange, weighted, false, false, null, label, null, null, null, null, null, null, false,
                                null, null, null, false, 6, 0, null, null, null, $composer, 1573248, 100663296, 0, 8126392);
                        // Submitting is disabled whenever G2.h_2.h0 returns true for the current
                        // draft text.
                        boolean canSubmit = !G2.h_2.h0((String) draft.getValue());
                        K.v1_2.b(new CallbackAction(controller, goal, summary, draft, 9), null, canSubmit, null, null, null, null, null, null,
                                V.c_2.b(-280822059, new ComposeLambda(8, goal), $composer), $composer, 805306368, 506);
                        $composer.r(false);
                    }
                }
                return k2.z_2.a;
            }
            case 2: {
                w.c_2 $this$item = (w.c_2) $this$Row;
                N.q_2 $composer = (N.q_2) composer;
                int $dirty1 = ((Number) $changed).intValue();
                y2.j_2.e($this$item, "$this$item");
                if (($dirty1 & 0x51) == 0x10 && $composer.D()) {
                    $composer.T();
                } else {
                    TrackedTask task = (TrackedTask) items;
                    String title = task.title;
                    N.V0_2 typography = K.A2_2.a;
                    G0.M_2 titleStyle = ((K.z2_2) $composer.l(typography)).h;
                    K.u2_2.b(title, null, 0L, 0L, null, L0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            $composer, 196608, 0, 65502);
                    // Plain string concatenation is used, so a null subtitle or detail appears as
                    // the text "null".
                    String subtitle = task.subtitle + " · " + task.detail;
                    G0.M_2 bodyStyle = ((K.z2_2) $composer.l(typography)).l;
                    K.u2_2.b(subtitle, null, ((K.L_2) state).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, $composer, 0, 0, 65530);
                    $composer.Z(1930839675);
                    x2.c_2 listener = (x2.c_2) model;
                    boolean onPrimary = $composer.g(listener) | $composer.g(task);
                    Object remembered = $composer.O();
                    // The click action is keyed on both the listener and the task, so each row
                    // keeps the handler for its own task.
                    if (onPrimary || remembered == N.m_2.a) {
                        ConsultationCompanionHolder holder = (ConsultationCompanionHolder) listener;
                        remembered = new ActionInvoker(holder, task, 2);
                        $composer.j0(remembered);
                    }
                    x2.a_2 onClick = (x2.a_2) remembered;
                    $composer.r(false);
                    K.v1_2.h(onClick, null, false, null, null, null, null, null, null, TaskComposableSingletons.lambda10, $composer, 805306368, 510);
                    $composer.Z(1930841370);
                    String reason = (String) callback;
                    // Reason actions appear only when both the reason text and its handler are
                    // non-null.
                    if (reason != null) {
                        x2.g_2 onReason = (x2.g_2) extra;
                        if (onReason != null) {
                            AppUtilKt.ReasonActions(task, reason, onReason, $composer, 512);
                        }
                    }
                    $composer.r(false);
                    K.v1_2.e(null, 0.0F, 0L, $composer, 0, 7);
                }
                return k2.z_2.a;
            }
            default: {
                v.y_2 $this$ModalDrawerSheet = (v.y_2) $this$Row;
                N.q_2 $composer = (N.q_2) composer;
                int $dirty1 = ((Number) $changed).intValue();
                y2.j_2.e($this$ModalDrawerSheet, "$this$ModalDrawerSheet");
                if (($dirty1 & 0x51) == 0x10 && $composer.D()) {
                    $composer.T();
                } else {
                    Z.n_2 companion = Z.n_2.b;
                    FillElement fillAll = androidx.compose.foundation.layout.c_2.c;
                    float spacing = 12;
                    Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(fillAll, 16, spacing);
                    v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    N.o0_2 localMap = $composer.n();
                    Z.q_2 materialized = Z.a_2.d($composer, columnModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Nodes can only be emitted when the applier is an N.e_2. Any other applier
                    // ends here through N.d_2.K().
                    boolean validApplier = $composer.a instanceof N.e_2;
                    if (!validApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    $composer.d0();
                    // When O_3 is true, a new node is created from nodeFactory. Otherwise the
                    // existing node is reused through m0().
                    if ($composer.O_3) {
                        $composer.m(nodeFactory);
                    } else {
                        $composer.m0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.W($composer, columnPolicy, setMeasurePolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.W($composer, localMap, setLocalMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The key hash is written when inserting, or when it differs from the stored
                    // value. Unchanged hashes are not rewritten.
                    if ($composer.O_3 || !y2.j_2.a($composer.O(), compositeKeyHash)) {
                        p.u_2.d(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.W($composer, materialized, setModifier);
                    float paddingStart = 8;
                    Z.q_2 titlePadding = androidx.compose.foundation.layout.a_2.k(companion, paddingStart, 0.0F, 0.0F, 0.0F, 14);
                    N.V0_2 typography = K.A2_2.a;
                    G0.M_2 titleStyle = ((K.z2_2) $composer.l(typography)).f;
                    L0.k_2 titleWeight = L0.k_2.n;
                    K.L_2 colors = ThemeDefaults.colorScheme;
                    K.u2_2.b("최근 대화", titlePadding, colors.q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, $composer, 196662, 0, 65496);
                    v.g_2.b($composer, androidx.compose.foundation.layout.c_2.d(companion, spacing));
                    $composer.Z(-703869096);
                    ConversationState conversationState = (ConversationState) state;
                    // Failed accounts are listed only after a Ready load, and only when at least
                    // one account failed.
                    if (conversationState.loadState == LoadState.Ready && !conversationState.failedAccounts.isEmpty()) {
                        String hidden = "조회하지 못한 계정 · "
                                .concat(l2.l_2.F0(conversationState.failedAccounts, null, null, null, null, 63));
                        K.u2_2.b(hidden, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 0, 0, 131070);
                    }
                    $composer.r(false);
                    $composer.Z(-703862082);
                    // The failure row is a full row node. It is closed by r(true) rather than
                    // r(false).
                    if (conversationState.loadState == LoadState.Failed) {
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                        v.o0_2 rowPolicy = v.m0_2.b(v.n_2.g(paddingStart), Z.b_2.t, $composer, 54);
                        int rowKeyHash = $composer.P;
                        N.o0_2 rowLocalMap = $composer.n();
                        Z.q_2 rowMaterialized = Z.a_2.d($composer, rowModifier);
                        if (!validApplier) {
                            N.d_2.K();
                            throw null;
                        }
                        $composer.d0();
                        if ($composer.O_3) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.m0();
                        }
                        N.d_2.W($composer, rowPolicy, setMeasurePolicy);
                        N.d_2.W($composer, rowLocalMap, setLocalMap);
                        if ($composer.O_3 || !y2.j_2.a($composer.O(), rowKeyHash)) {
                            p.u_2.d(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                        }
                        N.d_2.W($composer, rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight 1.0; must be greater than zero".toString();
                            throw new IllegalArgumentException(message);
                        }
                        float weight = h3.l_2.G(1.0F, Float.MAX_VALUE);
                        LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                        G0.M_2 messageStyle = ((K.z2_2) $composer.l(typography)).k;
                        K.u2_2.b("최근 대화를 불러오지 못했습니다.",
                                weightElement, colors.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                                $composer, 6, 0, 65528);
                        // Retry is disabled while a refresh is already running.
                        boolean canRetry = !conversationState.refreshing;
                        V.b_2 retryLabel = ComposableSingletons.lambda1;
                        K.v1_2.h((x2.a_2) callback, null, canRetry, null, null, null, null, null, null, retryLabel, $composer, 805306368,
                                506);
                        $composer.r(true);
                    }
                    $composer.r(false);
                    // The zone and today's date are read once per pass and shared by every list
                    // item, so all rows use the same "today".
                    ZoneId zoneId = ZoneId.systemDefault();
                    LocalDate today = LocalDate.now(zoneId);
                    Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                    if (!(1.0F > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    float listWeight = h3.l_2.G(1.0F, Float.MAX_VALUE);
                    Z.q_2 weightedList = listModifier.e(new LayoutWeightElement(listWeight, true));
                    float itemSpacing = 2;
                    v.k_2 arrangement = v.n_2.g(itemSpacing);
                    float noPadding = 0;
                    // The list has 2 units of vertical padding and item spacing, and no horizontal
                    // padding.
                    v.h0_2 contentPadding = new v.h0_2(noPadding, itemSpacing, noPadding, itemSpacing);
                    N.c0_2 menuState = (N.c0_2) extra;
                    MultiLambda onSelect = (MultiLambda) model;
                    p0.c_2.a(weightedList, null, contentPadding, false, arrangement, null, null, false,
                            new ListContentLambda(conversationState, onSelect, menuState, today, zoneId, 6), $composer, 24960, 234);
                    v.g_2.b($composer, androidx.compose.foundation.layout.c_2.d(companion, paddingStart));
                    Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                    A.d_2 shape = ((K.F1_2) $composer.l(K.G1_2.a)).c;
                    V.b_2 buttonContent = ComposableSingletons.lambda2;
                    K.d2_2.b((x2.a_2) items, buttonModifier, false, shape, colors.I, 0L, 0.0F, 0.0F, null, null, buttonContent, $composer, 48, 996);
                    // This closes the column node opened at the top of this branch.
                    $composer.r(true);
                }
                return k2.z_2.a;
            }
        }
    }
}
