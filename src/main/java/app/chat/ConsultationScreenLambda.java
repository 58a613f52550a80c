/*
 * A single Function3 class whose kind field picks one of four composable bodies. Case 0 draws a
 * flow row of command buttons. Case 1 draws the goal dialog's content. Case 2 draws one
 * tracked-task item in a lazy list. The default case draws the recent-conversations drawer sheet.
 * Five fields typed Object hold the captured values; each case casts them to what it needs, and
 * the three constructors map their arguments onto those fields in different ways. Every body
 * starts with the same skip guard and returns Unit.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.core.AppUtils;
import app.core2.AppUtilKt;
import app.rules.ConversationRules;
import app.ui.ActionContinuation;
import app.ui.CallbackAction;
import app.ui.ComposeLambda;
import app.ui.HashHelper;
import app.ui.KeyFocusActionHandler;
import app.ui.ListContentLambda;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ConsultationScreenLambda extends Lambda implements Function3 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * The five capture fields below mean different things per kind; a constructor argument stored
     * in the wrong field only fails at invoke time, through a ClassCastException in the cast.
     */
    public final Object state;
    public final Object items;
    public final Object callback;
    public final Object model;
    public final Object extra;

    /**
     * Fixes kind to 3, which feeds the default drawer branch. That branch casts state to
     * ChatUiState, items to the Function0 that the bottom Surface calls on click, callback to the
     * retry Function0, model to the list's selection Function1, and extra to the menu
     * MutableState.
     */
    public ConsultationScreenLambda(ChatUiState activeThread, ActionContinuation conversationState, ViewModelAction onClose,
        Function1 onSend, MutableState draftState) {
        // Arity three matches invoke's three arguments: the receiver scope, the Composer and the
        // changed bits.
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
     * callback. Case 1 casts items to the goal panel's ThreadActionState, state to its ThreadGoalDto,
     * model to the server's GoalStateDto, callback to the draft objective and extra to the
     * ThreadActionController.
     */
    public ConsultationScreenLambda(Object goalState, Object goal, Object activitySummary,
        Object onCancel, Object draftGoalObjective, int $i) {
        super(3);
        // Any kind other than 0, 1 or 2 also lands in the default branch, which would then cast
        // these fields the way the drawer expects.
        this.kind = $i;
        this.items = goalState;
        this.state = goal;
        this.model = activitySummary;
        this.callback = onCancel;
        this.extra = draftGoalObjective;
    }

    /**
     * Fixes kind to 0. Case 0 casts items to List<String>, state to ChatUiState, model and
     * callback to the two KeyFocusActionHandlers, and extra to SoftwareKeyboardController.
     */
    public ConsultationScreenLambda(List flags, ChatUiState conversation,
        KeyFocusActionHandler onCommand,
        SoftwareKeyboardController onCancel,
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
    public final Object invoke(Object $this$Row, Object composer, Object $changed) {
        // Each branch casts the untyped arguments to its receiver scope, the Composer and the
        // changed bits, then applies the skip guard before drawing anything.
        switch (kind) {
            case 0: {
                FlowRowScope $this$FlowRow = (FlowRowScope) $this$Row;
                Composer $composer = (Composer) composer;
                int $dirty1 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // The body is skipped through skipToGroupEnd() only when the changed bits masked with 0x51
                // equal 0x10 and getSkipping() returns true. Every branch below repeats this guard.
                if (($dirty1 & 0x51) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // One TextButton is drawn per command string, in list order; an empty list
                    // draws nothing.
                    for (String command : (List<String>) items) {
                        // enabled depends only on the conversation state, so every button in the
                        // row shares the same value.
                        boolean enabled = ConversationRules.canSendCommand((ChatUiState) state);
                        // The replace group around the remember step gives each loop iteration its
                        // own slot for the stored action.
                        $composer.startReplaceGroup(1138821775);
                        Function1 onCommand = (Function1) model;
                        boolean changedCommand = $composer.changed(onCommand);
                        SoftwareKeyboardController onCancel = (SoftwareKeyboardController) extra;
                        boolean changedAny = changedCommand | $composer.changed(onCancel);
                        Function1 onChanged = (Function1) callback;
                        // The flags are joined with | rather than ||, so every changed() call runs
                        // on every pass. Each call checks and records its value in its own slot,
                        // and skipping one would shift every slot read after it.
                        boolean cancel = changedAny | $composer.changed(onChanged) | $composer.changed(command);
                        Object remembered = $composer.rememberedValue();
                        // The action is rebuilt when any input changed or when the stored slot
                        // equals Composer.Companion.getEmpty(). Otherwise the action stored by updateRememberedValue on an earlier pass is
                        // reused.
                        if (cancel || remembered == Composer.Companion.getEmpty()) {
                            KeyFocusActionHandler commandHandler = (KeyFocusActionHandler) onCommand;
                            KeyFocusActionHandler changedHandler = (KeyFocusActionHandler) onChanged;
                            // The action captures both handlers, the keyboard controller and this
                            // command, so a click acts on the command whose button was pressed.
                            CallbackAction action = new CallbackAction(commandHandler, onCancel, changedHandler, command, 6);
                            $composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        Function0 onClick = (Function0) remembered;
                        $composer.endReplaceGroup();
                        // Mask 506 leaves the enabled slot explicit, so the computed enabled value
                        // takes effect; the label is a remembered LabelContent for this command.
                        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1636840167, true, new LabelContent(command, 5), $composer, 54), $composer, 805306368, 506);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope $this$ControlDialog = (ColumnScope) $this$Row;
                Composer $composer = (Composer) composer;
                int $dirty1 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$ControlDialog, "$this$ControlDialog");
                if (($dirty1 & 0x51) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ThreadActionState goalState = (ThreadActionState) items;
                    // An error adds a message in the theme's error color and a refresh button,
                    // which stays disabled while the state is busy.
                    String error = goalState.getError();
                    $composer.startReplaceGroup(-388227667);
                    boolean loading = goalState.getBusy();
                    ThreadActionController controller = (ThreadActionController) extra;
                    GoalStateDto summary = (GoalStateDto) model;
                    if (error != null) {
                        AppText.Text(error, null, Bridges.getError(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        ButtonKt.TextButton(new McpActionLambda(controller, summary, goalState, 0), null, !loading, null, null, null, null, null, null, DialogActionContent.refreshGoal, $composer, 805306368, 506);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-388220334);
                    // The panel's mode ("view", "edit") and the confirmation it asks for ("clear",
                    // "replace") decide the controls below.
                    String command = goalState.getMode();
                    String confirmation = goalState.getConfirmation();
                    ThreadGoalDto goal = (ThreadGoalDto) state;
                    if (goal != null) {
                        // The status line joins its label with AppUtils.localizeStatus applied to
                        // the goal status.
                        AppText.Text("상태  ".concat(AppUtils.localizeStatus(goal.status)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                        $composer.startReplaceGroup(-388217904);
                        // In edit mode, an objective that GoalCommandParser.isLongText reports as
                        // long is not rendered here; in every other case the objective is shown as
                        // Markdown.
                        boolean longText = Intrinsics.areEqual(command, "edit") && GoalCommandParser.isLongText(goal.objective);
                        if (!longText) {
                            MarkdownKt.Markdown(goal.objective, $composer, 0);
                        }
                        $composer.endReplaceGroup();
                        // getIntegerInstance uses the default locale's grouping, so in an English
                        // locale 1234567 tokens would read 1,234,567.
                        NumberFormat compactNumber = NumberFormat.getIntegerInstance();
                        Number budget = goal.tokenBudget;
                        // A null token budget leaves budgetText empty, so the line shows only the
                        // used count. Otherwise HashHelper.joinPair builds the budget part from
                        // the separator and the formatted budget.
                        String budgetText = budget != null ? HashHelper.joinPair(" / ", compactNumber.format(budget.longValue())) : null;
                        if (budgetText == null) {
                            budgetText = "";
                        }
                        AppText.Text(HashHelper.joinWithLabel("사용 토큰  ", compactNumber.format(goal.tokensUsed), budgetText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                        AppText.Text(HashHelper.joinPair("경과 시간  ", AppUtils.formatElapsed(goal.timeUsedSeconds)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    }
                    $composer.endReplaceGroup();
                    // Only the first matching branch draws. The order is: busy, then no summary,
                    // then not writable, then a pending clear or replace confirmation, then the
                    // view buttons, and the editor last.
                    if (loading) {
                        $composer.startReplaceGroup(-388204307);
                        AppText.Text("Codex에 확인 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.endReplaceGroup();
                    } else if (summary == null) {
                        // With no summary an empty group is still opened and closed, so every
                        // branch keeps the same group shape.
                        $composer.startReplaceGroup(-388202723);
                        $composer.endReplaceGroup();
                    } else if (!summary.writable) {
                        $composer.startReplaceGroup(-388201539);
                        AppText.Text("목표를 변경하려면 이 대화의 계정을 선택해 주세요.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(confirmation, "clear")) {
                        $composer.startReplaceGroup(850731030);
                        AppText.Text("이 대화의 목표를 제거할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        // Mask 510 marks enabled as defaulted, so the false passed here is ignored
                        // and the button uses the default value.
                        ButtonKt.Button(new SessionActionLambda(controller, summary, 0), null, false, null, null, null, null, null, null, DialogActionContent.confirmGoalRemoval, $composer, 805306368, 510);
                        $composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(confirmation, "replace")) {
                        $composer.startReplaceGroup(850918673);
                        AppText.Text("현재 목표를 다음 목표로 교체할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        // The pending replacement comes from getPendingAction and is shown above
                        // the replace-and-start button.
                        MarkdownKt.Markdown(goalState.getPendingAction(), $composer, 0);
                        ButtonKt.Button(new McpActionLambda(controller, summary, goalState, 1), null, false, null, null, null, null, null, null, DialogActionContent.replaceAndStart, $composer, 805306368, 510);
                        $composer.endReplaceGroup();
                    } else if (goal != null && !Intrinsics.areEqual(command, "edit")) {
                        $composer.startReplaceGroup(851625380);
                        ButtonKt.TextButton(new SessionActionLambda(controller, summary, 1), null, false, null, null, null, null, null, null, DialogActionContent.editGoal, $composer, 805306368, 510);
                        String status = goal.status;
                        // Only "active" offers pause. Any other status except "complete" offers
                        // resume, and "complete" offers neither.
                        if (Intrinsics.areEqual(status, "active")) {
                            $composer.startReplaceGroup(-388166461);
                            ButtonKt.TextButton(new SessionActionLambda(controller, summary, 2), null, false, null, null, null, null, null, null, DialogActionContent.pause, $composer, 805306368, 510);
                            $composer.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(status, "complete")) {
                                $composer.startReplaceGroup(-388162398);
                                ButtonKt.TextButton(new SessionActionLambda(controller, summary, 3), null, false, null, null, null, null, null, null, DialogActionContent.resume, $composer, 805306368, 510);
                            } else {
                                // The "complete" case opens an empty group, so the shared endReplaceGroup()
                                // below always has a group to close.
                                $composer.startReplaceGroup(851937705);
                            }
                            $composer.endReplaceGroup();
                        }
                        ThreadActionController confirmTarget = (ThreadActionController) extra;
                        // The remove-goal button is a bound reference to confirmClear on the same
                        // controller object that extra held above.
                        ButtonKt.TextButton(new app.actions.ActionContinuation(0, confirmTarget, ThreadActionController.class, "confirmClear", "confirmClear()V", 0, 21), null, false, null, null, null, null, null, null, DialogActionContent.removeGoal, $composer, 805306368, 510);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(851191721);
                        // In this case callback is the MutableState that holds the draft
                        // objective, not a function.
                        MutableState draftGoalObjective = (MutableState) callback;
                        String requiredText = (String) draftGoalObjective.getValue();
                        $composer.startReplaceGroup(-388182457);
                        boolean setDraftGoalObjective = $composer.changed(draftGoalObjective);
                        Object stateRef = $composer.rememberedValue();
                        // The setter is rebuilt only when a different state object arrives, so
                        // typing into the field reuses the stored setter.
                        if (setDraftGoalObjective || stateRef == Composer.Companion.getEmpty()) {
                            stateRef = new StateSetterLambda(draftGoalObjective, 13);
                            $composer.updateRememberedValue(stateRef);
                        }
                        Function1 onValueChange = (Function1) stateRef;
                        $composer.endReplaceGroup();
                        Modifier weighted = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        ChatDialogContent label = ChatDialogContent.GOAL_CONTENT;
                        State draft = draftGoalObjective;
                        // The field shows the draft text, and onValueChange writes each edit back
                        // into draftGoalObjective.
                        OutlinedTextFieldKt.OutlinedTextField(requiredText, onValueChange, weighted, false, false, null, (Function2) label, null, null, null, null, null, null, false,
                                null, null, null, false, 6, 0, null, null, null, $composer, 1573248, 100663296, 0, 8126392);
                        // Submitting is disabled whenever StringsKt.isBlank returns true for the current
                        // draft text.
                        boolean canSubmit = !StringsKt.isBlank((String) draft.getValue());
                        // The submit action receives the goal, which can be null in this branch,
                        // together with the summary and the draft state.
                        ButtonKt.Button(new CallbackAction(controller, goal, summary, draft, 9), null, canSubmit, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-280822059, true, new ComposeLambda(8, goal), $composer, 54), $composer, 805306368, 506);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope $this$item = (LazyItemScope) $this$Row;
                Composer $composer = (Composer) composer;
                int $dirty1 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($dirty1 & 0x51) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // items holds this row's TrackedTask, and state holds the ColorScheme used to
                    // color the subtitle.
                    TrackedTask task = (TrackedTask) items;
                    String title = task.title;
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) $composer.consume(typography)).getTitleMedium();
                    // The title uses the theme's titleMedium style with semibold weight.
                    AppText.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            $composer, 196608, 0, 65502);
                    // Plain string concatenation is used, so a null project appears as the text
                    // "null".
                    String subtitle = task.project + " · " + task.statusDescription();
                    TextStyle bodyStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                    AppText.Text(subtitle, null, Bridges.getOnSurfaceVariant((ColorScheme) state), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, $composer, 0, 0, 65530);
                    $composer.startReplaceGroup(1930839675);
                    Function1 listener = (Function1) model;
                    // The click action is rebuilt when the listener or the task changes, so a
                    // reused slot never keeps an earlier task.
                    boolean onPrimary = $composer.changed(listener) | $composer.changed(task);
                    Object remembered = $composer.rememberedValue();
                    if (onPrimary || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionInvoker(listener, task, 2);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // Mask 510 leaves enabled at its default, so the false argument is not used
                    // here either.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, DialogActionContent.openThread, $composer, 805306368, 510);
                    $composer.startReplaceGroup(1930841370);
                    String reason = (String) callback;
                    // Reason actions appear only when both the reason text in callback and the
                    // Function4 in extra are non-null.
                    if (reason != null) {
                        Function4 onReason = (Function4) extra;
                        if (onReason != null) {
                            AppUtilKt.ReasonActions(task, reason, onReason, $composer, 512);
                        }
                    }
                    $composer.endReplaceGroup();
                    // A divider closes every item, the last one included.
                    Bridges.HorizontalDivider(null, 0.0F, 0L, $composer, 0, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope $this$ModalDrawerSheet = (ColumnScope) $this$Row;
                Composer $composer = (Composer) composer;
                int $dirty1 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$ModalDrawerSheet, "$this$ModalDrawerSheet");
                if (($dirty1 & 0x51) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // The drawer column fills the sheet and is padded through Bridges.padding with
                    // the values 16 and 12.
                    Modifier fillAll = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    float spacing = 12;
                    Modifier columnModifier = Bridges.padding(fillAll, 16, spacing);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before the node opens, then written into it below.
                    int compositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted when the applier is an Applier. Any other applier
                    // ends here through ComposablesKt.invalidApplier().
                    boolean validApplier = $composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // This startReusableNode is paired with the endNode() at the end of the
                    // branch.
                    $composer.startReusableNode();
                    // When getInserting() is true, a new node is created from nodeFactory. Otherwise the
                    // existing node is reused through useNode().
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Bridges.set($composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.set($composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the stored hash differs,
                    // so an unchanged node is not updated again.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); $composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Bridges.set($composer, materialized, setModifier);
                    // The value 8 serves as the title's start padding, the failure row's spacing
                    // and the spacer above the bottom button.
                    float paddingStart = 8;
                    Modifier titlePadding = Bridges.paddingDefault(companion, paddingStart, 0.0F, 0.0F, 0.0F, 14);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) $composer.consume(typography)).getHeadlineSmall();
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    ColorScheme colors = ThemeDefaults.colorScheme;
                    // The header uses headlineSmall with semibold weight and the onSurface color.
                    AppText.Text("최근 대화", titlePadding, Bridges.getOnSurface(colors), 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, $composer, 196662, 0, 65496);
                    // A spacer of 12 separates the header from the rest of the column.
                    SpacerKt.Spacer(Bridges.height(companion, spacing), $composer, 0);
                    $composer.startReplaceGroup(-703869096);
                    ChatUiState conversationState = (ChatUiState) state;
                    // The unavailable-accounts line appears only when the list has loaded and at
                    // least one account failed. joinToString with limit -1 lists every name, so
                    // ["a", "b"] gives "a, b".
                    if (conversationState.threadListStatus == LoadState.Ready && !conversationState.unavailableAccounts.isEmpty()) {
                        String hidden = "조회하지 못한 계정 · "
                                .concat(CollectionsKt.joinToString(conversationState.unavailableAccounts, ", ", "", "", -1, "...", null));
                        AppText.Text(hidden, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 0, 0, 131070);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-703862082);
                    // The failure row is a full row node. It is closed by endNode() rather than
                    // endReplaceGroup().
                    if (conversationState.threadListStatus == LoadState.Failed) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(paddingStart), Alignment.Companion.getCenterVertically(), $composer, 54);
                        int rowKeyHash = $composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Bridges.set($composer, rowPolicy, setMeasurePolicy);
                        Bridges.set($composer, rowLocalMap, setLocalMap);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                            $composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); $composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        Bridges.set($composer, rowMaterialized, setModifier);
                        // The weight must be positive; with the constant 1.0 this check passes and
                        // the message gets weight 1.
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight 1.0; must be greater than zero".toString();
                            throw new IllegalArgumentException(message);
                        }
                        float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                        // With fill set to true, the message takes the row width left over after
                        // the retry button.
                        LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                        TextStyle messageStyle = ((Typography) $composer.consume(typography)).getBodyMedium();
                        AppText.Text("최근 대화를 불러오지 못했습니다.",
                                weightElement, Bridges.getError(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                                $composer, 6, 0, 65528);
                        // Retry is disabled while the state is loading, and its click action is
                        // callback cast to Function0.
                        boolean canRetry = !conversationState.isLoading;
                        ComposableLambdaImpl retryLabel = ComposableSingletons4.lambda1;
                        ButtonKt.TextButton((Function0) callback, null, canRetry, null, null, null, null, null, null, (Function3) retryLabel, $composer, 805306368,
                                506);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    // The system zone, and today's date in that zone, are computed once per pass
                    // and handed to ListContentLambda.
                    ZoneId zoneId = ZoneId.systemDefault();
                    LocalDate today = LocalDate.now(zoneId);
                    Modifier listModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    if (!(1.0F > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    float listWeight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                    // Weight 1 lets the list take the height left between the header and the
                    // bottom button.
                    Modifier weightedList = listModifier.then(new LayoutWeightElement(listWeight, true));
                    float itemSpacing = 2;
                    Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(itemSpacing);
                    float noPadding = 0;
                    // PaddingValuesImpl receives zero, 2, zero and 2 in that order, using the same
                    // 2 as the spacing between items.
                    PaddingValues contentPadding = Bridges.PaddingValuesImpl(noPadding, itemSpacing, noPadding, itemSpacing);
                    MutableState menuState = (MutableState) extra;
                    Function1 onSelect = (Function1) model;
                    // The rows come from ListContentLambda, which gets the conversation state, the
                    // selection callback from model and the menu state from extra.
                    LazyDslKt.LazyColumn(weightedList, null, contentPadding, false, arrangement, null, null, false,
                            new ListContentLambda(conversationState, onSelect, menuState, today, zoneId, 6), $composer, 24960, 234);
                    SpacerKt.Spacer(Bridges.height(companion, paddingStart), $composer, 0);
                    Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    CornerBasedShape shape = ((Shapes) $composer.consume(ShapesKt.getLocalShapes())).getMedium();
                    ComposableLambdaImpl buttonContent = ComposableSingletons4.lambda2;
                    // The bottom Surface uses items as its click action, with the medium shape and
                    // the low surface-container color.
                    Bridges.Surface((Function0) items, buttonModifier, false, shape, Bridges.getSurfaceContainerLow(colors), 0L, 0.0F, 0.0F, null, null, (Function2) buttonContent, $composer, 48, 0, 996);
                    // This endNode() closes the column node opened by startReusableNode near the
                    // top of the branch.
                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
