package app.chat;

import app.codex.ui.CodexComposables;
import app.commands.SubmitAction;
import app.tasks.ScopedLaunchAction;
import app.ui.ActionContinuation;
import app.ui.ButtonAction;
import app.ui.CallbackAction;
import app.ui.ComposeLambda;
import app.ui.ContentLambda;
import app.ui.ListContent;
import app.ui.StateSetter;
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

/**
 * Renders the body of the control dialog for one ThreadType. The holders are captured once at
 * construction, and each invoke reads their current values. Every branch returns Unit.
 */
public final class ControlDialogContent extends Lambda implements Function3 {
    public final ThreadType threadKind;
    public final N.c0_2 inputState;
    public final ConversationState threadState;
    public final String branchName;
    public final ChatSession threadInfo;
    public final String threadId;
    public final N.c0_2 usageText;
    public final ConsultationViewModel2 threadActions;
    public final Function0 onAction;
    public final N.c0_2 keepEnabled;
    public final d.i_2 threadRepository;
    public final y0.d0_2 messageStore;
    public final N.c0_2 branches;
    public final N.c0_2 selectedBranch;
    public final N.c0_2 rateLimitState;
    public final N.c0_2 sessionDetails;
    public final N.c0_2 notice;
    public final I2.y_2 scope;

