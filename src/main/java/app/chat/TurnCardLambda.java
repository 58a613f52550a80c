/*
 * Renders one item of a lazy list of TrackedTask entries in one of two styles chosen by kind. Both
 * styles first record whether the scope and index changed and skip the item when neither did. kind
 * 0 draws the compact ThreadItem row, reading colors and dateFormat as Function1 callbacks and
 * stateProvider as a MutableLongState clock. Any other kind builds a full-width column card: a
 * summary line, timestamps, health activity, reason text and, for tasks needing attention, an
 * action button, followed by a divider. In that style the same fields act as a ColorScheme, a
 * DateFormat and a MutableState.
 */
package app.chat;

import app.core.AppUtils;
import app.ui.StateAction;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

// Lambda(4): LazyListScope.items 항목 UI 블록
public final class TurnCardLambda extends Lambda implements Function4 {
 /**
  * colors and dateFormat are typed Object because their meaning depends on kind; a value that does
  * not fit its kind fails with ClassCastException only when invoke runs.
  */
 public TurnCardLambda(List list, Object colors, Object dateFormat, MutableState mutableState, int i) {
  super(4);
  this.kind = i;
  this.items = list;
  this.colors = colors;
  this.dateFormat = dateFormat;
  this.stateProvider = mutableState;
 }

 public final int kind;
 public final List items;
 public final Object colors;
 public final Object dateFormat;
 public final MutableState stateProvider;

