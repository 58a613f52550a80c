package app.chat;

import app.core.AppUtils;
import app.ui.StateAction;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// Lambda(4): LazyListScope.items 항목 UI 블록
public final class TurnCardLambda extends y2.k_2 implements x2.g_2 {
 /**
  * kind 0 draws only the compact ThreadItem row; any other value draws the full card with dates,
  * health, reason and an attention action.
  */
 public TurnCardLambda(List list, Object colors, Object dateFormat, N.c0_2 mutableState, int i) {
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
 public final N.c0_2 stateProvider;

 @Override
 public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
  int i;
  int index = ((Number) indexArg).intValue();
  N.q_2 composer = (N.q_2) composerArg;
  int changed = ((Number) changedArg).intValue();
  switch (this.kind) {
   case 0: {
    w.c_2 items = (w.c_2) scopeArg;
    // When the 6 bits of changed are clear, the scope's state is recorded here: 4 if composer.g
    // reports it changed, otherwise 2.
    if ((changed & 6) == 0) {
     i = (composer.g(items) ? 4 : 2) | changed;
    } else {
     i = changed;
    }
    // The same applies to the index in the 0x30 bits: 32 when changed, 16 when not.
    if ((changed & 0x30) == 0) {
     i |= composer.e(index) ? 32 : 16;
    }
    // The body is skipped only when i & 0x93 equals 146 and composer.D() is true; e.g. changed =
    // 128 with both checks reporting no change gives i = 128 | 2 | 16 = 146.
    if ((i & 0x93) != 146 || !composer.D()) {
     // index must be below items.size(), otherwise get throws IndexOutOfBoundsException.
     TrackedTask task = (TrackedTask) this.items.get(index);
     composer.Z(-1290030600);
     long g = ((N.i0_2) this.stateProvider).g();
     x2.c_2 footer = (x2.c_2) this.dateFormat;
     AppUtils.ThreadItem(task, g, (x2.c_2) this.colors, footer, false, composer, 0, 16);
     composer.r(false);
    } else {
     composer.T();
    }
    return k2.z_2.a;
   }
   default: {
    w.c_2 items = (w.c_2) scopeArg;
    if ((changed & 6) == 0) {
     i = (composer.g(items) ? 4 : 2) | changed;
    } else {
     i = changed;
    }
    if ((changed & 0x30) == 0) {
     i |= composer.e(index) ? 32 : 16;
    }
    if ((i & 0x93) != 146 || !composer.D()) {
     TrackedTask task = (TrackedTask) this.items.get(index);
     composer.Z(-272934469);
     Z.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f), 0.0f, 10, 1);
     v.x_2 measurePolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
     int i2 = composer.P;
     N.o0_2 localMap = composer.n();
     Z.q_2 materializedModifier = Z.a_2.d(composer, modifier);
     x0.i_2 nodeFactory = x0.j_2.b;
     // When composer.a is not an N.e_2, this path throws instead of emitting the node.
     if ((!(composer.a instanceof N.e_2))) {
      N.d_2.K();
      throw null;
     } 
     composer.d0();
     if (composer.O_3) {
      composer.m(nodeFactory);
     } else {
      composer.m0();
     } 
     N.d_2.W(composer, measurePolicy, x0.j_2.f);
     N.d_2.W(composer, localMap, x0.j_2.e);
     x0.h_2 compositeKeyHashSetter = x0.j_2.g;
     // i2 is written only when composer.O_3 is set or the stored value differs from it.
     if ((composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i2)))) {
      p.u_2.d(i2, composer, i2, compositeKeyHashSetter);
     } 
     N.d_2.W(composer, materializedModifier, x0.j_2.d);
     String disposition = task.disposition;
     String dispositionLabel;
     // A String switch throws NullPointerException on a null disposition. An unlisted value yields
     // an empty label, which the filter below drops.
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
     // Any kind other than "goal" is labelled as a turn.
     if (y2.j_2.a(task.kind, "goal")) {
      kindLabel = "목표";
     } else {
      kindLabel = "턴";
     } 
     Iterable propertyStringsIterable = l2.m_2.p0(new String[]{kindLabel, task.statusDescription(), dispositionLabel});
     ArrayList destination = new ArrayList<>();
     Iterator iterator = propertyStringsIterable.iterator();
     // Only non-empty parts are kept, so an unknown disposition adds nothing to the line.
     while ((iterator.hasNext())) {
      Object element = iterator.next();
      String text = ((String) element);
      // A null part would throw here, so statusDescription() must not return null.
      if ((text.length() > 0)) {
       destination.add(element);
      } 
     } 
     K.u2_2.b(l2.l_2.F0(destination, " · ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 0, 0, 65534);
     composer.Z(1215809685);
     // These timestamps are in seconds, and a null one is skipped. A task with no end time shows
     // only the 기록 and 시작 lines.
     Iterator itemTitles = l2.m_2.p0(new k2.i_2[]{new k2.i_2("기록", task.recordedAt), new k2.i_2("시작", task.startedAt), new k2.i_2("종료", task.endedAt)}).iterator();
     while ((itemTitles.hasNext())) {
      k2.i_2 entry = ((k2.i_2) itemTitles.next());
      String title = ((String) entry.j);
      Long time = ((Long) entry.k);
      // Z and r(false) are paired on every pass, even when time is null.
      composer.Z(1215811155);
      if ((time != null)) {
       // Seconds are multiplied by 1000 for Date, e.g. 90 becomes 90000 ms. The product is
       // computed as a long.
       K.u2_2.b(((title + " ") + ((DateFormat) this.dateFormat).format(new Date((time.longValue() * 1000)))), null, ((K.L_2) this.colors).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65530);
      } 
      composer.r(false);
     } 
     composer.r(false);
     TaskHealth testIcon = task.health;
     composer.Z(1215818963);
     if ((testIcon != null)) {
      composer.Z(1215820528);
      Number tool = testIcon.activityAt;
      // No activity line is drawn when activityAt is null, but the recoverable line can still
      // appear.
      if ((tool != null)) {
       long longValue2 = tool.longValue();
       String clusters;
       // activity must be non-null here. An unlisted value is shown as the raw string.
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
       K.u2_2.b((clusters + " · ") + ((DateFormat) this.dateFormat).format(new Date((longValue2 * 1000))), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65534);
      } 
      composer.r(false);
      composer.Z(1215845357);
      if (testIcon.recoverable) {
       K.u2_2.b("제한적 재개 가능 · 원래 스레드 재확인 필요", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 6, 0, 65534);
      } 
      composer.r(false);
     } 
     composer.r(false);
     composer.Z(1215849700);
     // reason is drawn only when G2.h_2.h0 returns false for it.
     if ((G2.h_2.h0(task.reason) == false)) {
      K.u2_2.b(task.reason, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).k, composer, 0, 0, 65534);
     } 
     composer.r(false);
     composer.Z(1215853219);
     // The action button appears only for attention tasks whose status is not "waiting".
     if ((y2.j_2.a(task.disposition, "attention") && (y2.j_2.a(task.status, "waiting") == false))) {
      composer.Z(1215855866);
      boolean changedTask = composer.g(task);
      Object action = composer.O();
      // The StateAction is kept in the composer and rebuilt only when composer.g reports task
      // changed or the slot holds N.m_2.a, so recomposition reuses the same instance.
      if ((changedTask || action == N.m_2.a)) {
       action = new StateAction(task, 23, this.stateProvider);
       composer.j0(action);
      } 
      composer.r(false);
      K.v1_2.h(((x2.a_2) action), null, false, null, null, null, null, null, null, ComposableLambdas3.composableKey13, composer, 805306368, 510);
     } 
     composer.r(false);
     composer.r(true);
     // This is drawn after r(true), so it follows the card content.
     K.v1_2.e(null, 0.0f, ((K.L_2) this.colors).B, composer, 0, 3);
     composer.r(false);
    } else {
     composer.T();
    }
    return k2.z_2.a;
   }
  } 
 }
}
