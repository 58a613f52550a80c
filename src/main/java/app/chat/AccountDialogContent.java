package app.chat;

import androidx.compose.foundation.selection.SelectableGroupKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.ContentLambda;
import app.ui.HashHelper;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

/**
 * Body of the account reset-credit dialog. It reads the shared MutableStates on every composition,
 * so the UI follows busy, response, quota, errorMessage, limitState and selectedId.
 */
public final class AccountDialogContent extends Lambda implements Function3 {
    public final MutableState busy;
    public final SessionDto state;
    public final Function1 action;
    public final MutableState errorMessage;
    public final MutableState limitState;
    public final Function0 onDismiss;
    public final Function2 onSave;
    public final MutableIntState pendingScrollState;
    public final MutableState quota;
    public final MutableState response;
    public final MutableState selectedId;
    public final CoroutineScope dispatcher;

    public AccountDialogContent(Function0 function0, SessionDto chatSession, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CoroutineScope coroutineScope, Function2 function2, Function1 function1, MutableIntState pendingScrollState) {
        super(3);
        this.onDismiss = function0;
        this.state = chatSession;
        this.busy = mutableState;
        this.response = mutableState2;
        this.quota = mutableState3;
        this.errorMessage = mutableState4;
        this.limitState = mutableState5;
        this.selectedId = mutableState6;
        this.dispatcher = coroutineScope;
        this.onSave = function2;
        this.action = function1;
        this.pendingScrollState = pendingScrollState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ControlDialog");
        // The whole dialog body is skipped only when nothing changed and the composer allows
        // skipping.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState busy = this.busy;
            // The dismiss button's enabled flag is the negation of CouponUi.isChecked(busy).
            ButtonKt.TextButton(this.onDismiss, null, !CouponUi.isChecked(busy), null, null, null, null, null, null, ThemeKeysA.tertiary, composer, 805306368, 506);
            SessionDto chatSession = this.state;
            CodexHomeProfile accountInfo = chatSession.activeCodexHomeProfile;
            String str;
            // The label uses the profile's name when both the profile and its name are non-null,
            // otherwise the raw profile id.
            if (accountInfo == null || (str = accountInfo.name) == null) {
                str = chatSession.activeCodexHomeProfileId;
            }
            AppText.Text(HashHelper.label("계정  ", str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            MutableState response = this.response;
            ResetCreditError resetCreditError = (ResetCreditError) response.getValue();
            // Every branch opens and closes a group with its own key. Adding or removing a branch
            // without matching start/end calls misaligns the slot table.
            composer.startReplaceableGroup(1871760904);
            if (resetCreditError != null) {
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                AppText.Text(resetCreditError.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            }
            composer.endReplaceableGroup();
            ResetCreditsDto resetCreditsDto = (ResetCreditsDto) this.quota.getValue();
            // While quota is still null, summary is null too, and the branch below shows the
            // loading text.
            ResetCreditSummary summary = resetCreditsDto != null ? resetCreditsDto.summary : null;
            MutableState errorMessage = this.errorMessage;
            if (summary != null) {
                composer.startReplaceableGroup(1871766415);
                String str7 = "사용 가능 크레딧  " + summary.availableCount + "개";
                AppText.Text(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endReplaceableGroup();
            } else {
                // A non-null errorMessage suppresses the placeholder, but an empty group with a
                // distinct key is still opened to keep the structure stable.
                if ((String) errorMessage.getValue() == null) {
                    composer.startReplaceableGroup(1871768940);
                    AppText.Text(resetCreditsDto == null ? "크레딧 조회 중…" : "Codex에서 크레딧 정보를 제공하지 않았습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.startReplaceableGroup(-2104633888);
                }
                composer.endReplaceableGroup();
            }
            String str8 = (String) errorMessage.getValue();
            composer.startReplaceableGroup(1871771803);
            if (str8 != null) {
                AppText.Text(str8, null, Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceableGroup();
            Object emptyValue = Composer.Companion.getEmpty();
            // The credit picker appears only when quota has loaded, there is no response error,
            // and there is either a pending attempt or at least one available credit. A null
            // summary counts as 0 available.
            if (resetCreditsDto != null && (ResetCreditError) response.getValue() == null) {
                MutableState limitState = this.limitState;
                if ((ResetCreditAttempt) limitState.getValue() != null || (summary != null ? summary.availableCount : 0L) > 0L) {
                    composer.startReplaceableGroup(-2104393824);
                    ResetCreditAttempt resetCreditAttempt = (ResetCreditAttempt) limitState.getValue();
                    MutableState selectedId = this.selectedId;
                    // With no earlier attempt, the user picks a credit. With an attempt pending,
                    // only the retry notice is shown and the same attempt is resent.
                    if (resetCreditAttempt == null) {
                        composer.startReplaceableGroup(-2104268274);
                        Iterable credits = summary != null ? summary.credits : null;
                        // A null credit list is treated as empty, so the loop below shows no
                        // entries.
                        Iterable iterable = credits == null ? EmptyList.INSTANCE : credits;
                        ArrayList arrayList = new ArrayList();
                        for (Object element : iterable) {
                            // Only credits whose status is exactly "available" are listed; every
                            // other status is dropped.
                            if (Intrinsics.areEqual(((ResetCreditDto) element).status, "available")) {
                                arrayList.add(element);
                            }
                        }
                        // Column holding one selectable entry per available credit.
                        Modifier modifier = SelectableGroupKt.selectableGroup(Modifier.Companion);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The column node needs the expected applier. Any other applier ends
                        // composition with an exception.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when the node is inserted or when the remembered
                        // value no longer equals compoundKeyHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceableGroup(1293997704);
                        for (Object element : arrayList) {
                            ResetCreditDto resetCreditDto = (ResetCreditDto) element;
                            String str9 = resetCreditDto.title;
                            // A credit without a title gets the fixed fallback title.
                            if (str9 == null) {
                                str9 = "한도 초기화 크레딧";
                            }
                            // An entry shows as selected when its id equals selectedId. All
                            // entries are disabled while busy is true.
                            boolean areEqual = Intrinsics.areEqual((String) selectedId.getValue(), resetCreditDto.id);
                            boolean z3 = !((Boolean) busy.getValue()).booleanValue();
                            composer.startReplaceableGroup(1294004347);
                            // The select callback is rebuilt when either selectedId or this credit
                            // changes, so it never writes a stale id.
                            boolean changed = composer.changed(selectedId) | composer.changed(resetCreditDto);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed || rememberedValue2 == emptyValue) {
                                rememberedValue2 = (Function0<Unit>) () -> {
                                    selectedId.setValue(resetCreditDto.id);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 actionCallback2 = (Function0) rememberedValue2;
                            composer.endReplaceableGroup();
                            Long l3 = resetCreditDto.expiresAt;
                            CouponUi.showCouponCard(str9, resetCreditDto.description, l3, areEqual, z3, actionCallback2, composer, 0);
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1294006745);
                        // Offer an automatic choice when more credits exist than are listed.
                        if (!arrayList.isEmpty() && arrayList.size() < (summary != null ? summary.availableCount : 0L)) {
                            // The automatic option is selected exactly when no credit id is
                            // chosen, so it is the default.
                            boolean z4 = (String) selectedId.getValue() == null;
                            boolean z5 = !((Boolean) busy.getValue()).booleanValue();
                            composer.startReplaceableGroup(1294012086);
                            boolean changed2 = composer.changed(selectedId);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed2 || rememberedValue3 == emptyValue) {
                                // This callback is keyed only on selectedId, because it does not
                                // depend on any credit.
                                rememberedValue3 = (Function0<Unit>) () -> {
                                    selectedId.setValue(null);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Function0 actionCallback3 = (Function0) rememberedValue3;
                            composer.endReplaceableGroup();
                            CouponUi.showCouponCard("Codex에서 자동 선택", null, null, z4, z5, actionCallback3, composer, 438);
                        }
                        composer.endReplaceableGroup();
                        composer.endNode();
                        AppText.Text("크레딧 1개를 사용해 이 계정의 한도를 초기화할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-2104379285);
                        AppText.Text("이전 요청의 결과를 확인할 수 없습니다. 같은 요청으로 다시 시도할 수 있습니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceableGroup();
                    }
                    boolean z6 = !((Boolean) busy.getValue()).booleanValue();
                    // The reset action receives the pending attempt (null on a first try) plus
                    // every state it updates. The button is disabled while busy, and its label
                    // depends on whether an attempt is pending.
                    ButtonKt.Button(new ResetCreditAction(resetCreditAttempt, resetCreditsDto, this.dispatcher, busy, errorMessage, selectedId, this.onSave, this.action, response, limitState, this.pendingScrollState), null, z6, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(287937617, true, new app.ui.ContentLambda(resetCreditAttempt, 8, busy), composer, 54), composer, 805306368, 506);
                    composer.endReplaceableGroup();
                    // Returning here skips the bottom button, so the dialog shows either the reset
                    // button or that button, never both.
                    return Unit.INSTANCE;
                }
            }
            // The secondary button appears when an error message is set, or when quota loaded
            // without a response error but neither a pending attempt nor any available credit
            // exists.
            if ((String) errorMessage.getValue() == null && (resetCreditsDto == null || (ResetCreditError) response.getValue() != null)) {
                composer.startReplaceableGroup(-2102437600);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2102511597);
                composer.startReplaceableGroup(1871840751);
                Object rememberedValue4 = composer.rememberedValue();
                // Built once and never rebuilt, so it keeps the pendingScrollState from first
                // composition.
                if (rememberedValue4 == emptyValue) {
                    rememberedValue4 = new CounterIncrementLambda(this.pendingScrollState, 6);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 actionCallback4 = (Function0) rememberedValue4;
                composer.endReplaceableGroup();
                ButtonKt.TextButton(actionCallback4, null, false, null, null, null, null, null, null, ThemeKeysA.secondary, composer, 805306374, 510);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