 @Override
 public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
  int i;
  int index = ((Number) indexArg).intValue();
  Composer composer = (Composer) composerArg;
  int changed = ((Number) changedArg).intValue();
  switch (this.kind) {
   case 0: {
    LazyItemScope items = (LazyItemScope) scopeArg;
    // When the 6 bits of changed are clear, the scope's state is recorded here: 4 if composer.changed
    // reports it changed, otherwise 2.
    if ((changed & 6) == 0) {
     i = (composer.changed(items) ? 4 : 2) | changed;
    } else {
     i = changed;
    }
    // Index status goes in bits 0x30: 32 when composer.changed(index) is true, 16 otherwise.
    if ((changed & 0x30) == 0) {
     i |= composer.changed(index) ? 32 : 16;
    }
    // The body is skipped only when i & 0x93 equals 146 and composer.getSkipping() is true; e.g. changed =
    // 128 with both checks reporting no change gives i = 128 | 2 | 16 = 146.
    if ((i & 0x93) != 146 || !composer.getSkipping()) {
     TrackedTask task = (TrackedTask) this.items.get(index);
     composer.startReplaceGroup(-1290030600);
     long g = ((MutableLongState) this.stateProvider).getLongValue();
     Function1 footer = (Function1) this.dateFormat;
     // Passes false for the highlight flag, so this style never marks a row; g is read just before
     // the call, so each composition uses the clock's current value.
     AppUtils.ThreadItem(task, g, (Function1) this.colors, footer, false, composer, 0, 16);
     composer.endReplaceGroup();
    } else {
     composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
   default: {
    LazyItemScope items = (LazyItemScope) scopeArg;
    if ((changed & 6) == 0) {
     i = (composer.changed(items) ? 4 : 2) | changed;
    } else {
     i = changed;
    }
    if ((changed & 0x30) == 0) {
     i |= composer.changed(index) ? 32 : 16;
    }
    if ((i & 0x93) != 146 || !composer.getSkipping()) {
     TrackedTask task = (TrackedTask) this.items.get(index);
     composer.startReplaceGroup(-272934469);
     Modifier modifier = Bridges.paddingDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 10, 1);
     // The card column stacks its children from the top, aligned to the start edge.
     MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
     int i2 = composer.getCompoundKeyHash();
     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
     Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
     Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
     // When composer.getApplier() is not an Applier, this path throws instead of emitting the node.
     if ((!(composer.getApplier() instanceof Applier))) {
      ComposablesKt.invalidApplier();
      throw null;
     } 
     // The node is created while inserting and reused otherwise; either way the setters below run
     // before any child, and endNode closes it.
     composer.startReusableNode();
     if (composer.getInserting()) {
      composer.createNode(nodeFactory);
     } else {
      composer.useNode();
     } 
     // Measure policy, composition locals, key hash and modifier are applied to the node in this
     // order before any child text is emitted.
     Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
     Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
     Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
     // i2 is written only when composer.getInserting() is set or the stored value differs from it.
     if ((composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2)))) {
      composer.updateRememberedValue(Integer.valueOf(i2)); composer.apply(Integer.valueOf(i2), compositeKeyHashSetter);
     } 
     Bridges.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
     // disposition must be non-null, since a switch on a null String throws NullPointerException;
     // any unmapped value gets an empty label, which the filter below drops.
     String disposition = task.disposition;
     String dispositionLabel;
     switch (disposition) {
      case "acknowledged":
       dispositionLabel = "확인함";
       break;
      case "previous":
       dispositionLabel = "이전 상태";
       break;
      case "attention":
       dispositionLabel = "확인 필요";
       break;
      case "historical":
       dispositionLabel = "과거 불확실 기록";
       break;
      case "later_progress":
       dispositionLabel = "후속 진행 확인";
       break;
      default:
       dispositionLabel = "";
       break;
     }
     String kindLabel;
     // Any kind other than "goal", including null, gets the turn label.
     if (Intrinsics.areEqual(task.kind, "goal")) {
      kindLabel = "목표";
     } else {
      kindLabel = "턴";
     } 
     // Example: a goal with an empty status description and disposition "attention" yields two
     // non-empty parts joined by " · "; empty parts are dropped, so no doubled separators appear.
     Iterable propertyStringsIterable = CollectionsKt.listOf(new String[]{kindLabel, task.statusDescription(), dispositionLabel});
     ArrayList destination = new ArrayList<>();
     Iterator iterator = propertyStringsIterable.iterator();
     while ((iterator.hasNext())) {
      Object element = iterator.next();
      String text = ((String) element);
      if ((text.length() > 0)) {
       destination.add(element);
      } 
     } 
     // A limit of -1 keeps every part, so the "..." truncation text is never used.
     AppText.Text(CollectionsKt.joinToString(destination, " · ", "", "", -1, "...", null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);
     // An outer group wraps the timestamp loop, so the per-row groups inside stay balanced however
     // many timestamps are present.
     composer.startReplaceGroup(1215809685);
     // Timestamps are in seconds and are multiplied by 1000 for Date; e.g. 90 becomes 90000 ms.
     Iterator itemTitles = CollectionsKt.listOf(new Pair[]{new Pair("기록", task.recordedAt), new Pair("시작", task.startedAt), new Pair("종료", task.endedAt)}).iterator();
     while ((itemTitles.hasNext())) {
      Pair entry = ((Pair) itemTitles.next());
      String title = ((String) entry.getFirst());
      Long time = ((Long) entry.getSecond());
      // startReplaceGroup and endReplaceGroup are paired on every pass, even when time is null.
      composer.startReplaceGroup(1215811155);
      if ((time != null)) {
       // Only present timestamps are shown, each prefixed with its label and a space.
       AppText.Text(((title + " ") + ((DateFormat) this.dateFormat).format(new Date((time.longValue() * 1000)))), null, Bridges.getOnSurfaceVariant((ColorScheme) this.colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
      } 
      composer.endReplaceGroup();
     } 
     composer.endReplaceGroup();
     // health is optional; when it is null the health block is skipped, but its outer group is
     // still opened and closed.
     TaskHealth testIcon = task.health;
     composer.startReplaceGroup(1215818963);
     if ((testIcon != null)) {
      composer.startReplaceGroup(1215820528);
      Number tool = testIcon.activityAt;
      if ((tool != null)) {
       // The activity line appears only when activityAt is non-null, and activity must then be
       // non-null for the switch; an unmapped code is shown as the raw string.
       long longValue2 = tool.longValue();
       String clusters;
       switch (testIcon.activity) {
        case "idle_with_goal":
         clusters = "5분 이상 유휴 상태와 활성 목표가 함께 관측됨";
         break;
        case "background_command":
         clusters = "Codex가 백그라운드 명령 확인";
         break;
        case "tokens":
         clusters = "토큰 사용량 갱신";
         break;
        case "command_finished":
         clusters = "백그라운드 명령 종료 확인";
         break;
        case "writer_exited":
         clusters = "이 턴을 실행한 Codex 프로세스 종료 확인";
         break;
        case "between_turns":
         clusters = "다음 목표 턴 대기";
         break;
        case "commandExecution/started":
         clusters = "외부 명령 시작";
         break;
        default:
         clusters = testIcon.activity;
         break;
       } 
       AppText.Text((clusters + " · ") + ((DateFormat) this.dateFormat).format(new Date((longValue2 * 1000))), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
      } 
      composer.endReplaceGroup();
      composer.startReplaceGroup(1215845357);
      // The recoverable note does not depend on activityAt, so it can appear even when the
      // activity line does not.
      if (testIcon.recoverable) {
       AppText.Text("제한적 재개 가능 · 원래 스레드 재확인 필요", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0, 65534);
      } 
      composer.endReplaceGroup();
     } 
     composer.endReplaceGroup();
     composer.startReplaceGroup(1215849700);
     // reason is drawn only when it is not blank.
     if ((StringsKt.isBlank(task.reason) == false)) {
      AppText.Text(task.reason, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
     } 
     composer.endReplaceGroup();
     composer.startReplaceGroup(1215853219);
     // The button appears only for disposition "attention" with a status other than "waiting";
     // "attention" with "waiting" shows nothing.
     if ((Intrinsics.areEqual(task.disposition, "attention") && (Intrinsics.areEqual(task.status, "waiting") == false))) {
      composer.startReplaceGroup(1215855866);
      boolean changedTask = composer.changed(task);
      Object action = composer.rememberedValue();
      // The StateAction is kept in the composer and rebuilt only when composer.changed reports task
      // changed or the slot is empty, so recomposition reuses the same instance.
      if ((changedTask || action == Composer.Companion.getEmpty())) {
       // The StateAction captures task, the constant 23 and stateProvider; TextButton receives it
       // as its Function0 click action.
       action = new StateAction(task, 23, this.stateProvider);
       composer.updateRememberedValue(action);
      } 
      composer.endReplaceGroup();
      ButtonKt.TextButton(((Function0) action), null, false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey13, composer, 805306368, 510);
     } 
     composer.endReplaceGroup();
     // Closes the node opened by startReusableNode; every replace group opened inside it has
     // already been closed by this point.
     composer.endNode();
     // This is drawn after endNode, so it follows the card content.
     Bridges.HorizontalDivider(null, 0.0f, Bridges.getOutlineVariant((ColorScheme) this.colors), composer, 0, 3);
     // Closes the item's replace group, which also encloses the divider.
     composer.endReplaceGroup();
    } else {
     composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
  } 
 }
}
