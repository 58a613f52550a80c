/*
 * Holds the arguments of one ConnectionSettingsDialog call and replays them when invoked with a
 * Composer, so the dialog can be recomposed from a stored Function2. The constructor only copies
 * values into fields. invoke casts the loosely typed fields back and forwards both flag ints
 * through updateChangedFlags.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.ui.ConnectionSettingsDialogKt;
import app.ui.MultiLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DetailLambda extends Lambda implements Function2 {
 /**
  * Each argument is stored in a field of a looser type and cast back in invoke(). textStyle holds a
  * ViewModelAction, shape an ActionContinuation, border an ActionLambda2 and elevation a
  * ServerUrlEffect, so a reordered assignment fails there with ClassCastException.
  */
 public DetailLambda(ChatUiState source, String title, String subtitle, Function1 leadingIcon, Function1 trailingIcon, MultiLambda colors, ViewModelAction viewModelAction, Function2 modifier, Function2 contentPadding, ActionContinuation actionContinuation, ViewModelAction secondViewModelAction, ActionLambda2 actionLambda, Function0 actionCallback, ServerUrlEffect serverUrlEffect, int i, int i2) {
  super(2);
  this.viewModel = source;
  this.title = title;
  this.subtitle = subtitle;
  this.leadingIcon = leadingIcon;
  this.trailingIcon = trailingIcon;
  // colors takes a MultiLambda but is stored and passed on as a plain Function1, so invoke needs
  // no cast for it.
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

 /**
  * Holds the ChatUiState passed as source and is handed to the dialog first, unchanged.
  */
 public final ChatUiState viewModel;
 public final String title;
 public final String subtitle;
 public final Function1 leadingIcon;
 public final Function1 trailingIcon;
 public final Function1 colors;
 public final Function0 textStyle;
 public final Function2 modifier;
 public final Function2 contentPadding;
 public final Function0 shape;
 public final Function0 labelStyle;
 public final Function1 border;
 public final Function0 onClick;
 public final Function0 elevation;
 /**
  * Both flag ints are fixed at construction, so each invoke reports the same changed and default
  * bits.
  */
 public final int changedFlags;
 public final int defaultFlags;

 @Override // kotlin.jvm.functions.Function2
 public final Object invoke(Object composerArg, Object changedArg) {
  // changedArg is unboxed and then discarded; only the stored flag fields reach the dialog.
  Composer composer = (Composer) composerArg;
  ((Number) changedArg).intValue();
  // changedFlags gets bit 1 set before updateChangedFlags, while defaultFlags goes through without it.
  ConnectionSettingsDialogKt.ConnectionSettingsDialog(viewModel, title, subtitle, leadingIcon, trailingIcon, colors, (ViewModelAction) textStyle, modifier, contentPadding, (ActionContinuation) shape, (ViewModelAction) labelStyle, (ActionLambda2) border, onClick, (ServerUrlEffect) elevation, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
  return Unit.INSTANCE;
 }
}
