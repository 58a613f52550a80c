/*
 * Draws one row of a lazy list of TrackedTask items with AppUtils.ThreadItem, reading the clock
 * value afresh on each run. Changes to the item scope and index are recorded as bits, and the row
 * is skipped when neither changed and the composer allows skipping.
 */
package app.chat;

import app.core.AppUtils;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambda(4): LazyListScope.items 항목 UI 블록
public final class RecentItemLambda extends Lambda implements Function4 {
 public RecentItemLambda(ArrayList items, ActionLambda2 header, Function1 footer, String filter, TaskOverview goal, Function2 isRecent, MutableLongState clock) {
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
 public final Function1 header;
 public final Function1 footer;
 public final String filter;
 public final TaskOverview goal;
 public final Function2 isRecent;
 public final MutableLongState clock;

 @Override
 public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
  int i;
  int index = ((Number) indexArg).intValue();
  Composer composer = (Composer) composerArg;
  int changed = ((Number) changedArg).intValue();
  LazyItemScope items = (LazyItemScope) scopeArg;
  // With both bits of 6 clear, the caller gave no status for the scope, so composer.changed
  // decides it: 4 if changed, 2 if not.
  if ((changed & 6) == 0) {
   i = (composer.changed(items) ? 4 : 2) | changed;
  } else {
   i = changed;
  }
  // The same applies to the index in bits 0x30: 32 if changed, 16 if not.
  if ((changed & 0x30) == 0) {
   i |= composer.changed(index) ? 32 : 16;
  }
  // The row is skipped only when i & 0x93 is 146 and composer.getSkipping() is true, e.g. changed = 128 with
  // both checks reporting no change.
  if (((i & 0x93) != 146 || !composer.getSkipping())) {
   TrackedTask agentActivity = ((TrackedTask) this.items.get(index));
   composer.startReplaceGroup(-390046240);
   long g = ((MutableLongState) this.clock).getLongValue();
   // Example: filter "recent", a non-null goal and isRecent(goal.server, task) returning true draw
   // the row highlighted. A null goal short-circuits before isRecent is called, and the row is
   // drawn plain.
   if ((Intrinsics.areEqual(this.filter, "recent") && (this.goal != null) && (((Boolean) this.isRecent.invoke(this.goal.server, agentActivity)).booleanValue()))) {
    AppUtils.ThreadItem(agentActivity, g, this.header, this.footer, true, composer, 0, 0);
    composer.endReplaceGroup();
   } else {
    AppUtils.ThreadItem(agentActivity, g, this.header, this.footer, false, composer, 0, 0);
    composer.endReplaceGroup();
   }
  } else {
   composer.skipToGroupEnd();
  }
  return Unit.INSTANCE;
 }
}
