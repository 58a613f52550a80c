package app.chat;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.MutableState;

import app.common.ActionCallback;
import app.ui.ActionContinuation;
import app.common.StateAction;
import app.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Content of a FlowRow. It is invoked with the row scope, the composer and an int of change flags,
 * and always returns Unit.
 */
public final class ModelSettingsContent extends Lambda implements Function3 {
    public final ChatUiState uiState;
    public final List options;
    public final Function1 openState;
    public final y0.M0_2 scope;
    public final Function1 modeState;
    public final Function2 header;
    public final e0.o_2 navController;
    public final Function1 goalState;
    public final MutableState modelEnabled;
    public final MutableState detailsVisible;
    public final MutableState advancedVisible;
    public final Function1 extraState;
    public final Function1 toggleState;

    public ModelSettingsContent(ChatUiState chatUiState, ArrayList list, ActionCallback actionCallback, y0.M0_2 scope, ActionCallback actionCallback2, V.b_2 header, e0.o_2 navController, ActionCallback actionCallback3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ActionCallback actionCallback4, ActionCallback actionCallback5) {
        super(3);
        this.uiState = chatUiState;
        this.options = list;
        this.openState = actionCallback;
        this.scope = scope;
        this.modeState = actionCallback2;
        this.header = header;
        this.navController = navController;
        this.goalState = actionCallback3;
        this.modelEnabled = mutableState;
        this.detailsVisible = mutableState2;
        this.advancedVisible = mutableState3;
        this.extraState = actionCallback4;
        this.toggleState = actionCallback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.T_2 flowRowScope = (v.T_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When no change bits are passed for the scope, they come from composer.g(flowRowScope): 4
        // if it changed, 2 if not. The body is replaced by composer.T() only when the masked flags
        // equal 18 and composer.D() is true.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.g(flowRowScope) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.D()) {
            composer.T();
        } else {
            ChatUiState uiState = this.uiState;
            boolean voiceIdle;
            // Voice counts as idle only with no recording, no transcription and no pending voice
            // review. This gates the slash button and is also passed to the dropdown.
            if (!uiState.isVoiceRecording && !uiState.isVoiceTranscribing && uiState.voiceReview == null) {
                voiceIdle = true;
            } else {
                voiceIdle = false;
            }
            // The slash button needs idle voice plus either empty composer text or a non-null
            // options list.
            boolean slashEnabled = voiceIdle && (uiState.getComposerText().length() == 0 || this.options != null);
            composer.Z(1693323999);
            Function1 openState = this.openState;
            boolean openChanged = composer.g(openState);
            y0.M0_2 scope = this.scope;
            boolean openInputsChanged = openChanged | composer.g(scope);
            Object openAction = composer.O();
            N.X_2 empty = N.m_2.a;
            // The open action is rebuilt only when openState or scope changed, or when nothing is
            // stored yet. navController is not a key, so it is captured only at rebuild time.
            if (openInputsChanged || openAction == empty) {
                e0.o_2 navController = this.navController;
                ActionCallback openCallback = (ActionCallback) openState;
                openAction = new ActionContinuation(openCallback, navController, scope, 12);
                composer.j0(openAction);
            }
            Function0 onSlashClick = (Function0) openAction;
            composer.r(false);
            A2.a_2.a("/", onSlashClick, null, null, slashEnabled, null, null, "슬래시 명령 열기", composer, 12582918,
                    108);
            composer.Z(1693329973);
            ChatSession session = uiState.session;
            boolean planMode = Intrinsics.areEqual(session.collaborationMode, "plan");
            Function1 modeState = this.modeState;
            // The Plan chip exists only while collaborationMode equals "plan"; its action goes to
            // modeState.
            if (planMode) {
                composer.Z(1693334157);
                boolean modeChanged = composer.g(modeState);
                Object planAction = composer.O();
                if (modeChanged || planAction == empty) {
                    ActionCallback planCallback = (ActionCallback) modeState;
                    planAction = new DefaultCommandLambda(1, planCallback);
                    composer.j0(planAction);
                }
                Function0 onPlanClick = (Function0) planAction;
                composer.r(false);
                A2.a_2.a("Plan", onPlanClick, null, null, false, null, null, "Default 모드로 전환", composer,
                        12582918, 124);
            }
            composer.r(false);
            Integer zero = 0;
            this.header.invoke(composer, zero);
            ThreadViewDto threadView = uiState.threadView;
            ThreadGoalDto goal;
            // A goal is shown only when the thread view belongs to the active thread and its goal
            // state has the session's message scope. Any mismatch or null leaves goal null and
            // hides the chip.
            if (threadView != null) {
                ThreadViewDto activeView;
                if (Intrinsics.areEqual(threadView.thread.id, uiState.activeThreadId)) {
                    activeView = threadView;
                } else {
                    activeView = null;
                }
                if (activeView != null) {
                    GoalStateDto goalState = activeView.goalState;
                    if (goalState != null) {
                        if (!Intrinsics.areEqual(goalState.scope, session.messageScope)) {
                            goalState = null;
                        }
                        if (goalState != null) {
                            goal = goalState.goal;
                        } else {
                            goal = null;
                        }
                    } else {
                        goal = null;
                    }
                } else {
                    goal = null;
                }
            } else {
                goal = null;
            }
            composer.Z(1693341692);
            if (goal != null) {
                // The label is the fixed prefix followed by the localized goal.status.
                String goalLabel = "목표 · ".concat(AppUtils.localizeStatus(goal.status));
                composer.Z(1138727839);
                Function1 goalState = this.goalState;
                boolean goalChanged = composer.g(goalState);
                Object goalAction = composer.O();
                if (goalChanged || goalAction == empty) {
                    ActionCallback goalCallback = (ActionCallback) goalState;
                    goalAction = new DefaultCommandLambda(2, goalCallback);
                    composer.j0(goalAction);
                }
                Function0 onGoalClick = (Function0) goalAction;
                composer.r(false);
                A2.a_2.a(goalLabel, onGoalClick, null, null, false, null, null, null, composer, 0, 252);
            }
            composer.r(false);
            v.U_2 rowScope = (v.U_2) flowRowScope;
            VerticalAlignElement element = new VerticalAlignElement();
            Z.i_2 alignment = Z.b_2.j;
            v0.J_2 measurePolicy = v.r_2.e(alignment, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.q_2 modifier = Z.a_2.d(composer, element);
            x0.k_2.h.getClass();
            x0.i_2 nodeConstructor = x0.j_2.b;
            // The applier type is checked once here; the second box below reuses this result.
            boolean validApplier = composer.a instanceof N.e_2;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            // composer.O_3 chooses between composer.m with the node constructor and composer.m0;
            // the writes below follow in either case.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, measurePolicy, x0.j_2.f);
            N.d_2.W(composer, localMap, x0.j_2.e);
            x0.h_2 setKeyHash = x0.j_2.g;
            // The key hash is written only on the composer.O_3 path or when the stored value
            // differs from keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), keyHash)) {
                p.u_2.d(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.W(composer, modifier, x0.j_2.d);
            String modelName = session.model;
            // The model name falls back from session.model to a value taken from availableModels,
            // then to the literal "모델" when that is also null.
            if (modelName == null) {
                modelName = (String) l2.l_2.B0(session.availableModels);
                if (modelName == null) {
                    modelName = "모델";
                }
            }
            String trimmedName = G2.h_2.p0(modelName, "gpt-");
            String[] delimiters = {"-"};
            String delimiter = delimiters[0];
            List parts;
            // The delimiter is always "-", so this branch never runs.
            if (delimiter.length() == 0) {
                F2.k_2 ranges = G2.h_2.n0(trimmedName, delimiters, false, 0);
                int capacity = l2.n_2.t0(new F2.o_2(0, ranges), 10);
                ArrayList pieces = new ArrayList<>(capacity);
                parts = pieces;
                for (Iterator rangeIterator = ranges.iterator(); rangeIterator.hasNext();) {
                    D2.d_2 range = (D2.d_2) rangeIterator.next();
                    pieces.add(G2.h_2.x0(trimmedName, range));
                }
            } else {
                parts = G2.h_2.t0(0, trimmedName, delimiter, false);
            }
            // Blank pieces are dropped before the rest are joined with single spaces.
            ArrayList nonBlankParts = new ArrayList<>();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                Object part = iterator.next();
                if (!G2.h_2.h0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String joinedName = l2.l_2.F0(nonBlankParts, " ", null, null, ModelNameLambdas.partFormatter, 30);
            // An all-blank result falls back to "Codex", so the chip never shows an empty model
            // label.
            String modelLabel = G2.h_2.h0(joinedName) ? "Codex" : joinedName;
            String effortLabel = p0.d_2.Z(session.reasoningEffort);
            // Parts are joined with " · "; "Fast" is supplied only when fastMode is set.
            String chipLabel = l2.l_2.F0(l2.m_2.q0(new String[]{modelLabel, effortLabel, session.fastMode ? "Fast" : null}), " · ", null, null, null,
                    62);
            m0.d_2 textStyle = p0.d_2.e0();
            Z.q_2 chipModifier = androidx.compose.foundation.layout.c_2.o(Z.n_2.b, 0.0F, 190, 1);
            composer.Z(1138747307);
            Object openMenuAction = composer.O();
            MutableState modelEnabled = this.modelEnabled;
            // This action has no change keys, so it is built once and always targets the same
            // modelEnabled state.
            if (openMenuAction == empty) {
                openMenuAction = new StateAction(modelEnabled, 10);
                composer.j0(openMenuAction);
            }
            Function0 onModelClick = (Function0) openMenuAction;
            composer.r(false);
            A2.a_2.a(chipLabel, onModelClick, chipModifier, null, false, null, textStyle, "모델 및 응답 설정", composer, 12583344,
                    56);
            // The first menu's expansion is read from modelEnabled, the same state the chip action
            // and the dismiss action are built on.
            boolean menuExpanded = (Boolean) modelEnabled.getValue();
            composer.Z(1138750636);
            Object dismissMenuAction = composer.O();
            if (dismissMenuAction == empty) {
                dismissMenuAction = new StateAction(modelEnabled, 11);
                composer.j0(dismissMenuAction);
            }
            Function0 onMenuDismiss = (Function0) dismissMenuAction;
            composer.r(false);
            K.L_2 colorScheme = ThemeDefaults.colorScheme;
            long menuColor = colorScheme.p_3;
            ActionCallback modeCallback = (ActionCallback) modeState;
            ActionCallback extraCallback = (ActionCallback) this.extraState;
            MutableState detailsVisible = this.detailsVisible;
            MutableState advancedVisible = this.advancedVisible;
            K.p_2.a(menuExpanded, onMenuDismiss, null, 0L, null, null, null, menuColor, 0.0F, 0.0F, null,
                    V.c_2.b(398428436, new DropdownMenuContent(detailsVisible, uiState, voiceIdle, modeCallback, modelLabel, modelEnabled, effortLabel, advancedVisible, extraCallback), composer), composer, 48, 48, 1916);
            // The advanced menu is driven by advancedVisible in the same way. Both menus take
            // colorScheme.p_3 as their color.
            boolean advancedExpanded = (Boolean) advancedVisible.getValue();
            composer.Z(1138791214);
            Object dismissAdvancedAction = composer.O();
            if (dismissAdvancedAction == empty) {
                dismissAdvancedAction = new StateAction(advancedVisible, 12);
                composer.j0(dismissAdvancedAction);
            }
            Function0 onAdvancedDismiss = (Function0) dismissAdvancedAction;
            composer.r(false);
            ActionCallback toggleCallback = (ActionCallback) this.toggleState;
            V.b_2 advancedContent = V.c_2.b(383420349, new ScreenContentLambda(uiState, toggleCallback, advancedVisible, 2), composer);
            long advancedColor = colorScheme.p_3;
            K.p_2.a(advancedExpanded, onAdvancedDismiss, null, 0L, null, null, null, advancedColor, 0.0F, 0.0F, null, advancedContent, composer, 48, 48, 1916);
            // Closes the first box before the next child and the second box are emitted.
            composer.r(true);
            v.g_2.b(composer, rowScope.a(true));
            VerticalAlignElement threadElement = new VerticalAlignElement();
            v0.J_2 threadMeasurePolicy = v.r_2.e(alignment, false);
            int threadKeyHash = composer.P;
            N.o0_2 threadLocalMap = composer.n();
            Z.q_2 threadModifier = Z.a_2.d(composer, threadElement);
            x0.k_2.h.getClass();
            x0.i_2 threadNodeConstructor = x0.j_2.b;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(threadNodeConstructor);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, threadMeasurePolicy, x0.j_2.f);
            N.d_2.W(composer, threadLocalMap, x0.j_2.e);
            x0.h_2 setThreadKeyHash = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), threadKeyHash)) {
                p.u_2.d(threadKeyHash, composer, threadKeyHash, setThreadKeyHash);
            }
            N.d_2.W(composer, threadModifier, x0.j_2.d);
            // With no thread view, the thread argument is null.
            p0.d_2.J(threadView != null ? threadView.thread : null, composer, 0);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