    /**
     * scope is stored in an I2.y_2 field but always arrives as N2.e_2. The compact action casts it
     * back to N2.e_2 and relies on that.
     */
    public ControlDialogContent(ThreadType threadType, N.c0_2 inputState, ConversationState conversationState, String branchName, ChatSession chatSession, String threadId, N.c0_2 usageText, ConsultationViewModel2 threadActions, Function0 onAction, N.c0_2 keepEnabled, d.i_2 threadRepository, y0.d0_2 messageStore, N.c0_2 branches, N.c0_2 selectedBranch, N.c0_2 rateLimitState, N.c0_2 sessionDetails, N.c0_2 notice, N2.e_2 scope) {
        // Arity 3 matches invoke's receiver, composer and changed-flags arguments.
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
        N.q_2 composer = (N.q_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        // 81 masks bits 0, 4 and 6 (1 + 16 + 64). Only the exact pattern "bit 4 set, bits 0 and 6
        // clear", together with composer.D() returning true, takes this early return. Any other
        // flag value renders the full body.
        if ((changedFlags & 81) == 16 && composer.D()) {
            composer.T();
            return Unit.INSTANCE;
        }
        N.U0 usage = this.usageText;
        String usageMessage = (String) usage.getValue();
        composer.Z(-1363124225);
        // This line sits above the switch, so a non-null usage message shows for every thread
        // type, including ones the switch ignores.
        if (usageMessage != null) {
            K.u2_2.b(usageMessage, null, ((K.L_2) composer.l(K.N_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.r(false);
        ThreadType threadType = this.threadKind;
        N.X_2 empty = N.m_2.a;
        Z.n_2 modifier = Z.n_2.b;
        ConversationState conversationState = this.threadState;
        String threadId = this.threadId;
        String branchName = this.branchName;
        ConsultationViewModel2 threadActions = this.threadActions;
        Function0 onAction = this.onAction;
        ChatSession chatSession = this.threadInfo;
        N.c0_2 inputState = this.inputState;
        N.c0_2 keepEnabled = this.keepEnabled;
        // The cases are keyed on ThreadType ordinals, so they depend on the enum's declaration
        // order. Reordering or inserting constants silently sends a type to a different branch.
        // Ordinals not listed fall to the default and show only the usage line above.
        switch (threadType.ordinal()) {
            case 3: {
                composer.Z(693047636);
                String query = CodexComposables.getStringState(inputState);
                composer.Z(-1363116269);
                boolean inputChanged = composer.g(inputState);
                Object onQueryChange = composer.O();
                // The StateSetter is rebuilt only when inputState changed or the stored value is
                // `empty`. Otherwise the stored one is reused, and the same rule applies to the
                // other handlers built this way below.
                if (inputChanged || onQueryChange == empty) {
                    onQueryChange = new StateSetter(inputState, 7);
                    composer.j0(onQueryChange);
                }
                composer.u();
                K.i1_2.a(query, (Function1) onQueryChange, null, false, false, null, ControlDialogSingletons.threadSearchLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                Iterable recentThreads = conversationState.recentThreads;
                ArrayList matches = new ArrayList();
                Iterator threadIterator = recentThreads.iterator();
                // Keep threads where any of title, id or preview matches the query
                while (threadIterator.hasNext()) {
                    Object next = threadIterator.next();
                    ThreadSummaryDto summary = (ThreadSummaryDto) next;
                    List fields = l2.m_2.p0(new String[]{summary.title, summary.id, summary.preview});
                    if (fields.isEmpty()) {
                        continue;
                    }
                    for (Object field : fields) {
                        String text = (String) field;
                        // Null fields are skipped, and the query is re-read from inputState for
                        // each field. A summary joins matches at most once because of the break.
                        if (text != null && G2.h_2.V(text, CodexComposables.getStringState(inputState), true)) {
                            matches.add(next);
                            break;
                        }
                    }
                }
                composer.Z(-1363107306);
                // With no matches the message shows and the loop below adds no rows.
                if (matches.isEmpty()) {
                    K.u2_2.b("\uc77c\uce58\ud558\ub294 \ucd5c\uadfc \ub300\ud654\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                composer.u();
                for (Object match : matches) {
                    ThreadSummaryDto summary = (ThreadSummaryDto) match;
                    K.v1_2.h(new ActionContinuation(threadActions, summary, onAction, 7), null, false, null, null, null, null, null, null, V.c_2.b(-850232702, new ComposeLambda(4, summary), composer), composer, 805306368, 510);
                }
                composer.u();
                return Unit.INSTANCE;
            }
            case 4:
                composer.Z(698882146);
                K.u2_2.b("현재 스레드의 대화 컨텍스트를 압축할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // The compact button is enabled only when keepEnabled is false and threadId is
                // non-null. For example, keepEnabled false with threadId null gives a disabled
                // button. The same keepEnabled and usage holders are handed to the launched
                // action.
                K.v1_2.b(new ScopedLaunchAction((N2.e_2) this.scope, keepEnabled, threadActions, threadId, onAction, usage, 1), null, (((Boolean) keepEnabled.getValue()).booleanValue() || threadId == null) ? false : true, null, null, null, null, null, null, ControlDialogSingletons.compactButtonLabel, composer, 805306368, 506);
                composer.u();
                return Unit.INSTANCE;
            case 7: {
                composer.Z(697513155);
                K.u2_2.b("잔여 한도 · 초기화 시각", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 6, 0, 65534);
                N.U0 rateLimits = this.rateLimitState;
                RateLimitSnapshot rateLimitSnapshot = (RateLimitSnapshot) rateLimits.getValue();
                RateLimitWindow limitWindow = rateLimitSnapshot != null ? rateLimitSnapshot.getRateLimits() : null;
                if ((limitWindow != null ? limitWindow.primary : null) != null || (limitWindow != null ? limitWindow.secondary : null) != null) {
                    composer.Z(-1362967058);
                    // This never throws here: reaching it requires primary or secondary to be
                    // non-null, which already implies limitWindow is non-null.
                    if (limitWindow == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    QuotaViewsKt.QuotaList(limitWindow, composer, 0);
                    composer.u();
                } else if (((RateLimitSnapshot) rateLimits.getValue()) != null) {
                    composer.Z(-1362964550);
                    RateLimitSnapshot currentSnapshot = (RateLimitSnapshot) rateLimits.getValue();
                    String limitMessage = currentSnapshot != null ? currentSnapshot.getMessage() : null;
                    if (limitMessage == null) {
                        limitMessage = "Codex에서 한도를 제공하지 않았습니다.";
                    }
                    K.u2_2.b(limitMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.u();
                } else if (((String) usage.getValue()) == null) {
                    composer.Z(-1362961706);
                    K.u2_2.b("한도 조회 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.u();
                } else {
                    composer.Z(697893308);
                    composer.u();
                }
                CodexHomeProfile activeProfile = chatSession.activeProfile;
                composer.Z(-1362959036);
                if (activeProfile != null) {
                    K.u2_2.b("계정  " + activeProfile.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.u();
                RateLimitSnapshot detailSnapshot = (RateLimitSnapshot) rateLimits.getValue();
                composer.Z(-1362957311);
                if (detailSnapshot != null) {
                    RateLimitCard.showDetailLine(detailSnapshot, composer, 8);
                }
                composer.u();
                String model = chatSession.model;
                // Only a null model gets replacement text. reasoningEffort and accessMode are
                // concatenated as they are.
                K.u2_2.b("다음 턴  " + (model == null ? "기본 모델" : model) + " · " + chatSession.reasoningEffort + " · " + chatSession.accessMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                N.U0 details = this.sessionDetails;
                CodexStatusDto codexStatusDto = (CodexStatusDto) details.getValue();
                // The label from sessionDetails wins. chatSession.sessionLabel is used only when
                // the details or their label are null, and with both null no label row appears.
                String sessionLabel = codexStatusDto != null ? codexStatusDto.getSessionLabel() : null;
                if (sessionLabel == null) {
                    sessionLabel = chatSession.sessionLabel;
                }
                composer.Z(-1362950835);
                if (sessionLabel != null) {
                    F.h0_2.c(null, V.c_2.b(-2051945843, new PreviewContent(sessionLabel, 0), composer), composer, 48);
                }
                composer.u();
                composer.Z(-1362948907);
                if (threadId != null) {
                    F.h0_2.c(null, V.c_2.b(-561377138, new PreviewContent(threadId, 1), composer), composer, 48);
                }
                composer.u();
                CodexStatusDto status = (CodexStatusDto) details.getValue();
                composer.Z(-1362946245);
                // All detail lines depend on sessionDetails being loaded. Lookup account and
                // creating CLI are omitted when null, while status, model and tokens always render
                // with fallback text.
                if (status != null) {
                    String lookupAccount = status.getLookupAccount();
                    composer.Z(-1362945085);
                    if (lookupAccount != null) {
                        K.u2_2.b("대화 조회 계정  ".concat(lookupAccount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.u();
                    String createdByCli = status.getCreatedByCli();
                    composer.Z(-1362943036);
                    if (createdByCli != null) {
                        K.u2_2.b("대화 생성 CLI  ".concat(createdByCli), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.u();
                    String threadStatus = status.getStatus();
                    K.u2_2.b("스레드 상태  ".concat(threadStatus == null ? "확인 불가" : threadStatus), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String threadModel = status.getModel();
                    if (threadModel == null) {
                        threadModel = "확인 불가";
                    }
                    String effort = status.getReasoningEffort();
                    if (effort == null) {
                        effort = "추론 수준 미지정";
                    }
                    K.u2_2.b("스레드 모델  " + threadModel + " · " + effort, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Held as Object so a numeric count and the fallback text share one variable.
                    // For example, contextTokens 1200 with a null window renders "1200 / "
                    // followed by the fallback.
                    Object contextTokens = status.getContextTokens();
                    if (contextTokens == null) {
                        contextTokens = "확인 불가";
                    }
                    Object contextWindow = status.getContextWindow();
                    if (contextWindow == null) {
                        contextWindow = "확인 불가";
                    }
                    K.u2_2.b("컨텍스트 토큰  " + contextTokens + " / " + contextWindow, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.u();
                // The notice appears only in this status branch, after all detail lines.
                String noticeText = (String) this.notice.getValue();
                if (noticeText != null) {
                    K.u2_2.b(noticeText, null, ((K.L_2) composer.l(K.N_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.u();
                return Unit.INSTANCE;
            }
            // Both types share one text input and submit button. Only ThreadType.CD adds shortcut
            // rows.
            case 9:
            case 13: {
                composer.Z(695337079);
                String inputText = CodexComposables.getStringState(inputState);
                composer.Z(-1363042349);
                boolean inputChanged = composer.g(inputState);
                Object onInputChange = composer.O();
                if (inputChanged || onInputChange == empty) {
                    onInputChange = new StateSetter(inputState, 5);
                    composer.j0(onInputChange);
                }
                composer.u();
                K.i1_2.a(inputText, (Function1) onInputChange, null, false, false, null, V.c_2.b(52442739, new ContentLambda(11, threadType), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                composer.Z(-1363039508);
                if (threadType == ThreadType.CD) {
                    // Each recent directory becomes a row whose action writes that directory into
                    // inputState.
                    for (String directory : (List<String>) chatSession.recentDirectories) {
                        composer.Z(110416372);
                        // `|` does not short-circuit, so both composer.g calls run on every pass.
                        // With `||`, a true first result would skip the second call.
                        boolean directoryChanged = composer.g(inputState) | composer.g(directory);
                        Object onPick = composer.O();
                        if (directoryChanged || onPick == empty) {
                            onPick = new SetValueAction(directory, inputState, 0);
                            composer.j0(onPick);
                        }
                        composer.u();
                        K.v1_2.h((Function0) onPick, null, false, null, null, null, null, null, null, V.c_2.b(1033931879, new K.X1_2(directory, 2), composer), composer, 805306368, 510);
                    }
                }
                composer.u();
                K.v1_2.b(new SubmitAction(threadType, threadActions, onAction, threadId, inputState), null, !G2.h_2.h0(CodexComposables.getStringState(inputState)), null, null, null, null, null, null, V.c_2.b(474896329, new CouponContentLambda(threadType, 0), composer), composer, 805306368, 506);
                composer.u();
                return Unit.INSTANCE;
            }
            case 10:
                composer.Z(695967433);
                K.u2_2.b("현재 대화를 보관할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                K.v1_2.b(new ModelActionRunner(threadId, threadActions, onAction), null, false, null, null, null, null, null, null, ControlDialogSingletons.archiveButtonLabel, composer, 805306368, 510);
                composer.u();
                return Unit.INSTANCE;
            case 11: {
                composer.Z(696155789);
                MessageGroup currentTurn = conversationState.currentTurn;
                List items;
                MessageDto lastAnswer;
                // Search backwards for the last agent message with non-blank text
                if (currentTurn != null && (items = currentTurn.items) != null) {
                    // Starting the iterator at size walks from the newest item. When the list is
                    // exhausted, element stays null, so an empty list yields no answer.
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
                    } while (!Intrinsics.areEqual(message.type, "agentMessage") || G2.h_2.h0(message.text));
                    lastAnswer = (MessageDto) element;
                } else {
                    lastAnswer = null;
                }
                // Without a qualifying agent message, the copy button is replaced by a message.
                if (lastAnswer != null) {
                    composer.Z(696311161);
                    F.h0_2.c(null, V.c_2.b(-1777718699, new ContentLambda(12, lastAnswer), composer), composer, 48);
                    K.v1_2.b(new ActionContinuation(this.messageStore, lastAnswer, onAction, 6), null, false, null, null, null, null, null, null, ControlDialogSingletons.copyButtonLabel, composer, 805306368, 510);
                    composer.u();
                } else {
                    composer.Z(-1363004421);
                    K.u2_2.b("복사할 답변이 없습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.u();
                }
                composer.u();
                return Unit.INSTANCE;
            }
            case 12:
                composer.Z(-1363120638);
                F.h0_2.c(null, V.c_2.b(-108177513, new ContentLambda(13, chatSession), composer), composer, 48);
                composer.r(false);
                return Unit.INSTANCE;
            case 15:
                composer.Z(-1363094708);
                K.v1_2.b(new ButtonAction(threadActions, 16, onAction), null, false, null, null, null, null, null, null, ControlDialogSingletons.confirmButtonLabel, composer, 805306368, 510);
                composer.r(false);
                return Unit.INSTANCE;
            case 16: {
                composer.Z(693876452);
                // mapOf keeps insertion order, so the radio rows appear in exactly this order. The
                // keys are the values stored in reviewTarget, and "uncommittedChanges" is compared
                // against them below.
                Map map = MapsKt.mapOf(new Pair("uncommittedChanges", "커밋 전 변경"), new Pair("baseBranch", "기준 브랜치"), new Pair("commit", "커밋 SHA"), new Pair("custom", "검토 지침"));
                Object[] inputs = new Object[0];
                composer.Z(-1363084748);
                boolean branchChanged = composer.g(branchName);
                Object initializer = composer.O();
                if (branchChanged || initializer == empty) {
                    initializer = new ReviewTargetInitializer(branchName, 0);
                    composer.j0(initializer);
                }
                composer.r(false);
                // The initializer is rebuilt whenever branchName changes, and the review target's
                // starting value comes from it.
                N.c0_2 reviewTarget = (N.c0_2) A2.a_2.Q(inputs, null, (Function0) initializer, composer, 8, 6);
                composer.Z(-1363081166);
                Iterator entries = map.entrySet().iterator();
                // One selectable row with a radio button per review target
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    String label = (String) entry.getValue();
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    boolean selected = Intrinsics.areEqual((String) reviewTarget.getValue(), key);
                    E0.g_2 role = new E0.g_2(3);
                    composer.Z(110374963);
                    // As with the directory rows, `|` keeps both composer.g calls running for
                    // every entry, whatever the first returns.
                    boolean entryChanged = composer.g(reviewTarget) | composer.g(key);
                    Object onSelect = composer.O();
                    if (entryChanged || onSelect == empty) {
                        onSelect = new SetValueAction(key, reviewTarget, 1);
                        composer.j0(onSelect);
                    }
                    composer.r(false);
                    Z.q_2 selectableModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.selection.b_2.b(rowModifier, selected, true, role, (Function0) onSelect), 44, 0.0f, 2);
                    Z.h_2 verticalAlignment = Z.b_2.t;
                    v.o0_2 rowMeasurePolicy = v.m0_2.b(v.n_2.a, verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 materializedModifier = Z.a_2.d(composer, selectableModifier);
                    x0.i_2 nodeFactory = x0.j_2.b;
                    if (!(composer.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, rowMeasurePolicy, x0.j_2.f);
                    N.d_2.W(composer, localMap, x0.j_2.e);
                    x0.h_2 setCompositeKey = x0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKey))) {
                        p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    N.d_2.W(composer, materializedModifier, x0.j_2.d);
                    K.t1_2.a(Intrinsics.areEqual((String) reviewTarget.getValue(), key), null, false, null, null, composer, 48, 60);
                    v.g_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
                    K.u2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.r(true);
                }
                composer.r(false);
                composer.Z(-1363067242);
                // uncommittedChanges needs no extra input. Every other target shows a field whose
                // label is built from the map and the current target.
                if (!Intrinsics.areEqual((String) reviewTarget.getValue(), "uncommittedChanges")) {
                    String inputValue = (String) inputState.getValue();
                    composer.Z(-1363065485);
                    boolean inputChanged = composer.g(inputState);
                    Object onInputChange = composer.O();
                    if (inputChanged || onInputChange == empty) {
                        onInputChange = new StateSetter(inputState, 8);
                        composer.j0(onInputChange);
                    }
                    composer.r(false);
                    K.i1_2.a(inputValue, (Function1) onInputChange, null, false, false, null, V.c_2.b(45936848, new F.A_2(map, 10, reviewTarget), composer), null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 8388540);
                }
                composer.r(false);
                K.u2_2.b("현재 계정의 사용량을 사용하는 Codex 검토를 시작합니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // For uncommittedChanges the button is enabled regardless of input. For other
                // targets the current input text decides.
                K.v1_2.b(new CallbackAction(threadActions, onAction, reviewTarget, inputState, 4), null, Intrinsics.areEqual((String) reviewTarget.getValue(), "uncommittedChanges") || !G2.h_2.h0((String) inputState.getValue()), null, null, null, null, null, null, ControlDialogSingletons.reviewButtonLabel, composer, 805306368, 506);
                composer.r(false);
                return Unit.INSTANCE;
            }
            // Six thread types share the same filtered list view, fed from the branches holder.
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                composer.Z(696723864);
                composer.Z(-1362998474);
                N.U0 branchList = this.branches;
                // "Loading" shows only while both the branch list and the usage text are null.
                // With a null list but usage text present, this branch shows nothing else.
                if (((List) branchList.getValue()) == null && ((String) usage.getValue()) == null) {
                    K.u2_2.b("조회 중…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                composer.r(false);
                Iterable branchValues = (List) branchList.getValue();
                if (branchValues != null) {
                    N.c0_2 filterState = this.selectedBranch;
                    String filterText = (String) filterState.getValue();
                    composer.Z(110458068);
                    boolean filterChanged = composer.g(filterState);
                    Object onFilterChange = composer.O();
                    if (filterChanged || onFilterChange == empty) {
                        onFilterChange = new StateSetter(filterState, 6);
                        composer.j0(onFilterChange);
                    }
                    composer.r(false);
                    V.b_2 filterLabel = ControlDialogSingletons.filterLabel;
                    K.i1_2.a(filterText, (Function1) onFilterChange, null, false, false, null, filterLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                    ArrayList filtered = new ArrayList();
                    for (Object item : branchValues) {
                        // The filter reads filterState live rather than the filterText captured
                        // above.
                        if (G2.h_2.V((String) item, (String) filterState.getValue(), true)) {
                            filtered.add(item);
                        }
                    }
                    composer.Z(-1362988590);
                    if (filtered.isEmpty()) {
                        K.u2_2.b("표시할 항목이 없습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    composer.r(false);
                    // The list is height-bounded at 320, and an empty result shows the message
                    // above an empty list.
                    p0.c_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.0f, 320, 1), null, null, false, null, null, null, false, new ListContent(5, filtered), composer, 6, 254);
                }
                composer.r(false);
                return Unit.INSTANCE;
            }
            case 18:
                composer.Z(695049275);
                // Enabled only while keepEnabled is false. The label lambda reads the same holder,
                // so both reflect one value.
                K.v1_2.b(new ActionContinuation(this.threadRepository, branchName, threadId, 5), null, !((Boolean) keepEnabled.getValue()).booleanValue(), null, null, null, null, null, null, V.c_2.b(-1779395862, new SettingsActionLambda(keepEnabled, 0), composer), composer, 805306368, 506);
                composer.r(false);
                return Unit.INSTANCE;
            // Other ordinals add nothing beyond the usage line.
            default:
                composer.Z(-1362911382);
                composer.r(false);
                return Unit.INSTANCE;
        }
    }
}
