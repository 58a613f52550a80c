package app.chat;

import app.actions.ActionContinuation;
import app.callbacks.CallbackLambda;
import app.codex.ui.CodexComposables;
import app.ui.MultiLambda;

public final class DetailLambda extends y2.k_2 implements x2.e_2 {
 /**
  * Each argument is stored in a field of a looser type and cast back in n(). textStyle holds a
  * ViewModelAction, shape an ActionContinuation, border an ActionLambda2 and elevation a
  * ServerUrlEffect, so a reordered assignment fails there with ClassCastException.
  */
 public DetailLambda(ChatUiState source, String title, String subtitle, x2.c_2 leadingIcon, x2.c_2 trailingIcon, MultiLambda colors, ViewModelAction viewModelAction, CallbackLambda modifier, CallbackLambda contentPadding, ActionContinuation actionContinuation, ViewModelAction secondViewModelAction, ActionLambda2 actionLambda, x2.a_2 actionCallback, ServerUrlEffect serverUrlEffect, int i, int i2) {
  super(2);
  this.viewModel = source;
  this.title = title;
  this.subtitle = subtitle;
  this.leadingIcon = leadingIcon;
  this.trailingIcon = trailingIcon;
  this.colors = colors;
  this.textStyle = viewModelAction;
  this.modifier = modifier;
  this.contentPadding = contentPadding;
  this.shape = actionContinuation;
  this.labelStyle = secondViewModelAction;
  this.border = actionLambda;
  this.onClick = actionCallback;
  this.elevation = serverUrlEffect;
  this.changedFlags = i;
  this.defaultFlags = i2;
 }

 public final ChatUiState viewModel;
 public final String title;
 public final String subtitle;
 public final x2.c_2 leadingIcon;
 public final x2.c_2 trailingIcon;
 public final x2.c_2 colors;
 public final x2.a_2 textStyle;
 public final x2.e_2 modifier;
 public final x2.e_2 contentPadding;
 public final x2.a_2 shape;
 public final x2.a_2 labelStyle;
 public final x2.c_2 border;
 public final x2.a_2 onClick;
 public final x2.a_2 elevation;
 public final int changedFlags;
 public final int defaultFlags;

 @Override // x2.e_2
 public final Object n(Object composerArg, Object changedArg) {
  N.q_2 composer = (N.q_2) composerArg;
  ((Number) changedArg).intValue();
  // changedFlags gets bit 1 set before N.d_2.a0, while defaultFlags goes through without it.
  CodexComposables.ShowDraftSettings(viewModel, title, subtitle, leadingIcon, trailingIcon, (MultiLambda) colors, (ViewModelAction) textStyle, (CallbackLambda) modifier, (CallbackLambda) contentPadding, (ActionContinuation) shape, (ViewModelAction) labelStyle, (ActionLambda2) border, onClick, (ServerUrlEffect) elevation, composer, N.d_2.a0(changedFlags | 1), N.d_2.a0(defaultFlags));
  return k2.z_2.a;
 }
}
