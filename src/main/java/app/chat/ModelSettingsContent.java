/*
 * Renders the chat composer's footer as the content of a Compose FlowRow. It shows a slash-command
 * chip, a Plan chip in plan mode, a caller-supplied header and a goal chip when the selected
 * thread has a goal in the current message scope. After those come a box holding the model chip
 * and two dropdown menus, a weighted spacer, and a box holding the thread timer. Click handlers
 * are cached in the composer's remembered slots and rebuilt only when their keys change. The
 * startReplaceGroup/endReplaceGroup and startReusableNode/endNode pairs must stay balanced and in
 * this order, or the slot table falls out of step between recompositions.
 */
package app.chat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowDropDownKt;
import app.composer.ComposerFooterKt;
import java.util.Locale;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.MutableState;

import app.ui.ActionContinuation;
import app.ui.StateAction;
import app.layout.ChatLayout;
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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.hub.compose.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModelSettingsContent extends Lambda implements Function3 {
    public final ChatUiState uiState;
    /**
     * This list is only checked for null: a non-null list keeps the slash chip enabled even while
     * the composer holds text.
     */
    public final List options;
    public final Function1 openState;
    public final SoftwareKeyboardController scope;
    public final Function1 modeState;
    public final Function2 header;
    public final FocusRequester navController;
    public final Function1 goalState;
    /**
     * Expanded flag of the model menu; the chip's click action and the menu's dismiss action are
     * both StateActions over it.
     */
    public final MutableState modelEnabled;
    /**
     * Passed only into the model menu's content and not read here.
     */
    public final MutableState detailsVisible;
    /**
     * Expanded flag of the second, advanced menu; it is also handed to the model menu's content.
     */
    public final MutableState advancedVisible;
    public final Function1 extraState;
    public final Function1 toggleState;

    public ModelSettingsContent(ChatUiState chatUiState, ArrayList list, Function1 actionCallback, SoftwareKeyboardController scope, Function1 actionCallback2, Function2 header, FocusRequester navController, Function1 actionCallback3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 actionCallback4, Function1 actionCallback5) {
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
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the changed-bit mask that the caller passes for this lambda.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When no change bits are passed for the scope, they come from composer.changed(flowRowScope): 4
        // if it changed, 2 if not. The body is replaced by composer.skipToGroupEnd() only when the masked flags
        // equal 18 and composer.getSkipping() is true.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(flowRowScope) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatUiState uiState = this.uiState;
            boolean voiceIdle;
            // The composer counts as voice-idle only when no recording or transcription is running
            // and no voice review is pending; voiceIdle is also passed to the model menu content.
            if (!uiState.isVoiceRecording && !uiState.isVoiceTranscribing && uiState.voiceReview == null) {
                voiceIdle = true;
            } else {
                voiceIdle = false;
            }
            // Example: with voice idle, text "hi" and options null, the slash chip is disabled;
            // the same input with a non-null options list enables it.
            boolean slashEnabled = voiceIdle && (uiState.getComposerText().length() == 0 || this.options != null);
            // Each replace group's fixed key identifies its slot, and the remembered value read
            // inside belongs to that group, so moving calls across groups would return the wrong
            // cached object.
            composer.startReplaceGroup(1693323999);
            Function1 openState = this.openState;
            boolean openChanged = composer.changed(openState);
            SoftwareKeyboardController scope = this.scope;
            boolean openInputsChanged = openChanged | composer.changed(scope);
            Object openAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The open action is rebuilt on first composition or when openState or scope has
            // changed.
            if (openInputsChanged || openAction == empty) {
                FocusRequester navController = this.navController;
                Function1 openCallback = (Function1) openState;
                // ActionContinuation receives the open callback, the focus requester and the
                // keyboard controller, with variant 12.
                openAction = new ActionContinuation(openCallback, navController, scope, 12);
                composer.updateRememberedValue(openAction);
            }
            Function0 onSlashClick = (Function0) openAction;
            composer.endReplaceGroup();
            // The chip is disabled while slashEnabled is false, and its click runs the cached open
            // action.
            ComposerFooterKt.ComposerFooter("/", onSlashClick, null, null, slashEnabled, null, null, "슬래시 명령 열기", composer, 12582918,
                    108);
            // This outer group wraps the conditional Plan chip, so the slot layout stays the same
            // whether or not the session is in plan mode.
            composer.startReplaceGroup(1693329973);
            SessionDto session = uiState.session;
            // Only the exact collaborationMode "plan" shows the Plan chip, whose click runs a
            // DefaultCommandLambda with variant 1 over modeState.
            boolean planMode = Intrinsics.areEqual(session.collaborationMode, "plan");
            Function1 modeState = this.modeState;
            if (planMode) {
                composer.startReplaceGroup(1693334157);
                boolean modeChanged = composer.changed(modeState);
                Object planAction = composer.rememberedValue();
                if (modeChanged || planAction == empty) {
                    Function1 planCallback = (Function1) modeState;
                    planAction = new DefaultCommandLambda(1, planCallback);
                    composer.updateRememberedValue(planAction);
                }
                Function0 onPlanClick = (Function0) planAction;
                composer.endReplaceGroup();
                ComposerFooterKt.ComposerFooter("Plan", onPlanClick, null, null, false, null, null, "Default 모드로 전환", composer,
                        12582918, 124);
            }
            composer.endReplaceGroup();
            Integer zero = 0;
            // The header is composed here, between the mode chips and the goal chip.
            this.header.invoke(composer, zero);
            ThreadViewDto threadView = uiState.currentThread;
            ThreadGoalDto goal;
            // The goal comes only from the current thread, and only when it is the selected thread
            // and its goal state's scope equals the session's message scope. Any failed step
            // leaves goal null and hides the chip. Example: current thread "a" while "b" is
            // selected gives no chip.
            if (threadView != null) {
                ThreadViewDto activeView;
                if (Intrinsics.areEqual(threadView.thread.threadId, uiState.selectedThreadId)) {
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
            composer.startReplaceGroup(1693341692);
            if (goal != null) {
                // The label is the fixed prefix followed by the localized goal status.
                String goalLabel = "목표 · ".concat(AppUtils.localizeStatus(goal.status));
                composer.startReplaceGroup(1138727839);
                Function1 goalState = this.goalState;
                boolean goalChanged = composer.changed(goalState);
                Object goalAction = composer.rememberedValue();
                if (goalChanged || goalAction == empty) {
                    Function1 goalCallback = (Function1) goalState;
                    goalAction = new DefaultCommandLambda(2, goalCallback);
                    composer.updateRememberedValue(goalAction);
                }
                Function0 onGoalClick = (Function0) goalAction;
                composer.endReplaceGroup();
                ComposerFooterKt.ComposerFooter(goalLabel, onGoalClick, null, null, false, null, null, null, composer, 0, 252);
            }
            composer.endReplaceGroup();
            FlowRowScope rowScope = (FlowRowScope) flowRowScope;
            // The steps up to the matching endNode emit one Box layout node, aligned to the
            // vertical centre of the flow line with top-start content alignment, that holds the
            // model chip and both menus.
            Modifier element = rowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, element);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            // A composer whose applier is not an Applier cannot build UI nodes; this check result
            // is reused for the second box.
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() chooses between composer.createNode with the node constructor and composer.useNode;
            // the writes below follow in either case.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on the composer.getInserting() path or when the stored value
            // differs from keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                // Keeping keyHash in a remembered slot lets the next pass skip the setter when the
                // hash has not changed.
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Bridges.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // The name falls back from session.model to the first available model and then to the
            // placeholder "모델", which passes through the formatting below unchanged.
            String modelName = session.model;
            if (modelName == null) {
                modelName = (String) CollectionsKt.firstOrNull(session.availableModels);
                if (modelName == null) {
                    modelName = "모델";
                }
            }
            // Only a leading "gpt-" is removed; for example, "gpt-4o-mini" becomes "4o-mini" and
            // finally "4o Mini".
            String trimmedName = StringsKt.removePrefix(modelName, "gpt-");
            String[] delimiters = {"-"};
            String delimiter = delimiters[0];
            List parts;
            if (delimiter.length() == 0) {
                parts = StringsKt.split(trimmedName, delimiters, false, 0);
            } else {
                parts = StringsKt.split(trimmedName, new String[]{delimiter}, false, 0);
            }
            // Empty and blank pieces left by doubled or edge hyphens are dropped, so "a--b-"
            // yields "A B".
            ArrayList nonBlankParts = new ArrayList<>();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                Object part = iterator.next();
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            // Each piece starts with a capital letter ("5.1-codex-max" gives "5.1 Codex Max").
            Function1 partFormatter = part -> {
                String piece = (String) part;
                return piece.isEmpty() ? piece : piece.substring(0, 1).toUpperCase(Locale.ROOT) + piece.substring(1);
            };
            // A limit of -1 joins every piece without truncation.
            String joinedName = CollectionsKt.joinToString(nonBlankParts, " ", "", "", -1, "...", partFormatter);
            // A blank result falls back to "Codex"; given the fallbacks above, this happens for a
            // name such as "gpt-", which leaves no pieces.
            String modelLabel = StringsKt.isBlank(joinedName) ? "Codex" : joinedName;
            // The reasoning effort shows as the server names it; none gives no label.
            String effortLabel = session.reasoningEffort;
            // listOfNotNull drops a missing effort and drops the Fast marker when fastMode is off.
            // Example: "5.1 Codex Max" with effort "high" and fast on gives "5.1 Codex Max · high
            // · Fast"; with effort null and fast off it gives just "5.1 Codex Max".
            String chipLabel = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{modelLabel, effortLabel, session.fastMode ? "Fast" : null}), " · ", "", "", -1, "...", null);
            ImageVector textStyle = ArrowDropDownKt.getArrowDropDown(Icons.Rounded.INSTANCE);
            Modifier chipModifier = Bridges.widthInDefault(Modifier.Companion, 0.0F, 190, 1);
            composer.startReplaceGroup(1138747307);
            Object openMenuAction = composer.rememberedValue();
            MutableState modelEnabled = this.modelEnabled;
            // Built only on first composition; later passes reuse it without checking any inputs.
            if (openMenuAction == empty) {
                openMenuAction = new StateAction(modelEnabled, 10);
                composer.updateRememberedValue(openMenuAction);
            }
            Function0 onModelClick = (Function0) openMenuAction;
            composer.endReplaceGroup();
            ComposerFooterKt.ComposerFooter(chipLabel, onModelClick, chipModifier, null, false, null, textStyle, "모델 및 응답 설정", composer, 12583344,
                    56);
            // The model menu is shown while modelEnabled holds true.
            boolean menuExpanded = (Boolean) modelEnabled.getValue();
            composer.startReplaceGroup(1138750636);
            Object dismissMenuAction = composer.rememberedValue();
            if (dismissMenuAction == empty) {
                dismissMenuAction = new StateAction(modelEnabled, 11);
                composer.updateRememberedValue(dismissMenuAction);
            }
            Function0 onMenuDismiss = (Function0) dismissMenuAction;
            composer.endReplaceGroup();
            // The color scheme is read from ThemeDefaults once and used for both menu backgrounds.
            ColorScheme colorScheme = ThemeDefaults.colorScheme;
            long menuColor = Bridges.getSurface(colorScheme);
            Function1 modeCallback = (Function1) modeState;
            Function1 extraCallback = (Function1) this.extraState;
            MutableState detailsVisible = this.detailsVisible;
            MutableState advancedVisible = this.advancedVisible;
            // The menu body is a remembered composable lambda over DropdownMenuContent, which
            // receives the voice state, the labels, the mode and extra callbacks, and both menu
            // flags.
            Bridges.DropdownMenu(menuExpanded, onMenuDismiss, null, 0L, null, null, null, menuColor, 0.0F, 0.0F, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(398428436, true, new DropdownMenuContent(detailsVisible, uiState, voiceIdle, modeCallback, modelLabel, modelEnabled, effortLabel, advancedVisible, extraCallback), composer, 54), composer, 48, 48, 1916);
            // The advanced menu is a separate dropdown inside the same box, driven by
            // advancedVisible; its body is a ScreenContentLambda over uiState and toggleState.
            boolean advancedExpanded = (Boolean) advancedVisible.getValue();
            composer.startReplaceGroup(1138791214);
            Object dismissAdvancedAction = composer.rememberedValue();
            if (dismissAdvancedAction == empty) {
                dismissAdvancedAction = new StateAction(advancedVisible, 12);
                composer.updateRememberedValue(dismissAdvancedAction);
            }
            Function0 onAdvancedDismiss = (Function0) dismissAdvancedAction;
            composer.endReplaceGroup();
            Function1 toggleCallback = (Function1) this.toggleState;
            ComposableLambda advancedContent = ComposableLambdaKt.rememberComposableLambda(383420349, true, new ScreenContentLambda(uiState, toggleCallback, advancedVisible, 2), composer, 54);
            long advancedColor = Bridges.getSurface(colorScheme);
            Bridges.DropdownMenu(advancedExpanded, onAdvancedDismiss, null, 0L, null, null, null, advancedColor, 0.0F, 0.0F, null, (Function3) advancedContent, composer, 48, 48, 1916);
            // Closes the first box; it must pair with the startReusableNode above so that both
            // menus stay inside the box.
            composer.endNode();
            // A weight of 1 with fill true takes the rest of the flow line and pushes the
            // thread-timer box to its end.
            SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // The second box repeats the first box's setup with its own key hash, locals and
            // modifier, and reuses the same top-start alignment.
            Modifier threadElement = rowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
            MeasurePolicy threadMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int threadKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap threadLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier threadModifier = ComposedModifierKt.materializeModifier(composer, threadElement);
            ComposeUiNode.Companion.getClass();
            Function0 threadNodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(threadNodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, threadMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, threadLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setThreadKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), threadKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(threadKeyHash)); composer.apply(Integer.valueOf(threadKeyHash), setThreadKeyHash);
            }
            Bridges.set(composer, threadModifier, ComposeUiNode.Companion.getSetModifier());
            // Receives the current thread even when it is not the selected one, or null when there
            // is no current thread.
            ChatLayout.ThreadTimer(threadView != null ? threadView.thread : null, composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
