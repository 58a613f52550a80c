/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be
 * replayed later with a Composer and a changed int. Each constructor sets kind and spreads its
 * arguments over shared, loosely typed fields. invoke switches on kind and casts each field back
 * to the type that constructor stored: 0 calls DownloadStatusText, 1 calls ThreadHistory, and 2,
 * or any other value, takes the default branch to CouponUi.showUsageDialog.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.core2.AppUtilKt;
import app.thread.ThreadHistoryKt;
import app.ui.KeyFocusActionHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
 /**
  * kind 0 puts the two DismissAction2 values in leading and trailing and the two continuations in
  * action and extra, which is the order case 0 reads them back in.
  */
 public ContentLambda2(InstalledAppVersion installedVersion, AppUpdateDialogState dialogState, String str, DismissAction2 dismissAction, DismissAction2 secondDismissAction, ActionContinuation actionContinuation, ActionContinuation secondActionContinuation, int i) {
  super(2);
  this.kind = 0;
  this.source = installedVersion;
  this.value = dialogState;
  this.label = str;
  this.leading = dismissAction;
  this.trailing = secondDismissAction;
  this.action = actionContinuation;
  this.extra = secondActionContinuation;
  this.changedFlags = i;
 }

 /**
  * kind 2 stores its arguments out of parameter order: actionCallback goes to leading and callback
  * to extra, so the default branch must read leading as the Function0 and extra as the Function2.
  */
 public ContentLambda2(SessionDto session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler secondFocusHandler, KeyFocusActionHandler thirdFocusHandler, Function2 callback, Function0 actionCallback, String str, int i) {
  super(2);
  this.kind = 2;
  this.source = session;
  this.value = focusHandler;
  this.trailing = secondFocusHandler;
  this.action = thirdFocusHandler;
  this.extra = callback;
  this.leading = actionCallback;
  this.label = str;
  this.changedFlags = i;
 }

 /**
  * kind 1 keeps the Long time in value and the Function4 content in extra; time is only cast,
  * never unboxed, so a null time reaches ThreadHistory unchanged.
  */
 public ContentLambda2(TrackedTask task, Long time, TaskHistoryFetcher historyFetcher, Function2 callback, ActionLambda2 actionLambda, String str, Function4 content, int i) {
  super(2);
  this.kind = 1;
  this.source = task;
  this.value = time;
  this.leading = historyFetcher;
  this.trailing = callback;
  this.action = actionLambda;
  this.label = str;
  this.extra = content;
  this.changedFlags = i;
 }

 public final int kind;
 public final Object source;
 public final Object value;
 public final String label;
 public final Function leading;
 public final Function trailing;
 public final Function action;
 public final Function extra;
 /**
  * Final and set once, so every replay forwards the same flags; different flags need a new
  * instance.
  */
 public final int changedFlags;

 @Override
 public final Object invoke(Object composerArg, Object changedArg) {
  switch (this.kind) {
   default: {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The changed argument is read but ignored. changedFlags with bit 1 set is passed through
    // RecomposeScopeImplKt.updateChangedFlags instead.
    CouponUi.showUsageDialog(((SessionDto) this.source), ((KeyFocusActionHandler) ((Function1) this.value)), ((KeyFocusActionHandler) ((Function1) this.trailing)), ((KeyFocusActionHandler) ((Function1) this.action)), ((Function2) this.extra), ((Function0) this.leading), ((String) this.label), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    return Unit.INSTANCE;
   }
   case 0: {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The DismissAction2 and ActionContinuation values pass through a Function0 cast first; a
    // field of any other type fails here with ClassCastException.
    AppUtilKt.DownloadStatusText(((InstalledAppVersion) this.source), ((AppUpdateDialogState) this.value), this.label, ((DismissAction2) ((Function0) this.leading)), ((DismissAction2) ((Function0) this.trailing)), ((ActionContinuation) ((Function0) this.action)), ((ActionContinuation) ((Function0) this.extra)), composer, RecomposeScopeImplKt.updateChangedFlags(((ContentLambda2) this).changedFlags | 1));
    return Unit.INSTANCE;
   }
   case 1: {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    ThreadHistoryKt.ThreadHistory(((TrackedTask) this.source), ((Long) this.value), ((TaskHistoryFetcher) ((Function3) this.leading)), ((Function2) this.trailing), ((ActionLambda2) ((Function1) this.action)), this.label, ((Function4) this.extra), composer, RecomposeScopeImplKt.updateChangedFlags(((ContentLambda2) this).changedFlags | 1));
    return Unit.INSTANCE;
   }
  } 
 }
}
