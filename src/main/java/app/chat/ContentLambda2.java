package app.chat;

import app.actions.ActionContinuation;
import app.callbacks.CallbackLambda;
import app.core.AppUtils;
import app.core2.AppUtilKt;
import app.ui.KeyFocusActionHandler;

/**
 * One class serves three restart lambdas, and kind selects which composable n() calls again.
 */
public final class ContentLambda2 extends y2.k_2 implements x2.e_2 {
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
  * kind 2 is handled by the default branch in n().
  */
 public ContentLambda2(SessionDto session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler secondFocusHandler, KeyFocusActionHandler thirdFocusHandler, CallbackLambda callback, x2.a_2 actionCallback, String str, int i) {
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

 public ContentLambda2(TrackedTask task, Long time, TaskHistoryFetcher historyFetcher, CallbackLambda callback, ActionLambda2 actionLambda, String str, x2.g_2 content, int i) {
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

 /**
  * These shared fields hold different types for each kind. Each constructor's assignments must
  * match the casts in its branch of n(), or the call fails with ClassCastException. For example,
  * kind 2 stores actionCallback in leading, while kind 0 stores a DismissAction2 there.
  */
 public final int kind;
 public final Object source;
 public final Object value;
 public final String label;
 public final k2.e_2 leading;
 public final k2.e_2 trailing;
 public final k2.e_2 action;
 public final k2.e_2 extra;
 public final int changedFlags;

 @Override
 public final Object n(Object composerArg, Object changedArg) {
  switch (this.kind) {
   default: {
    N.q_2 composer = (N.q_2) composerArg;
    ((Number) changedArg).intValue();
    // The changed argument is read but ignored. changedFlags with bit 1 set is passed through
    // N.d_2.a0 instead.
    CouponUi.showUsageDialog(((SessionDto) this.source), ((KeyFocusActionHandler) ((x2.c_2) this.value)), ((KeyFocusActionHandler) ((x2.c_2) this.trailing)), ((KeyFocusActionHandler) ((x2.c_2) this.action)), ((CallbackLambda) ((x2.e_2) this.extra)), ((x2.a_2) this.leading), ((String) this.label), composer, N.d_2.a0(this.changedFlags | 1));
    return k2.z_2.a;
   }
   case 0: {
    N.q_2 composer = (N.q_2) composerArg;
    ((Number) changedArg).intValue();
    AppUtilKt.DownloadStatusText(((InstalledAppVersion) this.source), ((AppUpdateDialogState) this.value), this.label, ((DismissAction2) ((x2.a_2) this.leading)), ((DismissAction2) ((x2.a_2) this.trailing)), ((ActionContinuation) ((x2.a_2) this.action)), ((ActionContinuation) ((x2.a_2) this.extra)), composer, N.d_2.a0(((ContentLambda2) this).changedFlags | 1));
    return k2.z_2.a;
   }
   case 1: {
    N.q_2 composer = (N.q_2) composerArg;
    ((Number) changedArg).intValue();
    AppUtils.ThreadRow(((TrackedTask) this.source), ((Long) this.value), ((TaskHistoryFetcher) ((x2.f_2) this.leading)), ((CallbackLambda) ((x2.e_2) this.trailing)), ((ActionLambda2) ((x2.c_2) this.action)), this.label, ((x2.g_2) this.extra), composer, N.d_2.a0(((ContentLambda2) this).changedFlags | 1));
    return k2.z_2.a;
   }
  } 
 }
}
