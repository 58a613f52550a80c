/*
 * Renders the body of a control dialog as a Compose content lambda. invoke first shows usageText
 * as an error line, then switches on the ordinal of threadKind to emit one section: thread search,
 * model and effort picker, goal panel, limit and session status, text input with submit,
 * last-answer copy, review-target chooser, filterable list, or a single action button. All data
 * and callbacks come in through the constructor as MutableState holders, the view model, onAction,
 * launcher, clipboard and scope, and are read fresh on every composition. Input goes back out
 * through handler objects built here and handed to text fields and buttons, most of them cached in
 * the composer's remembered slots. Every branch opens and closes balanced replace groups so the
 * slot table keeps the same shape across recompositions.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import app.commands.SubmitAction;
import app.tasks.ScopedLaunchAction;
import app.ui.ActionContinuation;
import app.ui.StateAction;
import app.ui.CallbackAction;
import app.ui.ComposeLambda;
import app.ui.ContentLambda;
import app.ui.ListContent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.semantics.Role;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 3 matches invoke(receiver, composer, changed), the shape Compose uses for content lambdas
 * that run with a scope receiver.
 */
public final class ControlDialogContent extends Lambda implements Function3 {
    public final ThreadType threadKind;
    /**
     * A String holder shared by several sections: the search query, the submit text, the review
     * detail text, and in the model picker the id of the model whose effort levels are open, with
     * "" meaning none.
     */
    public final MutableState inputState;
    public final ChatUiState threadState;
    public final String branchName;
    public final SessionDto threadInfo;
    public final String threadId;
    /**
     * A nullable String. When it is non-null it appears in error color above every section, and it
     * also suppresses the loading texts in the status and list sections.
     */
    public final MutableState usageText;
    public final ConsultationViewModel threadActions;
    public final Function0 onAction;
    /**
     * A Boolean holder. While it is true, the compact button (which also needs a non-null
     * threadId) and the launcher button in the last case are disabled.
     */
    public final MutableState keepEnabled;
    /**
     * The activity-result launcher that the launcher button's action receives together with
     * branchName and threadId.
     */
    public final ManagedActivityResultLauncher threadRepository;
    /**
     * The clipboard manager handed to the copy action for the last agent answer.
     */
    public final ClipboardManager messageStore;
    /**
     * A nullable list of strings. Null together with a null usageText shows the loading text. Null
     * alone shows nothing below the group.
     */
    public final MutableState branches;
    /**
     * Used as the filter text for the list sections, not as a selection.
     */
    public final MutableState selectedBranch;
    /**
     * A nullable CodexUsageDto. Its quota windows, quota error and detail line feed the status
     * section.
     */
    public final MutableState rateLimitState;
    /**
     * A nullable CodexStatusDto. It supplies the cwd and the thread status, model, effort and
     * context token lines.
     */
    public final MutableState sessionDetails;
    /**
     * A nullable String shown in error color as the last line of the status section.
     */
    public final MutableState notice;
    public final CoroutineScope scope;

