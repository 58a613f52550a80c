package app.chat;

import app.core.AppUtils;
import java.util.ArrayList;
import java.util.List;

// Lambda(4): LazyListScope.items 항목 UI 블록
public final class RecentItemLambda extends y2.k_2 implements x2.g_2 {
 public RecentItemLambda(ArrayList items, ActionLambda2 header, x2.c_2 footer, String filter, TaskOverview goal, x2.e_2 isRecent, N.i0_2 clock) {
  super(4);
  this.items = items;
  this.header = header;
  this.footer = footer;
  this.filter = filter;
  this.goal = goal;
  this.isRecent = isRecent;
  this.clock = clock;
 }

 public final List items;
 public final x2.c_2 header;
 public final x2.c_2 footer;
 public final String filter;
 public final TaskOverview goal;
 public final x2.e_2 isRecent;
 public final N.i0_2 clock;

 @Override
 public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
  int i;
  int index = ((Number) indexArg).intValue();
  N.q_2 composer = (N.q_2) composerArg;
  int changed = ((Number) changedArg).intValue();
  w.c_2 items = (w.c_2) scopeArg;
  if ((changed & 6) == 0) {
   i = (composer.g(items) ? 4 : 2) | changed;
  } else {
   i = changed;
  }
  if ((changed & 0x30) == 0) {
   i |= composer.e(index) ? 32 : 16;
  }
  // The row is skipped only when i & 0x93 is 146 and composer.D() is true, e.g. changed = 128 with
  // both checks reporting no change.
  if (((i & 0x93) != 146 || !composer.D())) {
   TrackedTask agentActivity = ((TrackedTask) this.items.get(index));
   composer.Z(-390046240);
   // The clock is read for every row, so each row gets the value current at its own composition.
   long g = ((N.i0_2) this.clock).g();
   // A row is highlighted only for the "recent" filter when a goal exists. goal is checked first,
   // so goal.server is never read on null, and isRecent must return a Boolean.
   if ((y2.j_2.a(this.filter, "recent") && (this.goal != null) && (((Boolean) this.isRecent.n(this.goal.server, agentActivity)).booleanValue()))) {
    AppUtils.ThreadItem(agentActivity, g, this.header, this.footer, true, composer, 0, 0);
    composer.r(false);
   } else {
    AppUtils.ThreadItem(agentActivity, g, this.header, this.footer, false, composer, 0, 0);
    composer.r(false);
   }
  } else {
   composer.T();
  }
  return k2.z_2.a;
 }
}