    /**
     * scope is stored in a CoroutineScope field but always arrives as ContextScope. The compact action casts it
     * back to ContextScope and relies on that.
     */
    public ControlDialogContent(ThreadType threadType, MutableState inputState, ChatUiState conversationState, String branchName, SessionDto chatSession, String threadId, MutableState usageText, ConsultationViewModel threadActions, Function0 onAction, MutableState keepEnabled, ManagedActivityResultLauncher threadRepository, ClipboardManager messageStore, MutableState branches, MutableState selectedBranch, MutableState rateLimitState, MutableState sessionDetails, MutableState notice, CoroutineScope scope) {
        // Passes the arity 3 to the Kotlin Lambda base so the object reports itself as a
        // three-argument function.
        super(3);
        this.threadKind = threadType;
        this.inputState = inputState;
        this.threadState = conversationState;
        this.branchName = branchName;
        this.threadInfo = chatSession;
        this.threadId = threadId;
        this.usageText = usageText;
        this.threadActions = threadActions;
        this.onAction = onAction;
        this.keepEnabled = keepEnabled;
        this.threadRepository = threadRepository;
        this.messageStore = messageStore;
        this.branches = branches;
        this.selectedBranch = selectedBranch;
        this.rateLimitState = rateLimitState;
        this.sessionDetails = sessionDetails;
        this.notice = notice;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // The second and third arguments carry Compose's composer and its packed changed-flags
        // integer, which is unboxed from a Number.
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        // 81 masks bits 0, 4 and 6 (1 + 16 + 64). Only the exact pattern "bit 4 set, bits 0 and 6
        // clear", together with composer.getSkipping() returning true, takes this early return. Any other
        // flag value renders the full body.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps the output from the last composition. On this path none of the
            // state holders is read, so none of them is recorded as a dependency here.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // usageText is read before the switch, so its error line comes first in every section,
        // including the default one.
        State usage = this.usageText;
        String usageMessage = (String) usage.getValue();
        // The group wraps the optional text so the slot table keeps the same structure whether or
        // not the line is emitted.
        composer.startReplaceGroup(-1363124225);
        if (usageMessage != null) {
            AppText.Text(usageMessage, null, Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.endReplaceGroup();
        ThreadType threadType = this.threadKind;
        // The composer's empty sentinel marks a slot that has never been written. Each remember
        // block below compares against it to build its handler on the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        ChatUiState conversationState = this.threadState;
        String threadId = this.threadId;
        String branchName = this.branchName;
        ConsultationViewModel threadActions = this.threadActions;
        Function0 onAction = this.onAction;
        SessionDto chatSession = this.threadInfo;
        MutableState inputState = this.inputState;
        MutableState keepEnabled = this.keepEnabled;
        // Ordinals without a case fall to default, which emits only an empty group after the usage
        // line.
        switch (threadType.ordinal()) {
            case 3: {
                composer.startReplaceGroup(693047636);
                // The query is read through the same holder the handler writes to, so each
                // keystroke recomposes this section with the new text.
                String query = CodexComposables.getStringState(inputState);
                composer.startReplaceGroup(-1363116269);
                boolean inputChanged = composer.changed(inputState);
                Object onQueryChange = composer.rememberedValue();
                // The StateSetterLambda is rebuilt only when inputState changed or the stored value is
                // `empty`. Otherwise the stored one is reused, and the same rule applies to the
                // other handlers built this way below.
                if (inputChanged || onQueryChange == empty) {
                    onQueryChange = new StateSetterLambda(inputState, 7);
                    composer.updateRememberedValue(onQueryChange);
                }
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(query, (Function1) onQueryChange, null, false, false, null, (Function2) ConsultationComposables.chatNameOrIdContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                Iterable recentThreads = conversationState.threads;
                // Filters the thread summaries from the chat state into matches, keeping their
                // original order.
                ArrayList matches = new ArrayList();
                Iterator threadIterator = recentThreads.iterator();
                // Keep threads where any of title, id or preview matches the query
                while (threadIterator.hasNext()) {
                    Object next = threadIterator.next();
                    ThreadSummaryDto summary = (ThreadSummaryDto) next;
                    // The three candidate fields are title, id and preview. Null fields are
                    // skipped by the null check in the inner loop.
                    List fields = CollectionsKt.listOf(new String[]{summary.name, summary.threadId, summary.preview});
                    if (fields.isEmpty()) {
                        continue;
                    }
                    for (Object field : fields) {
                        String text = (String) field;
                        // The third argument true makes contains ignore case, so the query "fix"
                        // matches the title "Fix login". An empty query is contained in every
                        // string, so every thread with at least one non-null field matches.
                        if (text != null && StringsKt.contains(text, CodexComposables.getStringState(inputState), true)) {
                            matches.add(next);
                            // The break adds a thread once, even when several of its fields match.
                            break;
                        }
                    }
                }
                composer.startReplaceGroup(-1363107306);
                // The no-match text is emitted inside its own group, so an empty result changes
                // only that group.
                if (matches.isEmpty()) {
                    AppText.Text("\uc77c\uce58\ud558\ub294 \ucd5c\uadfc \ub300\ud654\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                composer.endReplaceGroup();
                for (Object match : matches) {
                    ThreadSummaryDto summary = (ThreadSummaryDto) match;
                    // Each match gets a button whose action wraps the view model, that summary and
                    // onAction. Its label comes from ComposeLambda built with the same summary.
                    ButtonKt.TextButton(new ActionContinuation(threadActions, summary, onAction, 7), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-850232702, true, new ComposeLambda(4, summary), composer, 54), composer, 805306368, 510);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 4:
                composer.startReplaceGroup(698882146);
                AppText.Text("현재 스레드의 대화 컨텍스트를 압축할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // The button is enabled only when keepEnabled is false and threadId is non-null.
                // For example, a null threadId disables it whatever the flag says. The launched
                // action also receives keepEnabled and the usage holder.
                ButtonKt.Button(new ScopedLaunchAction((CoroutineScope) this.scope, keepEnabled, threadActions, threadId, onAction, usage, 1), null, (((Boolean) keepEnabled.getValue()).booleanValue() || threadId == null) ? false : true, null, null, null, null, null, null, (Function3) ConsultationComposables.startCompressButtonContent, composer, 805306368, 506);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            // The model list: the session's model options (its available models when the laptop
            // sends none). A model is switched to (ModelActionRunner kind 1) and its reasoning
            // levels open, held in the page's input; "←" and the model's id lead back to the list,
            // and a level sets the effort and closes the page.
            case 1: {
                composer.startReplaceGroup(-1363140001);
                // modelOptions is preferred. Only when it is empty is a list built from
                // availableModels, with each id wrapped as a ModelOptionDto that has no efforts.
                List options = chatSession.modelOptions;
                if (options.isEmpty()) {
                    options = new ArrayList();
                    for (Object id : chatSession.availableModels) {
                        options.add(new ModelOptionDto(1, (String) id, null));
                    }
                }
                ModelOptionDto opened = null;
                for (Object option : options) {
                    // The loop does not break, so if two options share the id held in inputState,
                    // the later one is the one opened.
                    if (Intrinsics.areEqual(((ModelOptionDto) option).id, inputState.getValue())) {
                        opened = (ModelOptionDto) option;
                    }
                }
                // With no opened model, the whole list is shown. Otherwise only the opened model's
                // back button and its effort buttons are shown.
                if (opened == null) {
                    composer.startReplaceGroup(-1363140007);
                    for (Object option : options) {
                        String id = ((ModelOptionDto) option).id;
                        // A model with no efforts finishes through onAction directly. A model with
                        // efforts gets a SetValueAction built from its id and inputState, the
                        // holder the lookup above compares against.
                        Function0 onDone = ((ModelOptionDto) option).efforts.isEmpty() ? onAction : new SetValueAction(id, inputState, 0);
                        ButtonKt.TextButton(new ModelActionRunner(threadActions, id, onDone), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1363140002, true, new LabelContent(id, 0), composer, 54), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1363140008);
                    // The back button builds SetValueAction with "" and inputState. "" matches
                    // only an option whose id is empty.
                    ButtonKt.TextButton(new SetValueAction("", inputState, 0), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1363140003, true, new ComposeLambda(6, opened), composer, 54), composer, 805306368, 510);
                    // The model argument is ignored. Only the effort string goes to
                    // setReasoningEffort, and then onAction runs.
                    Function2 onEffort = (model, effort) -> {
                        threadActions.setReasoningEffort((String) effort);
                        onAction.invoke();
                        return Unit.INSTANCE;
                    };
                    for (Object effort : opened.efforts) {
                        // Each effort button carries onEffort with the opened model and that
                        // effort. Its label is the effort string itself.
                        ButtonKt.TextButton(new ActionContinuation(onEffort, opened, effort, 11), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1363140004, true, new LabelContent((String) effort, 0), composer, 54), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The goal panel (/goal, the goal chip): the first commit's body on the view model's
            // goal controller. Its draft objective starts again from the panel's text whenever the
            // panel's mode or text changes (목표 수정 fills it with the objective).
            case 6: {
                composer.startReplaceGroup(-1363140005);
                ThreadActionController goals = threadActions.goalController;
                // With no current goal state, only the outer group is emitted and the panel shows
                // nothing.
                ThreadActionState panel = goals.currentState();
                if (panel != null) {
                    composer.startReplaceGroup(-1363140006);
                    // Both changed calls run because | does not short-circuit. A change in either
                    // the mode or the text replaces the draft with a fresh state holding the panel
                    // text, which drops any edits made in the old draft.
                    boolean draftChanged = composer.changed(panel.getMode()) | composer.changed(panel.getText());
                    Object draft = composer.rememberedValue();
                    if (draftChanged || draft == empty) {
                        draft = SnapshotStateKt.mutableStateOf(panel.getText(), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(draft);
                    }
                    GoalStateDto goal = panel.getGoal();
                    // The panel content runs inline with the same receiver and composer. It gets
                    // the goal's text when a goal exists, or null when it does not.
                    new ConsultationScreenLambda(panel, goal != null ? goal.goal : null, goal, draft, goals, 1).invoke(receiver, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 7: {
                composer.startReplaceGroup(697513155);
                AppText.Text("잔여 한도 · 초기화 시각", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65534);
                State rateLimits = this.rateLimitState;
                CodexUsageDto rateLimitSnapshot = (CodexUsageDto) rateLimits.getValue();
                QuotaStatusDto limitWindow = rateLimitSnapshot != null ? rateLimitSnapshot.getQuota() : null;
                // The quota list appears when either the primary or the secondary window is
                // present. For example, a snapshot whose quota has only a secondary window still
                // takes this branch.
                if ((limitWindow != null ? limitWindow.primary : null) != null || (limitWindow != null ? limitWindow.secondary : null) != null) {
                    composer.startReplaceGroup(-1362967058);
                    // This branch is entered only when one of limitWindow's windows is non-null,
                    // so limitWindow is non-null here.
                    if (limitWindow == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    QuotaViewsKt.QuotaList(limitWindow, composer, 0);
                    composer.endReplaceGroup();
                } else if (((CodexUsageDto) rateLimits.getValue()) != null) {
                    composer.startReplaceGroup(-1362964550);
                    CodexUsageDto currentSnapshot = (CodexUsageDto) rateLimits.getValue();
                    String limitMessage = currentSnapshot != null ? currentSnapshot.quotaError : null;
                    if (limitMessage == null) {
                        limitMessage = "Codex에서 한도를 제공하지 않았습니다.";
                    }
                    AppText.Text(limitMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else if (((String) usage.getValue()) == null) {
                    composer.startReplaceGroup(-1362961706);
                    AppText.Text("한도 조회 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the slot structure the same as in the other three
                    // branches.
                    composer.startReplaceGroup(697893308);
                    composer.endReplaceGroup();
                }
                CodexHomeProfile activeProfile = chatSession.activeCodexHomeProfile;
                composer.startReplaceGroup(-1362959036);
                if (activeProfile != null) {
                    AppText.Text("계정  " + activeProfile.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.endReplaceGroup();
                CodexUsageDto detailSnapshot = (CodexUsageDto) rateLimits.getValue();
                composer.startReplaceGroup(-1362957311);
                if (detailSnapshot != null) {
                    // The detail line is drawn only when a usage snapshot exists. The snapshot is
                    // read again from the same holder.
                    CouponUi.showDetailLine(detailSnapshot, composer, 8);
                }
                composer.endReplaceGroup();
                String model = chatSession.model;
                // A null model shows the default-model label. Effort and mode are concatenated as
                // they are, so a null becomes the text "null". For example, model null, effort
                // "high" and mode "plan" give the default-model label · high · plan.
                AppText.Text("다음 턴  " + (model == null ? "기본 모델" : model) + " · " + chatSession.reasoningEffort + " · " + chatSession.collaborationMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                State details = this.sessionDetails;
                CodexStatusDto codexStatusDto = (CodexStatusDto) details.getValue();
                // The status cwd takes priority, with workspacePath as the fallback. When both are
                // null, the selectable path line is omitted.
                String sessionLabel = codexStatusDto != null ? codexStatusDto.getCwd() : null;
                if (sessionLabel == null) {
                    sessionLabel = chatSession.workspacePath;
                }
                composer.startReplaceGroup(-1362950835);
                if (sessionLabel != null) {
                    // PreviewContent with kind 0 shows the path and kind 1 shows the thread id.
                    // Both sit in a SelectionContainer so their text can be selected and copied.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2051945843, true, new PreviewContent(sessionLabel, 0), composer, 54), composer, 48, 1);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1362948907);
                if (threadId != null) {
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-561377138, true, new PreviewContent(threadId, 1), composer, 54), composer, 48, 1);
                }
                composer.endReplaceGroup();
                CodexStatusDto status = (CodexStatusDto) details.getValue();
                composer.startReplaceGroup(-1362946245);
                // The whole status block, from the lookup account to the context tokens, depends
                // on sessionDetails being non-null.
                if (status != null) {
                    String lookupAccount = status.getSourceProfile();
                    composer.startReplaceGroup(-1362945085);
                    if (lookupAccount != null) {
                        AppText.Text("대화 조회 계정  ".concat(lookupAccount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    String createdByCli = status.getCliVersion();
                    composer.startReplaceGroup(-1362943036);
                    if (createdByCli != null) {
                        AppText.Text("대화 생성 CLI  ".concat(createdByCli), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    String threadStatus = status.getStatus();
                    // A null status is replaced with the fixed placeholder, so this line is always
                    // emitted once the status exists.
                    AppText.Text("스레드 상태  ".concat(threadStatus == null ? "확인 불가" : threadStatus), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String threadModel = status.getModel();
                    if (threadModel == null) {
                        threadModel = "확인 불가";
                    }
                    String effort = status.getEffort();
                    if (effort == null) {
                        effort = "추론 수준 미지정";
                    }
                    AppText.Text("스레드 모델  " + threadModel + " · " + effort, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The values are held as Object so the placeholder string can stand in for a
                    // missing count. For example, tokens 1200 with a null window render as 1200 /
                    // placeholder.
                    Object contextTokens = status.getContextTokens();
                    if (contextTokens == null) {
                        contextTokens = "확인 불가";
                    }
                    Object contextWindow = status.getContextWindow();
                    if (contextWindow == null) {
                        contextWindow = "확인 불가";
                    }
                    AppText.Text("컨텍스트 토큰  " + contextTokens + " / " + contextWindow, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.endReplaceGroup();
                // The notice is the last line of the section and uses the same error color as the
                // usage line at the top.
                String noticeText = (String) this.notice.getValue();
                if (noticeText != null) {
                    AppText.Text(noticeText, null, Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 9:
            case 13: {
                composer.startReplaceGroup(695337079);
                String inputText = CodexComposables.getStringState(inputState);
                composer.startReplaceGroup(-1363042349);
                boolean inputChanged = composer.changed(inputState);
                Object onInputChange = composer.rememberedValue();
                if (inputChanged || onInputChange == empty) {
                    // Built only on the first composition or when the inputState holder itself
                    // changes, so a stable holder keeps the same handler object.
                    onInputChange = new StateSetterLambda(inputState, 5);
                    composer.updateRememberedValue(onInputChange);
                }
                composer.endReplaceGroup();
                // The field's label content is built from threadType, so the two cases sharing
                // this branch can label the field differently.
                OutlinedTextFieldKt.OutlinedTextField(inputText, (Function1) onInputChange, null, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(52442739, true, new ContentLambda(11, threadType), composer, 54), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                composer.startReplaceGroup(-1363039508);
                // Only the CD type lists recentWorkspacePaths. Each path gets its own group and a
                // cached SetValueAction built from that path and inputState.
                if (threadType == ThreadType.CD) {
                    for (String directory : (List<String>) chatSession.recentWorkspacePaths) {
                        composer.startReplaceGroup(110416372);
                        // `|` does not short-circuit, so both composer.changed calls run on every pass.
                        // With `||`, a true first result would skip the second call.
                        boolean directoryChanged = composer.changed(inputState) | composer.changed(directory);
                        Object onPick = composer.rememberedValue();
                        if (directoryChanged || onPick == empty) {
                            onPick = new SetValueAction(directory, inputState, 0);
                            composer.updateRememberedValue(onPick);
                        }
                        composer.endReplaceGroup();
                        // Each path button uses the cached action from the remembered slot. Its
                        // label is LabelContent built with the path.
                        ButtonKt.TextButton((Function0) onPick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1033931879, true, new LabelContent(directory, 2), composer, 54), composer, 805306368, 510);
                    }
                }
                composer.endReplaceGroup();
                // Submit is enabled when the input has any non-whitespace character. For example,
                // "   " disables it and " src " enables it. The action receives the type, view
                // model, onAction, threadId and inputState.
                ButtonKt.Button(new SubmitAction(threadType, threadActions, onAction, threadId, inputState), null, !StringsKt.isBlank(CodexComposables.getStringState(inputState)), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(474896329, true, new CouponContentLambda(threadType, 0), composer, 54), composer, 805306368, 506);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 10:
                composer.startReplaceGroup(695967433);
                // The prompt is followed by a button whose action is built from threadId, the view
                // model and onAction.
                AppText.Text("현재 대화를 보관할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                ButtonKt.Button(new ModelActionRunner(threadId, threadActions, onAction), null, false, null, null, null, null, null, null, (Function3) ConsultationComposables.keepDialogButtonContent, composer, 805306368, 510);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            case 11: {
                composer.startReplaceGroup(696155789);
                ThreadViewDto currentTurn = conversationState.currentThread;
                List items;
                MessageDto lastAnswer;
                // Search backwards for the last agent message with non-blank text
                if (currentTurn != null && (items = currentTurn.messages) != null) {
                    ListIterator messageIterator = items.listIterator(items.size());
                    Object element;
                    MessageDto message;
                    do {
                        if (!messageIterator.hasPrevious()) {
                            element = null;
                            break;
                        }
                        element = messageIterator.previous();
                        message = (MessageDto) element;
                    } while (!Intrinsics.areEqual(message.kind, "agentMessage") || StringsKt.isBlank(message.text));
                    lastAnswer = (MessageDto) element;
                } else {
                    lastAnswer = null;
                }
                if (lastAnswer != null) {
                    composer.startReplaceGroup(696311161);
                    // The answer is shown in a SelectionContainer so it can be selected by hand.
                    // The copy button below takes the clipboard manager, the message and onAction.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1777718699, true, new ContentLambda(12, lastAnswer), composer, 54), composer, 48, 1);
                    ButtonKt.Button(new ActionContinuation(this.messageStore, lastAnswer, onAction, 6), null, false, null, null, null, null, null, null, (Function3) ConsultationComposables.copyAllAnswersButtonContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1363004421);
                    // Shown when no non-blank agent message exists, including when there is no
                    // current thread.
                    AppText.Text("복사할 답변이 없습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 12:
                composer.startReplaceGroup(-1363120638);
                // The session DTO is passed whole to the content lambda inside a
                // SelectionContainer.
                SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-108177513, true, new ContentLambda(13, chatSession), composer, 54), composer, 48, 1);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            case 15:
                composer.startReplaceGroup(-1363094708);
                // The button's action is built from the view model, the value 16 and onAction.
                ButtonKt.Button(new StateAction(threadActions, 16, onAction), null, false, null, null, null, null, null, null, (Function3) ConsultationComposables.copyDialogButtonContent, composer, 805306368, 510);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            case 16: {
                composer.startReplaceGroup(693876452);
                // Maps each review-target key to its row label. Kotlin's mapOf with several pairs
                // keeps insertion order, so the rows appear in this order.
                Map map = MapsKt.mapOf(new Pair("uncommittedChanges", "커밋 전 변경"), new Pair("baseBranch", "기준 브랜치"), new Pair("commit", "커밋 SHA"), new Pair("custom", "검토 지침"));
                // With no inputs, rememberSaveable restores any saved value and calls the
                // initializer only when none exists. So a later change of branchName rebuilds the
                // cached initializer but does not reset the selection already held.
                Object[] inputs = new Object[0];
                composer.startReplaceGroup(-1363084748);
                boolean branchChanged = composer.changed(branchName);
                Object initializer = composer.rememberedValue();
                if (branchChanged || initializer == empty) {
                    // The initializer is rebuilt when branchName changes. The starting review
                    // target comes from OptionCallback built with branchName.
                    initializer = new OptionCallback(branchName, 0);
                    composer.updateRememberedValue(initializer);
                }
                composer.endReplaceGroup();
                MutableState reviewTarget = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, null, (Function0<Object>) initializer, composer, 8, 6);
                composer.startReplaceGroup(-1363081166);
                Iterator entries = map.entrySet().iterator();
                // One selectable row with a radio button per review target
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    String label = (String) entry.getValue();
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // A row counts as selected when the saved target equals its key. The radio
                    // button compares them again below.
                    boolean selected = Intrinsics.areEqual((String) reviewTarget.getValue(), key);
                    Role role = Bridges.roleBox(3);
                    composer.startReplaceGroup(110374963);
                    // As with the directory rows, `|` keeps both composer.changed calls running for
                    // every entry, whatever the first returns.
                    boolean entryChanged = composer.changed(reviewTarget) | composer.changed(key);
                    Object onSelect = composer.rememberedValue();
                    if (entryChanged || onSelect == empty) {
                        // Each row's click handler writes its key into reviewTarget. The handler
                        // is cached per row and rebuilt only when the holder or the key changes.
                        onSelect = new SetValueAction(key, reviewTarget, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    composer.endReplaceGroup();
                    // The whole full-width row is made selectable with the selected flag, the role
                    // and onSelect, so a tap anywhere on it picks the key.
                    Modifier selectableModifier = Bridges.heightInDefault(Bridges.selectable(rowModifier, selected, true, role, (Function0) onSelect), 44, 0.0f, 2);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The measure policy lays the children out from the start, centered
                    // vertically. The inline Row body that follows emits the node by hand.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, selectableModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The composer's applier must be present before a UI node is emitted.
                    // Otherwise invalidApplier runs and the branch ends with a throw.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and its properties are updated by the set calls that follow.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is stored and applied only while inserting or when it
                    // differs from the remembered one, which avoids writing it to the node on
                    // every pass.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    Bridges.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The radio button gets a null onClick, so clicks are handled only by the
                    // selectable row around it.
                    RadioButtonKt.RadioButton(Intrinsics.areEqual((String) reviewTarget.getValue(), key), null, null, false, null, null, composer, 48, 60);
                    SpacerKt.Spacer(Bridges.width(modifier, 8), composer, 0);
                    AppText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1363067242);
                // Every target except uncommittedChanges asks for extra text in inputState. The
                // field's label is derived from the map and the current target.
                if (!Intrinsics.areEqual((String) reviewTarget.getValue(), "uncommittedChanges")) {
                    String inputValue = (String) inputState.getValue();
                    composer.startReplaceGroup(-1363065485);
                    boolean inputChanged = composer.changed(inputState);
                    Object onInputChange = composer.rememberedValue();
                    if (inputChanged || onInputChange == empty) {
                        onInputChange = new StateSetterLambda(inputState, 8);
                        composer.updateRememberedValue(onInputChange);
                    }
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(inputValue, (Function1) onInputChange, null, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(45936848, true, new TargetLabelContent(map, reviewTarget), composer, 54), null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 8388540);
                }
                composer.endReplaceGroup();
                AppText.Text("현재 계정의 사용량을 사용하는 Codex 검토를 시작합니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // Start is enabled for uncommittedChanges, or for any other target with non-blank
                // text. For example, the commit target with an empty field is disabled. The action
                // receives the view model, onAction, the target and the input.
                ButtonKt.Button(new CallbackAction(threadActions, onAction, reviewTarget, inputState, 4), null, Intrinsics.areEqual((String) reviewTarget.getValue(), "uncommittedChanges") || !StringsKt.isBlank((String) inputState.getValue()), null, null, null, null, null, null, (Function3) ConsultationComposables.startCheckButtonContent, composer, 805306368, 506);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                composer.startReplaceGroup(696723864);
                composer.startReplaceGroup(-1362998474);
                State branchList = this.branches;
                // The loading text shows only while the list is null and no usage error exists. A
                // usage error alone leaves the section empty apart from the top line.
                if (((List) branchList.getValue()) == null && ((String) usage.getValue()) == null) {
                    AppText.Text("조회 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                composer.endReplaceGroup();
                Iterable branchValues = (List) branchList.getValue();
                if (branchValues != null) {
                    MutableState filterState = this.selectedBranch;
                    // The filter text lives in selectedBranch. Its handler is cached and rebuilt
                    // only when that holder changes.
                    String filterText = (String) filterState.getValue();
                    composer.startReplaceGroup(110458068);
                    boolean filterChanged = composer.changed(filterState);
                    Object onFilterChange = composer.rememberedValue();
                    if (filterChanged || onFilterChange == empty) {
                        onFilterChange = new StateSetterLambda(filterState, 6);
                        composer.updateRememberedValue(onFilterChange);
                    }
                    composer.endReplaceGroup();
                    ComposableLambdaImpl filterLabel = ConsultationComposables.listSearchContent;
                    OutlinedTextFieldKt.OutlinedTextField(filterText, (Function1) onFilterChange, null, false, false, null, (Function2) filterLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                    ArrayList filtered = new ArrayList();
                    for (Object item : branchValues) {
                        // Case-insensitive substring match. An empty filter keeps every item, so
                        // filtered then equals the full list.
                        if (StringsKt.contains((String) item, (String) filterState.getValue(), true)) {
                            filtered.add(item);
                        }
                    }
                    composer.startReplaceGroup(-1362988590);
                    // The empty-result text is drawn above the LazyColumn, which is still emitted
                    // even when there are no items.
                    if (filtered.isEmpty()) {
                        AppText.Text("표시할 항목이 없습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // The filtered items go to ListContent, which supplies the rows for the
                    // LazyColumn. The column spans the full width with its height constrained
                    // through heightInDefault.
                    LazyDslKt.LazyColumn(Bridges.heightInDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 320, 1), null, null, false, null, null, null, false, new ListContent(5, filtered), composer, 6, 254);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 18:
                composer.startReplaceGroup(695049275);
                // The button's action gets the launcher, branchName and threadId. It is enabled
                // while keepEnabled is false, and its label is built from keepEnabled.
                ButtonKt.Button(new ActionContinuation(this.threadRepository, branchName, threadId, 5), null, !((Boolean) keepEnabled.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1779395862, true, new SettingsActionLambda(keepEnabled, 0), composer, 54), composer, 805306368, 506);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            // Unhandled kinds still open and close a group, so the slot table stays balanced after
            // the usage line.
            default:
                composer.startReplaceGroup(-1362911382);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
        }
    }
}
